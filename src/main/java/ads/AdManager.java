/*
 * Drives ads for the app through one of three SDKs, picked by AdConfig.platform: "jhdn" uses
 * HwAds, "ylh" uses GDTAdSdk, and any other value uses TTAdSdk with mediation. The show methods
 * and loadBanner branch on that string. Before any request they check UserState.isAdFree,
 * AdConfig.adSwitch and a per-format switch, and for interstitials they also check a time
 * throttle. That throttle stores times in Paper under each ad id or banner placement, through
 * isExpired, saveTimestamp and the reset methods. On the default platform, interstitial loading
 * and showing are split: the load caches an ad and clears a loading flag, and a one-shot load
 * callback hands the result to a show request that is waiting for it. init must run first, and a
 * failed start sets adSwitch to 0, which disables every later request; results reach callers
 * through the nested callback interfaces.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.draromex.utillib.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import io.paperdb.Paper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import config.AdConfig;
import stats.StatsReporter;
import user.UserState;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告
 */
public class AdManager {

    /**
     * Single shared instance. It is volatile so that the double-checked locking in getInstance
     * hands other threads a fully built object.
     */
    private static volatile AdManager instance;
    /**
     * Only preloadFeatureAd reads this flag. Show methods and the other loads ignore it.
     */
    private boolean enabled = true;
    // 首页插屏
    private boolean homeLoading;
    /**
     * Set by pauseHomeAd and cleared at the start of each default-platform showHomeInterstitial.
     * If a load finishes while this is true, a waiting show request gets onAdClose and the ad is
     * not shown. homeLoading, just above, stays true from the start of loadHomeFullScreenAd until
     * its error or cached callback.
     */
    private boolean homePaused;
    /**
     * Ad cached after its video is cached, cleared after it closes. A non-null value lets
     * showHomeInterstitial show at once without loading.
     */
    private TTFullScreenVideoAd homeFullScreenAd;
    // 功能插屏
    private boolean featureLoading;
    /**
     * Checked when a pending feature load finishes: if true, the caller gets onAdClose instead of
     * the ad. The default branch of showFeatureInterstitial sets it to false. featureLoading,
     * above, plays the same role as homeLoading.
     */
    private boolean featurePaused;
    /**
     * Cached default-platform feature ad, set when its video is cached and cleared when it closes.
     */
    private TTFullScreenVideoAd featureFullScreenAd;

    /**
     * One-shot bridge from the load listener to a show request that is waiting. Each
     * implementation sets this field back to null after it fires, so a load that finishes while it
     * is null only caches the ad or reports the error.
     */
    private HomeAdLoadCallback homeAdCallback;
    /**
     * Feature-interstitial counterpart of homeAdCallback, with the same one-shot rule.
     */
    private FeatureAdLoadCallback featureAdCallback;

    /**
     * Caller's splash callback for the request in progress. Each terminal splash event calls
     * onAdClose and sets this to null, and the later null checks stop a second event from closing
     * twice.
     */
    private SplashCallback splashCallback;
    /**
     * GDT splash kept between fetchAdOnly and onADLoaded so the listener can check isValid and
     * show it into the container.
     */
    private SplashAD splashAd;

    private AdManager() {
    }

    /**
     * Double-checked locking. The outer null check skips the lock after the first call, and the
     * inner check stops two threads that both passed the outer one from each building an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }

    /**
     * Package-private so that BannerDislikeListener, BannerInteractionListener and
     * BannerNativeLoadListener log through the manager. Every message in these files passes
     * through here.
     */
    final void log(String msg) {
    }

