/*
 * Receives the result of loadBanner's default-platform request and carries the request context
 * that the dislike and interaction listeners read from it. Only the first ad in the list is used.
 * Its express view replaces the container's contents, its listeners are attached, and
 * bannerCallback receives it. An error or empty list is logged and reported, and the caller is not
 * called.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import config.AdConfig;
import stats.StatsReporter;

class BannerNativeLoadListener implements TTAdNative.NativeExpressAdListener {
    final AdManager adManager;
    final AdManager.BannerCallback bannerCallback;
    final Activity activity;
    final String placement;
    final ViewGroup container;

    BannerNativeLoadListener(AdManager adManager, AdManager.BannerCallback bannerCallback, Activity activity, String placement, ViewGroup container) {
        this.adManager = adManager;
        this.bannerCallback = bannerCallback;
        this.activity = activity;
        this.placement = placement;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        adManager.log("banner加载失败 " + message + " " + code);
        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-1", "7",
                "banner加载失败 " + message + " " + code);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list counts as a load failure and returns before bannerCallback, so the
        // caller hears nothing.
        if (ads == null || ads.size() <= 0) {
            adManager.log("banner加载失败 广告为空");
            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-1", "7",
                    "banner加载失败 广告为空");
            return;
        }

        // Any further ads in the list are ignored.
        TTNativeExpressAd first = ads.get(0);

        adManager.log("banner加载成功");
        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "1", "7", first.getMediationManager());

        // Both listeners are attached before the view is added, so that show, click and dislike
        // events of this banner are all caught.
        first.setExpressInteractionListener(new BannerInteractionListener(this, first));
        // 设置Dislike监听器
        first.setDislikeCallback(activity, new BannerDislikeListener(this));

        // 返回view
        View view = first.getExpressAdView();
        // The container is emptied before the view is added, so it holds only this banner. A null
        // view leaves its earlier contents in place.
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
        } else {
            adManager.log("banner展示失败 视图为空");
            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-2", "7",
                    "banner展示失败 视图为空");
        }
        // Called even when the view was null, so the caller still gets the ad object.
        bannerCallback.onBannerLoaded(first);

    }

}
