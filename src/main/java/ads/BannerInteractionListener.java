/*
 * Reports the click and show events of a default-platform banner to StatsReporter and logs through
 * the AdManager held by the load listener.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import config.AdConfig;
import stats.StatsReporter;

class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final BannerNativeLoadListener listener;
    final TTNativeExpressAd ad;

    BannerInteractionListener(BannerNativeLoadListener listener, TTNativeExpressAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        listener.adManager.log("banner点击");
        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "3", "7", ad.getMediationManager());
    }

    @Override
    public void onAdShow(View view, int type) {
        listener.adManager.log("banner展示");
        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "2", "7", ad.getMediationManager());
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        listener.adManager.log("banner渲染失败 " + msg + " " + code);
        // Render failures report code "-2", as the empty-view case does in
        // BannerNativeLoadListener, while load failures use "-1".
        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-2", "7",
                "banner渲染失败 " + msg + " " + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }
}
