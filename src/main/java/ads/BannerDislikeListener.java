/*
 * When the user picks a dislike reason, the banner's placement timer is saved, so loadBanner skips
 * that placement for bannerInterval minutes, and the container is emptied.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    final BannerNativeLoadListener listener;

    BannerDislikeListener(BannerNativeLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        listener.adManager.log("banner不喜欢");
        listener.adManager.saveTimestamp(listener.placement);
        listener.container.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
