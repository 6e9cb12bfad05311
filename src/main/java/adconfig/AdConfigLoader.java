/*
 * Fetches the ad configuration for an id from the server on an io thread and handles the reply on
 * the main thread, copying each field of the reply's data object into the static fields of
 * AdConfig. A reply with code 200 fills the config; a different code, an unreadable reply or a
 * network error sets AdConfig.adSwitch to 0 instead. In each of these cases callback.onLoaded runs
 * after AdConfig has been written, so a caller can wait for it and then read the settings. The
 * Disposable handed to onSubscribe lets the caller cancel the request, and onLoaded is then not
 * called.
 */
package adconfig;

import android.content.Context;

import com.google.gson.JsonObject;

import config.AdConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.NetworkClient;
import observer.ApiObserver;

/**
 * 从服务端读取广告配置到 AdConfig；失败时关闭广告，仍然回调 onLoaded
 */
public class AdConfigLoader {

    /**
     * onSubscribe comes first and hands over the request's Disposable; onLoaded follows once the
     * reply or error has been applied to AdConfig.
     */
    public interface Callback {
        void onLoaded();

        void onSubscribe(Disposable d);
    }

    public static void load(Context context, String id, Callback callback) {
        NetworkClient.getInstance().getClient().create(ApiService.class).getAdConfig(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        try {
                            JsonObject json = (JsonObject) o;
                            // A missing code or data key makes get return null and the chained
                            // call throws, which lands in the catch below like any other bad
                            // reply.
                            if (json.get("code").getAsInt() == 200) {
                                fill(json.get("data").getAsJsonObject());
                            } else {
                                AdConfig.adSwitch = 0;
                            }
                        } catch (Exception e) {
                            // If fill throws partway, the fields it already set keep their new
                            // values; for example a reply lacking splash_id leaves adSwitch,
                            // platform, appId and splashSwitch set from the reply, and this line
                            // then turns adSwitch back to 0.
                            AdConfig.adSwitch = 0;
                        }
                        // Runs only after AdConfig has been written on every path through this
                        // method, so a caller reading it in onLoaded sees the outcome of this
                        // reply.
                        callback.onLoaded();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AdConfig.adSwitch = 0;
                        callback.onLoaded();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Assigns the fields in a fixed order; each key must be present and hold a value that
     * converts, because a missing key or a JSON null throws and stops the remaining assignments.
     */
    private static void fill(JsonObject data) {
        AdConfig.adSwitch = data.get("ad_switch").getAsInt();
        AdConfig.platform = data.get("platform").getAsString();
        AdConfig.appId = data.get("app_id").getAsString();
        AdConfig.splashSwitch = data.get("splash_switch").getAsInt();
        AdConfig.splashId = data.get("splash_id").getAsString();
        AdConfig.splashFallbackId = data.get("splash_fallback_id").getAsString();
        AdConfig.homeInterstitialSwitch = data.get("home_interstitial_switch").getAsInt();
        AdConfig.homeInterstitialId = data.get("home_interstitial_id").getAsString();
        AdConfig.homeInterstitialInterval = data.get("home_interstitial_interval").getAsInt();
        AdConfig.homeInterstitialDelay = data.get("home_interstitial_delay").getAsInt();
        AdConfig.homeInterstitialReset = data.get("home_interstitial_reset").getAsInt();
        AdConfig.featureInterstitialSwitch = data.get("feature_interstitial_switch").getAsInt();
        AdConfig.featureInterstitialId = data.get("feature_interstitial_id").getAsString();
        AdConfig.featureInterstitialInterval = data.get("feature_interstitial_interval").getAsInt();
        AdConfig.featureInterstitialDelay = data.get("feature_interstitial_delay").getAsInt();
        AdConfig.bannerSwitch = data.get("banner_switch").getAsInt();
        AdConfig.bannerId = data.get("banner_id").getAsString();
        AdConfig.bannerInterval = data.get("banner_interval").getAsInt();
    }
}