    /**
     * banner列表
     */
    private void recordPlacement(String placement) {
        // Adds placement to the JSON array of banner placements kept by CacheStore, unless an
        // equal string is already there, so each placement appears once. resetIntervals later
        // zeroes the timer of every listed placement. If the stored text is not valid JSON, the
        // exception is printed and nothing is saved. Example: stored ["a"] with placement "b"
        // saves ["a","b"], while placement "a" writes nothing.
        try {
            JSONArray jsonArray = new JSONArray(CacheStore.getBannerList());
            boolean contain = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                String str = jsonArray.getString(i);
                if (str.equals(placement)) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                jsonArray.put(placement);
                CacheStore.saveBannerList(jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开关广告预加载
     */
    public void setEnabled(boolean enabled) {
        // Turning this off stops only preloadFeatureAd. showFeatureInterstitial still loads an ad
        // on demand when none is cached.
        this.enabled = enabled;
    }

    /**
     * 初始化
     */
    public void init(Context context, String localConfigAsset, InitCallback callback) {
        // "jhdn" reports success right after HwAds.init, without waiting and without touching
        // adSwitch. "ylh" and the default branch report from SDK start listeners, so callback may
        // run after this method returns.
        if ("jhdn".equals(AdConfig.platform)) {
            // 初始化华为广告
            HwAds.init(context.getApplicationContext());
            callback.onSuccess();
        } else if ("ylh".equals(AdConfig.platform)) {
            // 初始化优量汇
            Map<String, Boolean> paramMap = new HashMap<>();
            // Privacy flags handed to GlobalSetting.setAgreeReadPrivacyInfo before the SDK starts.
            // Every key is set to false except "soate".
            paramMap.put("cell_id", false);
            paramMap.put("android_id", false);
            paramMap.put("mipaddr", false);
            paramMap.put("wipaddr", false);
            paramMap.put("soate", true);
            GlobalSetting.setAgreeReadPrivacyInfo(paramMap);
            // initWithoutStart only prepares the SDK. The caller learns the outcome from the start
            // listener below.
            GDTAdSdk.initWithoutStart(context.getApplicationContext(), AdConfig.appId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onStartFailed(Exception e) {
                    // Clearing adSwitch makes every later adSwitch == 1 check fail, so after a
                    // failed start the app runs with no ad requests.
                    AdConfig.adSwitch = 0;
                    callback.onFailed();
                }
            });
        } else {
            // 初始化穿山甲
            if (TextUtils.isEmpty(AdConfig.appId) || "x".equals(AdConfig.appId)) {
                // An empty appId, or the literal "x", ends init here. Ads are switched off and
                // onFailed is called before the SDK is touched.
                AdConfig.adSwitch = 0;
                callback.onFailed();
                return;
            }

            // 自定义json数据
            JSONObject jsonObject = null;
            // localConfigAsset names text read through AppUtils.readAssetText. An empty name, empty
            // text or invalid JSON leaves jsonObject null, and mediation is then built without a
            // local config.
            if (!TextUtils.isEmpty(localConfigAsset)) {
                String data = AppUtils.readAssetText(context, localConfigAsset);
                if (!TextUtils.isEmpty(data)) {
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // setCustomLocalConfig gets null when no local JSON was read or parsed.
            MediationConfig mediationConfig = new MediationConfig.Builder()
                    .setCustomLocalConfig(jsonObject)
                    .build();

            // Controller that answers the SDK's privacy queries. It refuses Wi-Fi state, alist,
            // Android ID, location, phone state, external write and audio recording. Its mediation
            // privacy config leaves personal ads unlimited and allows programmatic recommendation
            // and OAID.
            TTCustomController customController = new TTCustomController() {
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean alist() {
                    return false;
                }

                @Override
                public MediationPrivacyConfig getMediationPrivacyConfig() {
                    return new MediationPrivacyConfig() {
                        @Override
                        public boolean isLimitPersonalAds() {
                            return false;
                        }

                        @Override
                        public boolean isProgrammaticRecommend() {
                            return true;
                        }

                        @Override
                        public boolean isCanUseOaid() {
                            return true;
                        }
                    };
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return false;
                }

                @Override
                public boolean isCanUsePermissionRecordAudio() {
                    return false;
                }

                // Extra privacy map passed to the SDK, holding only the entry "mcod" with the
                // string value "0".
                @Override
                public Map userPrivacyConfig() {
                    Map map = new HashMap();
                    map.put("mcod", "0");
                    return map;
                }
            };

            // TTAdConfig has mediation on, debug off and multi-process support, and carries the
            // mediation config and controller built above. The app name comes from the app_name
            // string resource.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(AdConfig.appId)
                    .appName(context.getString(R.string.app_name))
                    .useMediation(true)
                    .debug(false)
                    .supportMultiProcess(true)
                    .setMediationConfig(mediationConfig)
                    .customController(customController)
                    .build();
            // init only registers the config. The caller is told of success from start's callback,
            // not here.
            TTAdSdk.init(context.getApplicationContext(), config);

            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    callback.onSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    AdConfig.adSwitch = 0;
                    callback.onFailed();
                }
            });
        }

    }

    /**
     * 判断是否过期
     */
    public boolean isExpired(String key, long interval) {
        // The last time stored under key is read, with 0 when absent, and the key counts as
        // expired once more than interval milliseconds have passed. Example: interval 180000 (3
        // minutes) and a write 100000 ms ago give diff - interval = -80000, so not expired. A key
        // never written has lastTime 0, so diff is the whole epoch time and it is expired. Exactly
        // interval counts as not expired.
        long lastTime = Paper.book().read(key, 0L);
        long now = Calendar.getInstance().getTimeInMillis();
        long diff = now - lastTime;
        log(key + " 大于0是过期  " + (diff - interval));
        return (diff - interval) > 0;
    }

    /**
     * 重置插屏
     */
    public void resetIntervals() {
        // When homeInterstitialReset is 1, the stored home time is zeroed first so that the delay
        // below is applied again on every reset.
        if (AdConfig.homeInterstitialReset == 1) {
            // 重置首页插屏
            log("重置 首页插屏");
            Paper.book().write(AdConfig.homeInterstitialId, 0L);
        }
        long homeTime = Paper.book().read(AdConfig.homeInterstitialId, 0L);
        // A zero time is replaced with a back-dated one so that isExpired turns true after
        // homeInterstitialDelay minutes rather than at once. Example: interval 5 and delay 2 store
        // now - 300000 + 120000 = now - 180000. isExpired needs more than 300000 ms elapsed, which
        // comes 120000 ms (2 minutes) from now. A non-zero stored time is left unchanged.
        if (homeTime == 0) {
            long now = Calendar.getInstance().getTimeInMillis();
            Paper.book().write(AdConfig.homeInterstitialId, now - AdConfig.homeInterstitialInterval * 60000L + AdConfig.homeInterstitialDelay * 60 * 1000L);
        }

        // 重置Banner
        try {
            // Each recorded banner placement is set to 0, which isExpired treats as expired, so
            // every banner loads on its next request. Malformed stored JSON is printed and
            // skipped.
            JSONArray jsonArray = new JSONArray(CacheStore.getBannerList());
            String placement;
            for (int i = 0; i < jsonArray.length(); i++) {
                placement = jsonArray.getString(i);
                Paper.book().write(placement, 0L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存时间戳
     */
    public void saveTimestamp(String key) {
        // Stores the current wall-clock time in milliseconds under key, and isExpired measures
        // against it. Interstitial ids and banner placements both serve as keys in the same Paper
        // book.
        log("设置当前时间 " + key);
        long now = Calendar.getInstance().getTimeInMillis();
        Paper.book().write(key, now);
    }

    /**
     * 暂停首页插屏
     */
    public void pauseHomeAd() {
        // Affects only a show request still waiting for a load. The default branch of
        // showHomeInterstitial sets the flag back to false, so a pause must come after that call
        // to take effect. An ad that is already showing is not touched.
        homePaused = true;
    }

    /**
     * 预加载功能插屏广告
     */
    public void preloadFeatureAd(Context context, int orientation) {
        // When enabled is false nothing is loaded. A preload with no waiting show request leaves
        // featureAdCallback null, so its result is only cached or reported.
        if (!enabled) {
            return;
        }
        loadFeatureFullScreenAd(context, orientation);
    }

    /**
     * 加载首页插屏
     */
    public void loadHomeFullScreenAd(Context context, int orientation) {
        // Loads through TTAdSdk whatever AdConfig.platform is, and does not check the time
        // throttle, which only showHomeInterstitial applies. Ad-free users and disabled switches
        // get no request and no callback.
        if (UserState.isAdFree()) {
            return;
        }
        if (AdConfig.adSwitch == 1 && AdConfig.homeInterstitialSwitch == 1) {

            MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                    .setMuted(true)
                    .build();
            // Muted mediation slot with a 600 by 600 accepted image size and the caller's
            // orientation.
            AdSlot adSlot = new AdSlot.Builder()
                    .setImageAcceptedSize(600, 600)
                    .setCodeId(AdConfig.homeInterstitialId)
                    .setOrientation(orientation)
                    .setMediationAdSlot(mediationAdSlot)
                    .build();

            // homeLoading stays true until onError or onFullScreenVideoCached, and
            // showHomeInterstitial uses it to wait instead of starting a second load.
            // onFullScreenVideoAdLoad is left empty, so the ad is handed over only once its video
            // is cached.
            homeLoading = true;
            // A new TTAdNative is created for each load from the given context.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    log("首页插屏加载失败 " + message + " " + code);
                    StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.homeInterstitialId, "-1", "2",
                            "首页插屏加载失败 " + message + " " + code);
                    // Loading ends without a cached ad, and any waiting show request is told to
                    // close.
                    homeLoading = false;
                    if (homeAdCallback != null) {
                        homeAdCallback.onFailed();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    log("首页插屏加载成功");
                    StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "1", "2", ad.getMediationManager());
                    homeLoading = false;
                    // The ad is stored for the next show before the waiting request, if any, is
                    // notified. onLoaded can therefore rely on homeFullScreenAd being set.
                    homeFullScreenAd = ad;
                    if (homeAdCallback != null) {
                        homeAdCallback.onLoaded();
                    }
                }

                @Override
                public void onFullScreenVideoCached() {

                }
            });
        }
    }

    /**
     * Precondition: homeFullScreenAd is non-null. Callers either check it or arrive from onLoaded
     * after the cache was filled. The timestamp is saved before showing so that a second request
     * during the ad is throttled, and saved again on close so the interval counts from when the
     * user left the ad.
     */
    private void showHomeFullScreenAd(Activity activity, final FullScreenCallback callback) {
        saveTimestamp(AdConfig.homeInterstitialId);
        // The listener is attached before show so that the show and click events of this display
        // are caught.
        homeFullScreenAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        log("首页插屏展示");
                        // Show and click reports pass the cached ad's mediation manager, which
                        // still exists because it is destroyed only on close.
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "2", "2", homeFullScreenAd.getMediationManager());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        log("首页插屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "3", "2", homeFullScreenAd.getMediationManager());
                    }

                    @Override
                    public void onAdClose() {
                        saveTimestamp(AdConfig.homeInterstitialId);
                        callback.onAdClose();
                        // On close the mediation manager is destroyed and the field cleared, so
                        // the next showHomeInterstitial finds no cache and starts a fresh load.
                        if (homeFullScreenAd != null && homeFullScreenAd.getMediationManager() != null) {
                            homeFullScreenAd.getMediationManager().destroy();
                        }
                        homeFullScreenAd = null;
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
        homeFullScreenAd.showFullScreenVideoAd(activity);
    }

    /**
     * 显示首页插屏
     */
    public void showHomeInterstitial(Activity activity, int orientation, FullScreenCallback callback) {
        // On "jhdn" each call builds a new InterstitialAd and shows it as soon as it loads, with
        // no cache. Each skip path (ad-free, a switch off, interval not yet passed) calls onReady
        // and then onAdClose, so the caller goes on at once as if an ad had closed.
        if ("jhdn".equals(AdConfig.platform)) {
            if (UserState.isAdFree()) {
                callback.onReady();
                callback.onAdClose();
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.homeInterstitialSwitch == 1) {
                String adId = AdConfig.homeInterstitialId;
                // The interval is set in minutes and converted to milliseconds here. For example,
                // homeInterstitialInterval 3 becomes 180000.
                if (!isExpired(adId, AdConfig.homeInterstitialInterval * 60000L)) {
                    callback.onReady();
                    callback.onAdClose();
                    return;
                }
                // The local ad is captured by the listener, which shows it from onAdLoaded with
                // the same activity.
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdId(adId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // 广告关闭
                        callback.onAdClose();
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        // 广告加载失败
                        log("首页插屏加载失败 " + errorCode);
                        // A failed load still delivers both callbacks, so a caller waiting for
                        // onAdClose is not left waiting.
                        callback.onReady();
                        callback.onAdClose();
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.homeInterstitialId, "-1", "2",
                                "首页插屏加载失败 " + errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        // 广告加载成功
                        log("首页插屏加载成功");
                        callback.onReady();
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "1", "2", null);
                        // isLoaded is checked again before show. When it is false, the caller
                        // still gets onAdClose so the flow does not stop.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show(activity);
                        } else {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        log("首页插屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "3", "2", null);
                    }

                    @Override
                    public void onAdLeave() {
                    }

                    @Override
                    public void onAdOpened() {
                        // 广告曝光
                        log("首页插屏展示");
                        // On this platform the interval starts when the ad opens, so a failed or
                        // unshown load leaves the throttle untouched.
                        saveTimestamp(AdConfig.homeInterstitialId);
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "2", "2", null);
                    }

                    @Override
                    public void onAdImpression() {
                        // 广告触达用户

                    }
                });
                // The video starts muted, and the configuration is set before loadAd so that it
                // applies to this request.
                VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
                builder.setAutoPlayNetwork(0);
                builder.setStartMuted(true);
                interstitialAd.setVideoConfiguration(builder.build());
                interstitialAd.loadAd(new AdParam.Builder().build());
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        } else if ("ylh".equals(AdConfig.platform)) {
            // On "ylh", one combined check covers ad-free and both switches, and the interval
            // check follows. Every failing case ends in onReady followed by onAdClose.
            if (!UserState.isAdFree() && AdConfig.adSwitch == 1 && AdConfig.homeInterstitialSwitch == 1) {
                if (isExpired(AdConfig.homeInterstitialId, AdConfig.homeInterstitialInterval * 60000L)) {
                    // On this platform the home ad is kept in homeInterstitialAd; every terminal
                    // event destroys it and sets the field back to null.
                    homeInterstitialAd = new UnifiedInterstitialAD(activity, AdConfig.homeInterstitialId, new UnifiedInterstitialADListener() {

                        @Override
                        public void onADReceive() {

                        }

                        @Override
                        public void onVideoCached() {

                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // 广告加载失败
                            log("首页插屏加载失败 " + adError.getErrorMsg());
                            // A failed request is reported to the caller first, then the ad is
                            // destroyed and the field cleared so no stale ad remains.
                            callback.onReady();
                            callback.onAdClose();
                            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.homeInterstitialId, "-1", "2",
                                    "首页插屏加载失败 " + adError.getErrorMsg());
                            if (homeInterstitialAd != null) {
                                homeInterstitialAd.destroy();
                            }
                            homeInterstitialAd = null;
                        }

                        @Override
                        public void onRenderSuccess() {
                            // 广告加载成功
                            log("首页插屏加载成功");
                            callback.onReady();
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "1", "2", null);
                            // The ad is shown only while it reports isValid. Otherwise it is
                            // destroyed and the caller closed, so success never leaves the caller
                            // without onAdClose.
                            if (homeInterstitialAd != null && homeInterstitialAd.isValid()) {
                                homeInterstitialAd.show();
                            } else {
                                if (homeInterstitialAd != null) {
                                    homeInterstitialAd.destroy();
                                }
                                homeInterstitialAd = null;
                                callback.onAdClose();
                            }
                        }

                        @Override
                        public void onRenderFail() {
                            // 广告加载失败
                            log("首页插屏展示失败 ");
                            callback.onReady();
                            callback.onAdClose();
                            // Render failure is reported with code "-2", while a failed request
                            // uses "-1", so the two cases can be told apart in the stats.
                            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.homeInterstitialId, "-2", "2",
                                    "首页插屏加载失败 ");
                            if (homeInterstitialAd != null) {
                                homeInterstitialAd.destroy();
                            }
                            homeInterstitialAd = null;
                        }

                        @Override
                        public void onADOpened() {
                            // 广告曝光
                            log("首页插屏展示");
                            // As on "jhdn", the interval starts at the moment the ad opens.
                            saveTimestamp(AdConfig.homeInterstitialId);
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "2", "2", null);
                        }

                        @Override
                        public void onADExposure() {
                            // 广告触达用户

                        }

                        @Override
                        public void onADClicked() {
                            log("首页插屏点击");
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.homeInterstitialId, "3", "2", null);
                        }

