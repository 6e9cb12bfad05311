package listener;

import android.view.View;

import com.draromex.utillib.adapter.LAdapter;

/**
 * Click on one of the child views registered with LAdapter.setChildViewIds.
 */
public interface OnLItemChildClickListener {
  /**
   * The wildcard type lets one listener serve adapters of any item type.
   */
  void onItemChildClick(LAdapter<?> adapter, View view, int position);
}
