package listener;

import android.view.View;

import com.draromex.utillib.adapter.LAdapter;

/**
 * Click on a whole item of an LAdapter.
 */
public interface OnLItemClickListener {
  /**
   * The wildcard type lets one listener serve adapters of any item type.
   */
  void onItemClick(LAdapter<?> adapter, View view, int position);
}
