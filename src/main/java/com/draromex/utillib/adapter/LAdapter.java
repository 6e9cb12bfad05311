/*
 * A single-layout RecyclerView adapter whose items are held by an AsyncListDiffer, so list changes
 * are diffed and animated rather than redrawn all at once. Subclasses bind each row in onBindItem
 * and may override isItemSame and isContentSame, which both default to reference identity. Clicks,
 * long clicks and clicks on chosen child views reach the listeners through the row holder stored
 * as each view's tag. append, removeItem and submitList all update the submitted field, which can
 * be ahead of the displayed list while a diff is pending.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listener.OnLItemChildClickListener;
import listener.OnLItemClickListener;
import listener.OnLItemLongClickListener;

public abstract class LAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  protected final AsyncListDiffer<T> differ;
  private final int layoutRes;
  /**
   * One listener of each kind serves every row, and the row is found from the view's tag, so
   * binding creates no new listeners.
   */
  private final View.OnClickListener itemClickListener = this::onItemViewClick;
  private final View.OnLongClickListener itemLongClickListener = this::onItemViewLongClick;
  private final View.OnClickListener childClickListener = this::onChildViewClick;
  private OnLItemClickListener onItemClickListener;
  private OnLItemChildClickListener onChildClickListener;
  private OnLItemLongClickListener onItemLongClickListener;
  private int[] childViewIds;
  // The list last handed to the differ; its diff may still be running, so edits start from it.
  private List<T> submitted = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public LAdapter(@LayoutRes int layoutRes) {
    this.layoutRes = layoutRes;
    // AsyncListDiffer runs these comparisons off the main thread, so overrides of isItemSame and
    // isContentSame must not touch views.
    this.differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback() {
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return LAdapter.this.isItemSame((T) oldItem, (T) newItem);
      }

      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return LAdapter.this.isContentSame((T) oldItem, (T) newItem);
      }
    });
  }

  private void onItemViewClick(View view) {
    if (view.getTag() instanceof ItemViewHolder) {
      ItemViewHolder holder = (ItemViewHolder) view.getTag();
      if (onItemClickListener != null) {
        // getAdapterPosition may return RecyclerView.NO_POSITION (-1) if the row was removed
        // before the click is handled, and that value is passed on unchanged.
        onItemClickListener.onItemClick(this, view, holder.getAdapterPosition());
      }
    }
  }

  private boolean onItemViewLongClick(View view) {
    if (view.getTag() instanceof ItemViewHolder) {
      ItemViewHolder holder = (ItemViewHolder) view.getTag();
      if (onItemLongClickListener != null) {
        // The listener's return value decides whether the long press is consumed. Without a
        // listener, the long press is not consumed.
        return onItemLongClickListener.onItemLongClick(this, view, holder.getAdapterPosition());
      }
    }
    return false;
  }

  private void onChildViewClick(View view) {
    if (view.getTag() instanceof ItemViewHolder) {
      ItemViewHolder holder = (ItemViewHolder) view.getTag();
      if (onChildClickListener != null) {
        onChildClickListener.onItemChildClick(this, view, holder.getAdapterPosition());
      }
    }
  }

  public void append(List<T> newList) {
    // A copy of the last submitted list is edited, so a submission still being diffed is kept.
    List<T> temp = new ArrayList<>(submitted);
    // For example, submitted [a, b] with newList [c] submits [a, b, c].
    temp.addAll(newList);
    submitted = temp;
    differ.submitList(temp);
  }

  /**
   * With both defaults, an equal but newly created object counts as a different item, so its row
   * is removed and inserted again rather than updated.
   */
  protected boolean isContentSame(T oldItem, T newItem) {
    return oldItem == newItem;
  }

  protected boolean isItemSame(T oldItem, T newItem) {
    return oldItem == newItem;
  }

  /**
   * Returns the list now on screen, which stays behind the latest submission until that
   * submission's diff is applied.
   */
  public List<T> getCurrentList() {
    return differ.getCurrentList();
  }

  public T getItem(int position) {
    return differ.getCurrentList().get(position);
  }

  @Override
  public int getItemCount() {
    return differ.getCurrentList().size();
  }

  public abstract void onBindItem(View view, T itemData, int position);

  /**
   * position indexes the last submitted list, which may differ from the displayed one, and an
   * out-of-range position throws IndexOutOfBoundsException. For example, submitted [a, b, c] with
   * removeItem(1) submits [a, c].
   */
  public void removeItem(int position) {
    List<T> temp = new ArrayList<>(submitted);
    temp.remove(position);
    submitted = temp;
    differ.submitList(temp);
  }

  /**
   * These ids are looked up in every row as it is bound, and an id not found in a row is skipped.
   */
  public void setChildViewIds(int... ids) {
    this.childViewIds = ids;
  }

  /**
   * A null list becomes an empty one, which clears all rows. The caller's list is kept as it is,
   * and append and removeItem copy it before editing.
   */
  public void submitList(List<T> list) {
    if (list == null) {
      list = new ArrayList<>();
    }
    submitted = list;
    differ.submitList(list);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    View view = itemViewHolder.getItemView();
    // The tag is set again on every bind because holders are recycled between positions.
    view.setTag(itemViewHolder);

    view.setOnClickListener(itemClickListener);
    view.setOnLongClickListener(itemLongClickListener);

    if (childViewIds != null) {
      for (int childViewId : childViewIds) {
        View v = view.findViewById(childViewId);
        if (v != null) {
          v.setTag(itemViewHolder);
          v.setOnClickListener(childClickListener);
        }
      }
    }

    onBindItem(view, differ.getCurrentList().get(position), position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so the
    // layout's own layout params are resolved.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    return new ItemViewHolder(view);
  }

  public void setOnLItemChildClickListener(OnLItemChildClickListener onLItemChildClickListener) {
    this.onChildClickListener = onLItemChildClickListener;
  }

  public void setOnLItemClickListener(OnLItemClickListener onLItemClickListener) {
    this.onItemClickListener = onLItemClickListener;
  }

  public void setOnLItemLongClickListener(OnLItemLongClickListener onLItemLongClickListener) {
    this.onItemLongClickListener = onLItemLongClickListener;
  }

  private static class ItemViewHolder extends RecyclerView.ViewHolder {
    private final View itemView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
    }

    public View getItemView() {
      return itemView;
    }
  }
}
