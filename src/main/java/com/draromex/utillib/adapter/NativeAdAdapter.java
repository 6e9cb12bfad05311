/*
 * Mixes TTNativeExpressAd items into an LAdapter list of plain objects. Each ad item gets view
 * type 0 and is shown inside a FrameLayout from an overridable ad layout. Every other item gets
 * type 1 and follows LAdapter's row path.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.utillib.R;

public abstract class NativeAdAdapter<T> extends LAdapter<Object> {
  @Override
  public int getItemViewType(int position) {
    return differ.getCurrentList().get(position) instanceof TTNativeExpressAd ? 0 : 1;
  }

  @LayoutRes
  protected int getAdLayoutRes() {
    return R.layout.native_ad_adapter_item_ad;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 0) {
      AdViewHolder adViewHolder = (AdViewHolder) holder;
      // Old views are removed first because a recycled holder may still hold the ad view of a
      // previous position.
      View adView = ((TTNativeExpressAd) differ.getCurrentList().get(position)).getExpressAdView();
      adViewHolder.adLayout.removeAllViews();
      adViewHolder.adLayout.addView(adView);
    } else {
      super.onBindViewHolder(holder, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(getAdLayoutRes(), parent, false);
      return new AdViewHolder(view);
    } else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  protected NativeAdAdapter() {
    super(0);
  }

  /**
   * The ad layout must contain a FrameLayout with id layout_ad. If it does not, adLayout is null
   * and binding an ad throws.
   */
  private static class AdViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout adLayout;

    public AdViewHolder(View itemView) {
      super(itemView);
      adLayout = itemView.findViewById(R.id.layout_ad);
    }
  }
}
