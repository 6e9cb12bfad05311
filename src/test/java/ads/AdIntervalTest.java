/*
 * Checks AdManager's isExpired, saveTimestamp, resetIntervals and resetFeatureInterstitial against
 * values read straight from Paper's default book.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AdConfig;
import io.paperdb.Paper;

/** The interval rules of AdManager: timestamps in Paper under the ad ids, intervals and delays in minutes. */
@RunWith(RobolectricTestRunner.class)
public class AdIntervalTest {

    private final AdManager ads = AdManager.getInstance();

    @Before
    public void setUp() {
        // With a 3 min interval and a 1 min delay, a delayed reset stores now minus 2 min, so the
        // ad comes due in 1 min.
        AdConfig.homeInterstitialId = "home";
        AdConfig.homeInterstitialInterval = 3;
        AdConfig.homeInterstitialDelay = 1;
        AdConfig.homeInterstitialReset = 0;
        AdConfig.featureInterstitialId = "feature";
        AdConfig.featureInterstitialInterval = 3;
    }

    @After
    public void tearDown() {
        // Wipes the book so no timestamp leaks into the next test.
        Paper.book().destroy();
    }

    private static long stored(String key) {
        // -1 marks a key with no stored time.
        return Paper.book().read(key, -1L);
    }

    /** The stored time of key lies ms before now. */
    private static void assertStoredAgo(long ms, String key) {
        // The one-second tolerance absorbs the time that passes between the write and this check.
        assertEquals(ms, System.currentTimeMillis() - stored(key), 1000.0);
    }

    @Test
    public void isExpiredOnlyWhenMoreThanTheIntervalHasPassedSinceTheStoredTime() {
        assertTrue(ads.isExpired("never-shown", 60_000));
        // 50 s ago is within the 60 s interval; 70 s ago is past it.
        Paper.book().write("ad", System.currentTimeMillis() - 50_000);
        assertFalse(ads.isExpired("ad", 60_000));
        Paper.book().write("ad", System.currentTimeMillis() - 70_000);
        assertTrue(ads.isExpired("ad", 60_000));
        ads.saveTimestamp("ad");
        assertFalse(ads.isExpired("ad", 60_000));
    }

    @Test
    public void resetIntervalsMakesHomeAdDueAfterItsDelayAndRecordedBannersDueNow() {
        ads.saveTimestamp("home");
        long shown = stored("home");
        // resetIntervals resets only the banner keys in this cached list.
        CacheStore.saveBannerList("[\"SettingActivity-banner\"]");
        ads.saveTimestamp("SettingActivity-banner");
        ads.resetIntervals();
        // With reset at 0, an existing home timestamp stays as it was.
        assertEquals(shown, stored("home"));
        assertEquals(0L, stored("SettingActivity-banner"));
        // reset on (1): the home ad is due 1 min (its delay) from now: now - 3 min + 1 min
        AdConfig.homeInterstitialReset = 1;
        ads.resetIntervals();
        assertStoredAgo(2 * 60_000, "home");
        // first run (no timestamp) gets the same delay without the reset switch
        AdConfig.homeInterstitialReset = 0;
        Paper.book().delete("home");
        ads.resetIntervals();
        assertStoredAgo(2 * 60_000, "home");
    }

    @Test
    public void resetFeatureInterstitialMakesFeatureAdDueAfterItsDelay() {
        ads.saveTimestamp("feature");
        // A delay of 0 leaves the feature ad already past its 3 min interval.
        AdConfig.featureInterstitialDelay = 0;
        ads.resetFeatureInterstitial();
        assertTrue(ads.isExpired("feature", 3 * 60_000));
        AdConfig.featureInterstitialDelay = 1;
        ads.resetFeatureInterstitial();
        assertStoredAgo(2 * 60_000, "feature");
    }
}
