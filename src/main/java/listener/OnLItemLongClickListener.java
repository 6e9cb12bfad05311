package listener;

import android.view.View;

import com.draromex.utillib.adapter.LAdapter;

/**
 * Long click on a whole item of an LAdapter.
 */
public interface OnLItemLongClickListener {
  /**
   * The wildcard type lets one listener serve adapters of any item type.
   */
  boolean onItemLongClick(LAdapter<?> adapter, View view, int position);
}