                        @Override
                        public void onADLeftApplication() {

                        }

                        @Override
                        public void onADClosed() {
                            callback.onAdClose();
                            if (homeInterstitialAd != null) {
                                homeInterstitialAd.destroy();
                            }
                            homeInterstitialAd = null;
                        }
                    });
                    // loadAD only sends the request. Every later step, including show, runs from
                    // the listener above.
                    homeInterstitialAd.loadAD();
                } else {
                    callback.onReady();
                    callback.onAdClose();
                }
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        } else {
            // Each default-platform show sets homePaused to false, so a pause left over from an
            // earlier request cannot block this one.
            homePaused = false;

            if (UserState.isAdFree()) {
                callback.onReady();
                callback.onAdClose();
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.homeInterstitialSwitch == 1) {
                if (!isExpired(AdConfig.homeInterstitialId, AdConfig.homeInterstitialInterval * 60000L)) {
                    callback.onReady();
                    callback.onAdClose();
                    return;
                }

                // Three cases follow. If a load is already running, a callback waits for it and no
                // second load starts. If an ad is cached, it is shown at once. Otherwise the
                // callback is registered before the load starts, so it is in place when the result
                // arrives. Example: a load started earlier is still in flight, so only
                // homeAdCallback is set and that load delivers the ad.
                if (homeLoading) {
                    homeAdCallback = new HomeAdLoadCallback() {
                        @Override
                        public void onLoaded() {
                            callback.onReady();
                            // If pauseHomeAd ran after this request, the show is dropped and the
                            // caller closed. The ad stays in homeFullScreenAd for the next
                            // request.
                            if (homePaused) {
                                log("首页插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                showHomeFullScreenAd(activity, callback);
                            }
                            // Set to null after firing, so a later load result does not reach this
                            // finished request.
                            homeAdCallback = null;
                        }

                        @Override
                        public void onFailed() {
                            callback.onReady();
                            callback.onAdClose();
                            homeAdCallback = null;
                        }
                    };
                } else if (homeFullScreenAd != null) {
                    // The cached ad is used without a new request. Its close handler sets the
                    // cache back to null.
                    callback.onReady();
                    showHomeFullScreenAd(activity, callback);
                } else {
                    homeAdCallback = new HomeAdLoadCallback() {
                        @Override
                        public void onLoaded() {
                            callback.onReady();
                            if (homePaused) {
                                log("首页插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                showHomeFullScreenAd(activity, callback);
                            }
                            homeAdCallback = null;
                        }

                        @Override
                        public void onFailed() {
                            callback.onReady();
                            callback.onAdClose();
                            homeAdCallback = null;
                        }
                    };
                    // The activity serves as the Context for createAdNative. loadHomeFullScreenAd
                    // checks the same ad-free state and switches, which already passed above.
                    loadHomeFullScreenAd(activity, orientation);
                }
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        }
    }

    /**
     * 重置功能插屏时间戳
     */
    public void resetFeatureInterstitial() {
        // A zero delay stores 0, which isExpired treats as expired, so the feature ad may show at
        // once. Otherwise the time is back-dated as in resetIntervals. Example: interval 4 and
        // delay 1 store now - 240000 + 60000 = now - 180000, which expires 60000 ms later. Unlike
        // the home reset, this always overwrites the stored time.
        if (AdConfig.featureInterstitialDelay == 0) {
            Paper.book().write(AdConfig.featureInterstitialId, 0L);
            return;
        }
        log("重置 功能插屏");
        long now = Calendar.getInstance().getTimeInMillis();
        Paper.book().write(AdConfig.featureInterstitialId, now - AdConfig.featureInterstitialInterval * 60000L + AdConfig.featureInterstitialDelay * 60000L);
    }

    /**
     * 加载功能插屏
     */
    private void loadFeatureFullScreenAd(Context context, int orientation) {
        // Same as loadHomeFullScreenAd but with the feature id and state. Any nonzero
        // featureInterstitialSwitch enables it, while the home switch must be exactly 1.
        if (UserState.isAdFree()) {
            return;
        }
        if (AdConfig.adSwitch == 1 && AdConfig.featureInterstitialSwitch != 0) {

            MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                    .setMuted(true)
                    .build();

            AdSlot adSlot = new AdSlot.Builder()
                    .setImageAcceptedSize(600, 600)
                    .setCodeId(AdConfig.featureInterstitialId)
                    .setOrientation(orientation)
                    .setMediationAdSlot(mediationAdSlot)
                    .build();

            // featureLoading stays true until onError or onFullScreenVideoCached, and
            // showFeatureInterstitial reads it to avoid starting a duplicate load.
            featureLoading = true;
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    log("功能插屏加载失败 " + message + " " + code);
                    StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.featureInterstitialId, "-1", "3",
                            "功能插屏加载失败 " + message + " " + code);
                    featureLoading = false;
                    if (featureAdCallback != null) {
                        featureAdCallback.onFailed();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    log("功能插屏加载成功");
                    StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "1", "3", ad.getMediationManager());
                    featureLoading = false;
                    // Cached before featureAdCallback fires, so its onLoaded can show
                    // featureFullScreenAd directly.
                    featureFullScreenAd = ad;
                    if (featureAdCallback != null) {
                        featureAdCallback.onLoaded();
                    }
                }

                @Override
                public void onFullScreenVideoCached() {

                }
            });
        }
    }

    /**
     * Same rules as showHomeFullScreenAd: featureFullScreenAd must be non-null, the timestamp is
     * saved at show and again at close, and close destroys and clears the cached ad so the next
     * show loads afresh.
     */
    private void showFeatureFullScreenAd(Activity activity, final InterstitialCallback callback) {
        saveTimestamp(AdConfig.featureInterstitialId);
        featureFullScreenAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        log("功能插屏展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "2", "3", featureFullScreenAd.getMediationManager());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        log("功能插屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "3", "3", featureFullScreenAd.getMediationManager());
                    }

                    @Override
                    public void onAdClose() {
                        saveTimestamp(AdConfig.featureInterstitialId);
                        callback.onAdClose();
                        if (featureFullScreenAd != null && featureFullScreenAd.getMediationManager() != null) {
                            featureFullScreenAd.getMediationManager().destroy();
                        }
                        featureFullScreenAd = null;
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
        featureFullScreenAd.showFullScreenVideoAd(activity);
    }

    /**
     * Used by the "ylh" branch of showFeatureInterstitial; homeInterstitialAd below holds the
     * "ylh" home ad.
     */
    private UnifiedInterstitialAD featureInterstitialAd;
    private UnifiedInterstitialAD homeInterstitialAd;

    /**
     * 显示功能插屏
     */
    public void showFeatureInterstitial(Activity activity, int orientation, InterstitialCallback callback) {
        // Same steps as the "jhdn" home flow, but the interval starts in onAdLoaded, before
        // isLoaded is checked, rather than when the ad opens.
        if ("jhdn".equals(AdConfig.platform)) {
            if (UserState.isAdFree()) {
                callback.onReady();
                callback.onAdClose();
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.featureInterstitialSwitch != 0) {
                String adId = AdConfig.featureInterstitialId;
                if (!isExpired(adId, AdConfig.featureInterstitialInterval * 60000L)) {
                    callback.onReady();
                    callback.onAdClose();
                    return;
                }
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdId(adId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // 广告关闭
                        callback.onAdClose();
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        // 广告加载失败
                        log("功能插屏加载失败 " + errorCode);
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.featureInterstitialId, "-1", "3",
                                "功能插屏加载失败 " + errorCode);
                        callback.onReady();
                        callback.onAdClose();
                    }

                    @Override
                    public void onAdLoaded() {
                        // 广告加载成功
                        log("功能插屏加载成功");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "1", "3", null);
                        callback.onReady();
                        // Saved before the isLoaded check, so a load that then cannot show still
                        // starts the throttle.
                        saveTimestamp(AdConfig.featureInterstitialId);
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show(activity);
                        } else {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        log("功能插屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "3", "3", null);
                    }

                    @Override
                    public void onAdLeave() {
                    }

                    @Override
                    public void onAdOpened() {
                        // 广告曝光
                        log("功能插屏展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "2", "3", null);
                    }

                    @Override
                    public void onAdImpression() {
                        // 广告触达用户

                    }
                });
                VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
                builder.setAutoPlayNetwork(0);
                builder.setStartMuted(true);
                interstitialAd.setVideoConfiguration(builder.build());
                interstitialAd.loadAd(new AdParam.Builder().build());
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        } else if ("ylh".equals(AdConfig.platform)) {
            // Same flow as the "ylh" home ad, except that the timestamp is saved in
            // onRenderSuccess before isValid is checked, rather than when the ad opens.
            if (!UserState.isAdFree() && AdConfig.adSwitch == 1 && AdConfig.featureInterstitialSwitch != 0) {
                if (isExpired(AdConfig.featureInterstitialId, AdConfig.featureInterstitialInterval * 60000L)) {
                    featureInterstitialAd = new UnifiedInterstitialAD(activity, AdConfig.featureInterstitialId, new UnifiedInterstitialADListener() {
                        @Override
                        public void onADExposure() {

                        }

                        @Override
                        public void onADReceive() {

                        }

                        @Override
                        public void onVideoCached() {
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // 广告加载失败
                            log("功能插屏加载失败 " + adError.getErrorMsg());
                            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.featureInterstitialId, "-1", "3",
                                    "功能插屏加载失败 " + adError.getErrorMsg());
                            callback.onReady();
                            callback.onAdClose();
                            // Each terminal event destroys the ad and sets featureInterstitialAd
                            // to null, so the next request always creates a fresh
                            // UnifiedInterstitialAD.
                            if (featureInterstitialAd != null) {
                                featureInterstitialAd.destroy();
                            }
                            featureInterstitialAd = null;
                        }

                        @Override
                        public void onRenderSuccess() {
                            // 广告加载成功
                            log("功能插屏加载成功");
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "1", "3", null);
                            callback.onReady();
                            saveTimestamp(AdConfig.featureInterstitialId);
                            if (featureInterstitialAd != null && featureInterstitialAd.isValid()) {
                                featureInterstitialAd.show();
                            } else {
                                if (featureInterstitialAd != null) {
                                    featureInterstitialAd.destroy();
                                }
                                featureInterstitialAd = null;
                                callback.onAdClose();
                            }
                        }

                        @Override
                        public void onRenderFail() {
                            // 广告加载失败
                            log("功能插屏展示失败 ");
                            StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.featureInterstitialId, "-2", "3",
                                    "功能插屏展示失败 ");
                            callback.onReady();
                            callback.onAdClose();
                            if (featureInterstitialAd != null) {
                                featureInterstitialAd.destroy();
                            }
                            featureInterstitialAd = null;
                        }

                        @Override
                        public void onADOpened() {
                            // 广告曝光
                            log("功能插屏展示");
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "2", "3", null);
                        }

                        @Override
                        public void onADClicked() {
                            log("功能插屏点击");
                            StatsReporter.getInstance().report(AdConfig.appId, AdConfig.featureInterstitialId, "3", "3", null);
                        }

                        @Override
                        public void onADLeftApplication() {

                        }

                        @Override
                        public void onADClosed() {
                            callback.onAdClose();
                            if (featureInterstitialAd != null) {
                                featureInterstitialAd.destroy();
                            }
                            featureInterstitialAd = null;
                        }
                    });
                    featureInterstitialAd.loadAD();
                } else {
                    callback.onReady();
                    callback.onAdClose();
                }
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        } else {
            // Default platform: the same three cases as the home interstitial, but with the
            // feature fields and an InterstitialCallback. Setting featurePaused to false here lets
            // a finished pending load show its ad.
            featurePaused = false;

            if (UserState.isAdFree()) {
                callback.onReady();
                callback.onAdClose();
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.featureInterstitialSwitch != 0) {
                if (!isExpired(AdConfig.featureInterstitialId, AdConfig.featureInterstitialInterval * 60000L)) {
                    callback.onReady();
                    callback.onAdClose();
                    return;
                }

                // A running load, for example one started by preloadFeatureAd, gets a waiting
                // callback instead of a second request.
                if (featureLoading) {
                    featureAdCallback = new FeatureAdLoadCallback() {
                        @Override
                        public void onLoaded() {
                            callback.onReady();
                            if (featurePaused) {
                                log("功能插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                showFeatureFullScreenAd(activity, callback);
                            }
                            featureAdCallback = null;
                        }

                        @Override
                        public void onFailed() {
                            callback.onReady();
                            callback.onAdClose();
                            featureAdCallback = null;
                        }
                    };
                } else if (featureFullScreenAd != null) {
                    callback.onReady();
                    showFeatureFullScreenAd(activity, callback);
                } else {
                    featureAdCallback = new FeatureAdLoadCallback() {
                        @Override
                        public void onLoaded() {
                            callback.onReady();
                            if (featurePaused) {
                                log("功能插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                showFeatureFullScreenAd(activity, callback);
                            }
                            featureAdCallback = null;
                        }

                        @Override
                        public void onFailed() {
                            callback.onReady();
                            callback.onAdClose();
                            featureAdCallback = null;
                        }
                    };
                    // The callback is in place before the load starts, so an early result still
                    // reaches this request.
                    loadFeatureFullScreenAd(activity, orientation);
                }
            } else {
                callback.onReady();
                callback.onAdClose();
            }
        }
    }

    /**
     * GDT banner from the latest "ylh" request. It is destroyed when a new request starts, when
     * the banner closes and when loading fails.
     */
    private UnifiedBannerView bannerView;

    /**
     * 加载广告
     */
    public void loadBanner(Activity activity, ViewGroup container, int w, int h, String placement, BannerCallback bannerCallback) {
        // Only the default branch records placement and throttles per placement with bannerInterval.
        // "jhdn" and "ylh" request a banner on every call, and only the default branch uses
        // bannerCallback.
        if ("jhdn".equals(AdConfig.platform)) {
            if (UserState.isAdFree()) {
                return;
            }
            // The container is emptied before the new BannerView is added, so it holds only this
            // banner. Loading and reporting then run from the view's listener.
            if (AdConfig.adSwitch == 1 && AdConfig.bannerSwitch == 1) {
                // 加载广告
                BannerView bannerView = new BannerView(activity);
                container.removeAllViews();
                container.addView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // This branch ignores w and h and uses the fixed BANNER_SIZE_360_57 at full
                // container width.
                bannerView.setAdId(AdConfig.bannerId);
                bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
                bannerView.setBannerRefresh(60L);
                // 设置横幅广告广告监听器。
                bannerView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // 广告关闭。
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        // 广告加载失败。
                        log("banner加载失败 " + errorCode);
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-1", "7",
                                "banner加载失败 " + errorCode);
                    }

                    @Override
                    public void onAdOpened() {
                        // 广告曝光。
                        log("banner展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "2", "7", null);
                    }

                    @Override
                    public void onAdImpression() {
                        // 广告触达用户。
                    }

                    @Override
                    public void onAdLeave() {
                        // 点击广告后会跳出应用。
                    }

                    @Override
                    public void onAdClicked() {
                        // 广告点击
                        log("banner点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "3", "7", null);
                    }

                    @Override
                    public void onAdLoaded() {
                        // 广告加载成功。
                        log("banner加载成功");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "1", "7", null);
                    }
                });

                bannerView.loadAd(new AdParam.Builder().build());
            }
        } else if ("ylh".equals(AdConfig.platform)) {
            if (UserState.isAdFree()) {
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.bannerSwitch == 1) {
                // A banner shown by an earlier call is released before the new one is requested.
                if (bannerView != null) {
                    bannerView.destroy();
                }
                // The field is assigned before loadAD, so the listener methods can reach this same
                // view through bannerView.
                bannerView = new UnifiedBannerView(activity, AdConfig.bannerId, new UnifiedBannerADListener() {

                    @Override
                    public void onADReceive() {
                        // 广告曝光
                        log("banner展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "2", "7", null);
                        // The view is added to the container only after a valid ad arrives, so a
                        // failed load adds nothing to it.
                        if (bannerView != null && bannerView.isValid()) {
                            container.addView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            if (bannerView != null) {
                                bannerView.destroy();
                            }
                            bannerView = null;
                        }
                    }

                    @Override
                    public void onADExposure() {
                        // 广告触达用户

                    }

                    @Override
                    public void onADClosed() {
                        // A closed or failed banner is destroyed and the field cleared, so the
                        // next request does not destroy it again.
                        if (bannerView != null) {
                            bannerView.destroy();
                        }
                        bannerView = null;
                    }

                    @Override
                    public void onADClicked() {
                        // 广告点击
                        log("banner点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.bannerId, "3", "7", null);
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // 广告加载失败。
                        log("banner加载失败 " + adError.getErrorMsg());
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.bannerId, "-1", "7",
                                "banner加载失败 " + adError.getErrorMsg());
                        if (bannerView != null) {
                            bannerView.destroy();
                        }
                        bannerView = null;
                    }
                });
                bannerView.loadAD();
            }
        } else {
            // 记录广告位
            recordPlacement(placement);

            // The placement was recorded before this check, so even an ad-free user's placements
            // are listed and later reset by resetIntervals.
            if (UserState.isAdFree()) {
                return;
            }
            if (AdConfig.adSwitch == 1 && AdConfig.bannerSwitch == 1) {
                // Each placement has its own timer: a dislike in BannerDislikeListener sets it, and
                // resetIntervals zeroes it.
                if (!isExpired(placement, AdConfig.bannerInterval * 60000L)) {
                    // Within bannerInterval minutes of the placement's last saved time, nothing is
                    // loaded and the container is left as it is.
                    return;
                }
                // The caller's w and h become the accepted image size. The result, with its
                // dislike and interaction handling, goes to BannerNativeLoadListener, which holds
                // this manager, bannerCallback, the activity, placement and container.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(AdConfig.bannerId)
                        .setImageAcceptedSize(w, h)
                        .build();

                TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                ttAdNative.loadBannerExpressAd(adSlot, new BannerNativeLoadListener(this,
                        bannerCallback, activity, placement, container));
            }
        }
    }

    /**
     * 显示启动页
     */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        if ("jhdn".equals(AdConfig.platform)) {
            // Every branch stores callback in splashCallback before checking the switches, because
            // the disabled path closes through the field.
            splashCallback = callback;

            if (AdConfig.adSwitch == 1 && AdConfig.splashSwitch == 1) {
                // The SplashView fills the container and loads in portrait. Load results go to
                // splashAdLoadListener, and show and click events go to the display listener set
                // below.
                SplashView splashView = new SplashView(activity);
                container.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(int errCode) {
                        // 请求开屏广告失败回调。
                        log("开屏加载失败 " + errCode);
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.splashId, "-1", "1",
                                "开屏加载失败 " + errCode);
                        // A failure closes the caller and sets the field to null, so a later
                        // dismiss finds null and does nothing.
                        if (splashCallback != null) {
                            splashCallback.onReady();
                            splashCallback.onAdClose();
                            splashCallback = null;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // 请求开屏广告成功回调。
                        log("开屏加载成功");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "1", "1", null);
                        // onReady only marks the ad as loaded. onAdClose waits for onAdDismissed.
                        if (splashCallback != null) {
                            splashCallback.onReady();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        // 广告关闭回调。
                        if (splashCallback != null) {
                            splashCallback.onAdClose();
                            splashCallback = null;
                        }
                    }
                };
                splashView.setAudioFocusType(1);
                splashView.setAdDisplayListener(new SplashAdDisplayListener() {
                    @Override
                    public void onAdShowed() {
                        log("开屏展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "2", "1", null);
                    }

                    @Override
                    public void onAdClick() {
                        log("开屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "3", "1", null);
                    }
                });
                splashView.load(AdConfig.splashId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                        new AdParam.Builder().build(),
                        splashAdLoadListener);
            } else {

                // With splash disabled, ready and close are reported at once, and close goes
                // through the field set just above.
                callback.onReady();
                splashCallback.onAdClose();
                splashCallback = null;
            }
        } else if ("ylh".equals(AdConfig.platform)) {
            splashCallback = callback;

            if (AdConfig.adSwitch == 1 && AdConfig.splashSwitch == 1) {
                // GlobalSetting is static, so this "shakable" entry stays set for GDT requests
                // made after this call as well.
                Map<String, String> extraUserData = new HashMap<String, String>();
                extraUserData.put("shakable", "0");
                GlobalSetting.setExtraUserData(extraUserData);
                splashAd = new SplashAD(activity, AdConfig.splashId, new SplashADListener() {

                    @Override
                    public void onADLoaded(long expireTimestamp) {
                        // 广告加载成功。
                        log("开屏加载成功");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "1", "1", null);
                        if (splashCallback != null) {
                            splashCallback.onReady();
                        }
                        // fetchAdOnly loads without showing, so the ad is shown into container
                        // here only if it is still valid. Otherwise the caller is closed and both
                        // fields are cleared.
                        if (splashAd != null && splashAd.isValid()) {
                            splashAd.showAd(container);
                        } else {
                            splashCallback.onAdClose();
                            splashCallback = null;
                            splashAd = null;
                        }
                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADPresent() {
                        // 广告曝光
                        log("开屏展示");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "2", "1", null);
                    }

                    @Override
                    public void onADClicked() {
                        // 广告点击
                        log("开屏点击");
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "3", "1", null);
                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onADDismissed() {
                        // The null check makes dismissal close the caller only once, even after
                        // onNoAD or an invalid ad has already closed it.
                        if (splashCallback != null) {
                            splashCallback.onAdClose();
                            splashCallback = null;
                            splashAd = null;
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // 广告加载失败
                        log("开屏加载失败 " + adError.getErrorMsg());
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.splashId, "-1", "1",
                                "开屏加载失败 " + adError.getErrorMsg());
                        if (splashCallback != null) {
                            splashCallback.onReady();
                            splashCallback.onAdClose();
                            splashCallback = null;
                            splashAd = null;
                        }
                    }
                });
                // Starts the fetch. Display happens in onADLoaded.
                splashAd.fetchAdOnly();
            } else {

                callback.onReady();
                splashCallback.onAdClose();
                splashCallback = null;
                splashAd = null;
            }
        } else {
            splashCallback = callback;

            if (AdConfig.adSwitch == 1 && AdConfig.splashSwitch == 1) {
                // Fallback request handed to mediation through MediationAdSlot: the "pangle"
                // network with splashFallbackId under the same appId. It is created as an
                // anonymous subclass with no overrides.
                MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(
                        "pangle", AdConfig.splashFallbackId, AdConfig.appId, "") {
                };
                MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .build();
                // Asks for a splash at the full screen size reported by AppUtils.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(AdConfig.splashId)
                        .setImageAcceptedSize(AppUtils.getScreenWidth(activity), AppUtils.getScreenHeight(activity))
                        .setMediationAdSlot(mediationAdSlot)
                        .build();

                TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                // The final argument, 3500, is the splash load timeout in milliseconds.
                ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    // Nothing happens on load. The load report, onReady and display all wait for
                    // onSplashRenderSuccess.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd splashAd) {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError adError) {
                        log("开屏加载失败 " + adError.getMsg() + " " + adError.getCode());
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.splashId, "-1", "1",
                                "开屏加载失败 " + adError.getMsg() + " " + adError.getCode());
                        if (splashCallback != null) {
                            splashCallback.onReady();
                            splashCallback.onAdClose();
                            splashCallback = null;
                        }
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                        log("开屏渲染成功");
                        // Load success is reported only after rendering. The container is then
                        // cleared so that the splash view is its only child.
                        StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "1", "1", splashAd.getMediationManager());
                        if (splashCallback != null) {
                            splashCallback.onReady();
                        }
                        //设置开屏广告交互监听器
                        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd splashAd) {
                                log("开屏展示");
                                StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "2", "1", splashAd.getMediationManager());
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                                // Closing destroys the mediation manager before the caller is
                                // told, then clears the field so that close is delivered once.
                                if (splashAd.getMediationManager() != null) {
                                    splashAd.getMediationManager().destroy();
                                }
                                if (splashCallback != null) {
                                    splashCallback.onAdClose();
                                    splashCallback = null;
                                }
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd splashAd) {
                                log("开屏点击");
                                StatsReporter.getInstance().report(AdConfig.appId, AdConfig.splashId, "3", "1", splashAd.getMediationManager());
                            }
                        });

                        container.removeAllViews();
                        splashAd.showSplashView(container);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError adError) {
                        log("开屏渲染失败 " + adError.getMsg() + " " + adError.getCode());
                        StatsReporter.getInstance().reportError(AdConfig.appId, AdConfig.splashId, "-1", "1",
                                "开屏渲染失败 " + adError.getMsg() + " " + adError.getCode());
                        // A render failure frees the mediation manager and reports both callbacks,
                        // so the caller is not left waiting.
                        if (splashAd.getMediationManager() != null) {
                            splashAd.getMediationManager().destroy();
                        }
                        if (splashCallback != null) {
                            splashCallback.onReady();
                            splashCallback.onAdClose();
                            splashCallback = null;
                        }
                    }
                }, 3500);
            } else {

                callback.onReady();
                splashCallback.onAdClose();
                splashCallback = null;
            }

        }
    }

    /**
     * init reports through one of these. On the "ylh" and default paths, onFailed comes after
     * adSwitch has been set to 0.
     */
    public interface InitCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * Internal bridge from loadHomeFullScreenAd's listener to a show request waiting on it.
     * onLoaded runs after homeFullScreenAd has been set.
     */
    interface HomeAdLoadCallback {
        void onLoaded();

        void onFailed();
    }

    /**
     * Feature counterpart of HomeAdLoadCallback. onLoaded runs after featureFullScreenAd has been
     * set.
     */
    interface FeatureAdLoadCallback {
        void onLoaded();

        void onFailed();
    }

    /**
     * Used only on the default platform. It receives the first loaded express ad even when that
     * ad's view was null and nothing was added, and it is not called on load errors or an empty
     * list.
     */
    public interface BannerCallback {
        void onBannerLoaded(TTNativeExpressAd express);
    }

    /**
     * In showSplash, onReady comes before onAdClose, and onAdClose is the signal that the caller
     * may move on.
     */
    public interface SplashCallback {
        void onReady();

        void onAdClose();
    }

    /**
     * Callback for showHomeInterstitial. onReady comes before onAdClose on each path shown here.
     */
    public interface FullScreenCallback {
        void onReady();

        void onAdClose();
    }

    /**
     * Callback for showFeatureInterstitial, with the same order as FullScreenCallback.
     */
    public interface InterstitialCallback {
        void onReady();

        void onAdClose();
    }

}
