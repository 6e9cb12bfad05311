/*
 * Robolectric tests that drive the app's screens against a local ApiServer once for each platform
 * code, then check which placeholder ads appear, what tapping or closing them does, and which
 * stats requests reach the server. Each platform pass clears Paper and the recorded stats, serves
 * the platform in the ad config, and loads the config through AdConfigLoader or the splash screen.
 * Ads are found by their shown text, and asynchronous results are awaited with Wait.until.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.LongImageActivity;
import com.draromex.education.activity.other.PaiActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigLoader;
import config.AdConfig;
import io.paperdb.Paper;
import io.reactivex.rxjava3.disposables.Disposable;
import network.NetworkClient;
import privacy.PrivacyStore;
import server.ApiServer;
import testutil.Wait;

/** The ad jobs on the app's screens, for each SDK branch of AdManager, with the ad config from the server. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * Served as the ad config's platform value, one pass per code.
     */
    private static final String[] PLATFORMS = {"jhdn", "ylh", "csj"};
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(ApiServer.DEFAULT_PORT);
        // Ads are switched on in the served config unless a test turns them off.
        server.adConfig().addProperty("ad_switch", 1);
        // StatsReporter needs NetworkClient initialised before any ad event is reported.
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        // each test is a new app process: no ad cached or loading from an earlier test
        java.lang.reflect.Field instance = AdManager.class.getDeclaredField("instance");
        // Reflection clears the private singleton, so getInstance builds a fresh AdManager.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // Runs main-thread posts that are still pending before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // AdConfig fields are static and outlive the test, so the switch is put back off.
        AdConfig.adSwitch = 0;
        Paper.book().destroy();
    }

    /** Clears local state and loads the served ad config for platform, as the splash does. */
    private void load(String platform) {
        // Starts from empty local state and stats, so a platform's pass sees only its own reports.
        Paper.book().destroy();
        server.getStats().clear();
        server.adConfig().addProperty("platform", platform);
        boolean[] done = {false};
        AdConfigLoader.load(RuntimeEnvironment.getApplication(), "1", new AdConfigLoader.Callback() {
            public void onLoaded() {
                done[0] = true;
            }

            public void onSubscribe(Disposable d) {
            }
        });
        // Blocks until onLoaded sets the flag.
        Wait.until(() -> done[0]);
    }

    private static ArrayList<View> find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // Collects every view under root whose shown text matches text.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out;
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private boolean reported(String adId, String status, String adType) {
        // True if any recorded stats request carries all three values. As these tests use them,
        // status 1 is loaded, 2 shown, 3 clicked and -1 failed, and ad type 1 is splash, 2 home
        // interstitial, 3 feature interstitial and 7 banner.
        return server.getStats().stream().anyMatch(m -> adId.equals(m.get("ad_id"))
                && status.equals(m.get("status")) && adType.equals(m.get("ad_type")));
    }

    /** Waits for the placeholder ad under root, taps it (a click), then taps its close control. */
    private void tapAdThenClose(View root, String close) {
        Wait.until(() -> !find(root, close).isEmpty());
        // Clicking the close control's parent is the ad click that reports status 3; clicking the
        // control itself then closes the ad.
        View control = find(root, close).get(0);
        ((View) control.getParent()).performClick();
        control.performClick();
        // Idling lets the close run before the check that no view reading 广告 is left.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root, "广告").isEmpty());
    }

    /** Opens screen (LongImage gets a score image the server serves). */
    private static Activity open(Class<? extends Activity> screen) {
        // Every screen gets the url extra; the image comes from the local test server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", "http://127.0.0.1:18080/files/score-1.png");
        // setup() drives the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app as a user who agreed before, with platform served; returns the splash screen. */
    private SplashActivity splash(String platform) {
        Paper.book().destroy();
        server.getStats().clear();
        server.adConfig().addProperty("platform", platform);
        // Consent is stored after the wipe above and before the splash starts.
        PrivacyStore.setAgreed(true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        // Waits for any started activity, then checks that it is the expected screen.
        Wait.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsInItsContainerAndClosingOpensMain() {
        for (String platform : PLATFORMS) {
            SplashActivity splash = splash(platform);
            View container = splash.findViewById(R.id.splash_container);
            Wait.until(() -> !find(container, "关闭").isEmpty());
            // While the splash ad is up, Main must not have been started yet.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            tapAdThenClose(container, "关闭");
            assertOpened(splash, MainActivity.class);
            // The splash ad must report both shown and clicked, with ad type 1.
            Wait.until(() -> reported(AdConfig.splashId, "2", "1") && reported(AdConfig.splashId, "3", "1"));
        }
    }

    @Test
    public void homeInterstitialShowsOnResumeOnlyWhenItsIntervalHasExpired() {
        for (String platform : PLATFORMS) {
            load(platform);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            View root = content(main.get());
            // The first resume after load shows the home interstitial, which is then tapped and
            // closed.
            tapAdThenClose(root, "关闭");
            // Resuming again right away shows nothing because the home interval has not passed.
            main.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(find(root, "广告").isEmpty());
            // Backdates the home timestamp to the interval plus 1 s ago; 60000L keeps the product
            // a long.
            Paper.book().write(AdConfig.homeInterstitialId, System.currentTimeMillis() - AdConfig.homeInterstitialInterval * 60000L - 1000);
            main.pause().resume();
            Wait.until(() -> !find(root, "关闭").isEmpty());
            Wait.until(() -> reported(AdConfig.homeInterstitialId, "2", "2") && reported(AdConfig.homeInterstitialId, "3", "2"));
        }
    }

    @Test
    public void homeAdLoadedAfterAnotherPageOpenedIsNotShown() {
        load("csj");
        // resumed but not yet drawn: the home ad is still loading when the user opens Settings
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.findViewById(R.id.button_setting).performClick();
        // Status 1 with type 2 means the home ad finished loading after Settings was opened; it
        // must still not appear on Main.
        Wait.until(() -> reported(AdConfig.homeInterstitialId, "1", "2"));
        assertTrue(find(content(main), "广告").isEmpty());
    }

    @Test
    public void featureInterstitialShowsOnItsScreensWithItsOwnInterval() {
        // Each case pairs a platform with one feature screen, so each of the three codes is tried
        // once.
        Object[][] cases = {{"csj", PianoKeyActivity.class}, {"jhdn", PaiActivity.class}, {"ylh", LongImageActivity.class}};
        for (Object[] c : cases) {
            load((String) c[0]);
            // Marks the home interstitial as just shown, so its interval is running during the
            // case.
            AdManager.getInstance().saveTimestamp(AdConfig.homeInterstitialId);
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) c[1];
            tapAdThenClose(content(open(screen)), "关闭");
            // A second visit within the feature interval shows no ad.
            assertTrue(find(content(open(screen)), "广告").isEmpty());
            Wait.until(() -> reported(AdConfig.featureInterstitialId, "2", "3") && reported(AdConfig.featureInterstitialId, "3", "3"));
        }
    }

    @Test
    public void settingsBannerShowsAndItsDislikeKeepsItAwayForItsInterval() {
        Class<SettingActivity> settings = SettingActivity.class;
        for (String platform : PLATFORMS) {
            load(platform);
            Activity shown = open(settings);
            ViewGroup container = shown.findViewById(R.id.banner_container);
            Wait.until(() -> !find(container, "×").isEmpty());
            // loaded again into its container: the new banner takes the old one's place, handed over once
            List<Object> handed = new ArrayList<>();
            // Loads a second banner into the same container under the Settings banner key.
            AdManager.getInstance().loadBanner(shown, container, 300, 45, "SettingActivity-banner", handed::add);
            // Two shown reports of type 7 mean both banners were displayed.
            Wait.until(() -> server.getStats().stream().filter(m -> "2".equals(m.get("status")) && "7".equals(m.get("ad_type"))).count() == 2);
            assertEquals(1, find(container, "×").size());
            // Only the csj pass is expected to hand one object to the consumer; the other passes
            // hand none.
            assertEquals("csj".equals(platform) ? 1 : 0, handed.size());
            // Tapping × is the dislike that starts the banner's interval.
            tapAdThenClose(container, "×");
            Wait.until(() -> reported(AdConfig.bannerId, "2", "7") && reported(AdConfig.bannerId, "3", "7"));
        }
        // Right after the dislike, Settings shows no banner.
        assertTrue(find(open(settings).findViewById(R.id.banner_container), "广告").isEmpty());
        // Backdating the Settings banner key past bannerInterval plus 1 s lets the banner show
        // again.
        Paper.book().write("SettingActivity-banner", System.currentTimeMillis() - AdConfig.bannerInterval * 60000L - 1000);
        View banner = open(settings).findViewById(R.id.banner_container);
        Wait.until(() -> !find(banner, "×").isEmpty());
    }

    /** Main, a feature screen and Settings, each left with no ad. */
    private void assertNoAdOnScreens() {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, PianoKeyActivity.class, SettingActivity.class)) {
            // Each screen is opened fresh and checked for any view reading 广告.
            assertTrue(find(content(open(screen)), "广告").isEmpty());
        }
    }

    @Test
    public void adFreeUserOrAdsSwitchedOffSeeNoAd() {
        for (String platform : PLATFORMS) {
            // With ads switched off, the splash goes straight to Main and no stats request is
            // made.
            server.adConfig().addProperty("ad_switch", 0);
            SplashActivity splash = splash(platform);
            assertOpened(splash, MainActivity.class);
            assertTrue(find(splash.findViewById(R.id.splash_container), "广告").isEmpty());
            assertNoAdOnScreens();
            assertTrue(server.getStats().isEmpty());
            server.adConfig().addProperty("ad_switch", 1);
            load(platform);
            // Written after load, whose wipe would otherwise clear it; this flag alone must
            // suppress ads and reports even with the switch on.
            Paper.book().write("ad_free", true);
            assertNoAdOnScreens();
            assertTrue(server.getStats().isEmpty());
        }
    }

    @Test
    public void failedLoadsAreReportedAndTheSplashGoesOnToMain() {
        for (String key : new String[]{"splash_id", "home_interstitial_id", "feature_interstitial_id", "banner_id"}) {
            // Empty ad ids are served for all four placements.
            server.adConfig().addProperty(key, "");
        }
        // Zero delays, so neither interstitial is held back by a delay.
        server.adConfig().addProperty("home_interstitial_delay", 0);
        server.adConfig().addProperty("feature_interstitial_delay", 0);
        for (String platform : PLATFORMS) {
            // Main is opened even though the splash ad fails.
            assertOpened(splash(platform), MainActivity.class);
            // the splash's own failure, and that of the home ad it preloads
            Wait.until(() -> reported("", "-1", "1") && reported("", "-1", "2"));
            // Clearing here means the next wait counts only failures from the screens below.
            server.getStats().clear();
            assertNoAdOnScreens();
            // Home, feature and banner loads each report -1 with an empty id.
            Wait.until(() -> reported("", "-1", "2") && reported("", "-1", "3") && reported("", "-1", "7"));
        }
    }
}
