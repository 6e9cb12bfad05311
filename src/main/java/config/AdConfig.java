/*
 * Keeps ad settings in static fields shared by the whole process, grouped as global, splash, home
 * interstitial, feature interstitial and banner. Every int starts at 0 and every String at an
 * empty string until assigned.
 */
package config;

/**
 * 广告配置，由 AdConfigLoader 从服务端填入（开关、间隔、延迟单位分钟）
 */
public class AdConfig {

    public static int adSwitch = 0;
    public static String platform = "";
    public static String appId = "";

    public static int splashSwitch = 0;
    public static String splashId = "";
    public static String splashFallbackId = "";

    /**
     * Only the home interstitial group has a reset value besides its interval and delay.
     */
    public static int homeInterstitialSwitch = 0;
    public static String homeInterstitialId = "";
    public static int homeInterstitialInterval = 0;
    public static int homeInterstitialDelay = 0;
    public static int homeInterstitialReset = 0;

    public static int featureInterstitialSwitch = 0;
    public static String featureInterstitialId = "";
    public static int featureInterstitialInterval = 0;
    public static int featureInterstitialDelay = 0;

    public static int bannerSwitch = 0;
    public static String bannerId = "";
    public static int bannerInterval = 0;
}
