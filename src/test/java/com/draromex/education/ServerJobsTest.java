/*
 * Runs each server-backed job from the screen that starts it, against an ApiServer with ads
 * switched off. The server's configs or version info are changed before the screen is built.
 * Because answers arrive asynchronously, results are awaited with Wait.until or settle() before
 * asserting. Files the server serves are read from disk to compare the downloaded bytes.
 */
package com.draromex.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.mngqjp.R;
import com.bumptech.glide.request.Request;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.JianActivity;
import com.draromex.education.activity.other.LongImageActivity;
import com.draromex.education.activity.other.WuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import config.AdConfig;
import network.NetworkClient;
import privacy.PrivacyStore;
import server.ApiServer;
import stats.StatsReporter;
import testutil.Wait;

/** Jobs that talk to the API server (stubs/server), each run from the screen the app runs it on. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * Base of the file URLs the server puts in its answers; expected item URLs are built from it.
     */
    private static final String FILES = "http://127.0.0.1:18080/files/";
    /**
     * Toast expected whenever a list or a download fails.
     */
    private static final String ERROR = "网络连接错误，请重试！";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Made new in setUp, so config changes from one test never reach the next.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.adConfig().addProperty("ad_switch", 0); // the ads are AdJobsTest's
        server.start(ApiServer.DEFAULT_PORT);
        NetworkClient.getInstance().init(app, "k", "i");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper for a second, ample time for an answer from the local server. */
    private static void settle() throws InterruptedException {
        // 50 rounds of idling, with a 20 ms sleep each, is one second.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Files the local server serves, read directly to compare with what the app saved.
     */
    private static Path data(String name) {
        return Paths.get("stubs/server/data", name);
    }

    private static String text(Object holder, int id) {
        // Looks the id up in a dialog or in a list item view.
        View v = holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static Intent started(Activity activity) {
        // Starting waits on a server answer, so the intent is awaited before it is consumed.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SplashActivity splash() {
        // With the agreement already given, the splash goes straight to its startup requests.
        PrivacyStore.setAgreed(true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startupLoadsConfigsThenOpensMain() {
        // Cleared so that the value checked below can only have come from the fetched ad config.
        AdConfig.appId = "";
        SplashActivity splash = splash();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("5000001", AdConfig.appId); // the ad config was fetched on the way
    }

    @Test
    public void startupEndsOnAppConfigStatusOrUnreachableServer() {
        // An app-config status of 0 makes the splash finish without opening anything.
        server.appConfig().addProperty("status", 0);
        SplashActivity splash = splash();
        Wait.until(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The same outcome is expected when the server cannot be reached at all.
        server.stop();
        SplashActivity unreachable = splash();
        Wait.until(unreachable::isFinishing);
        assertNull(shadowOf(unreachable).getNextStartedActivity());
    }

    @Test
    public void startupWithoutNetworkOnlyWarns() throws InterruptedException {
        // No active network: the splash warns, sends nothing and stays open.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = splash();
        assertEquals("网络不可用，请先连接网络！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private static Dialog latestDialog() {
        // The update dialog appears only after the version answer, so it is awaited.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDownloadsApkWithProgressThenInstalls() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = latestDialog();
        // Built from the server's version info: the version, whether it is enforced, and the
        // notes.
        assertEquals("新版本：1.1.0\n类型：非强制\n更新内容：修复已知问题，优化曲谱显示", text(dialog, R.id.tv_content));
        dialog.findViewById(R.id.tv_commit).performClick();
        // Committing replaces the update dialog with a download progress dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        Intent install = started(main);
        // Progress reached 100%, and the dialog closed before the install screen was started.
        assertEquals("下载新版本：100%", text(loading, R.id.tv_msg));
        assertFalse(loading.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The apk is offered through the app's file provider, under the cache path.
        assertEquals("content://com.beldetec.mngqjp.fileprovider/cache/app-1.1.0.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk saved in the cache must equal the file the server served.
        assertArrayEquals(Files.readAllBytes(data("app-1.1.0.apk")), Files.readAllBytes(new File(main.getCacheDir(), "app-1.1.0.apk").toPath()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelOfEnforcedUpdateFinishes() {
        // An enforced update cannot be declined: cancelling closes the app.
        server.versionInfo().addProperty("is_enforce", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertTrue(text(dialog, R.id.tv_content).contains("类型：强制"));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUpdateDialogWhenAppIsCurrent() throws InterruptedException {
        // The served version equals the app's, so no dialog appears even after a full second.
        server.versionInfo().addProperty("version", "1.0.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedUpdateDownloadShowsError() {
        // The apk name points at a file the server does not have, so the download fails.
        server.versionInfo().addProperty("apk", "missing.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        latestDialog().findViewById(R.id.tv_commit).performClick();
        Wait.until(() -> ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failed download, nothing is started and the screen stays open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    private static RecyclerView list(Activity activity, String... titles) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits until the list shows one row per title, then checks each title in order.
        Wait.until(() -> list.getChildCount() == titles.length);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.tv_title));
            ImageView cover = list.getChildAt(i).findViewById(R.id.iv_image);
            // Glide keeps the view's request in this tag; it completes only when the server's cover was shown.
            Wait.until(() -> ((Request) cover.getTag(R.id.glide_custom_view_target_tag)).isComplete());
        }
        return list;
    }

    private static int shownWidth(LongImageActivity activity) {
        BitmapDrawable image = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_image)).getDrawable();
        // 0 while no bitmap is drawn yet.
        return image == null ? 0 : image.getBitmap().getWidth();
    }

    @Test
    public void jianItemOpensScoreImageDownloadedOnce() throws Exception {
        JianActivity jian = Robolectric.buildActivity(JianActivity.class).setup().get();
        list(jian, "小星星", "欢乐颂", "茉莉花").getChildAt(1).performClick();
        Intent open = started(jian);
        String url = FILES + "score-2.png";
        assertEquals(url, open.getStringExtra("url"));
        LongImageActivity image = Robolectric.buildActivity(LongImageActivity.class, open).setup().get();
        Wait.until(() -> shownWidth(image) == 720);
        // The image is stored in the files dir under the 32-digit hex MD5 of its URL.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))));
        assertArrayEquals(Files.readAllBytes(data("score-2.png")), Files.readAllBytes(new File(app.getFilesDir(), md5).toPath()));
        // With the server stopped, a second open must show the stored file, width 720 again, with
        // no error toast.
        server.stop();
        assertEquals(720, shownWidth(Robolectric.buildActivity(LongImageActivity.class, open).setup().get()));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A score too tall to draw at full size (1080x30000, 130 MB) is shown at half size.
        File tall = new File(app.getCacheDir(), "tall.png");
        // One bit per pixel keeps the written file small, though it decodes to the large size
        // named above.
        ImageIO.write(new BufferedImage(1080, 30000, BufferedImage.TYPE_BYTE_BINARY), "png", tall);
        // A local path given as the "url" extra is shown directly.
        Intent local = new Intent(app, LongImageActivity.class).putExtra("url", tall.getPath());
        assertEquals(540, shownWidth(Robolectric.buildActivity(LongImageActivity.class, local).setup().get()));
    }

    @Test
    public void wuGridShowsStaffItemsAndOpensDetail() {
        WuActivity wu = Robolectric.buildActivity(WuActivity.class).setup().get();
        RecyclerView grid = list(wu, "致爱丽丝", "卡农", "梦中的婚礼");
        // Staff items are laid out two to a row.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.getChildAt(1).performClick();
        assertEquals(FILES + "score-1.png", started(wu).getStringExtra("url"));
    }

    @Test
    public void listShowsErrorWhenServerFails() {
        server.stop();
        Robolectric.buildActivity(JianActivity.class).setup();
        Wait.until(() -> ERROR.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void adStatsReachTheServer() {
        StatsReporter.getInstance().report("5000001", "887000001", "2", "splash", null);
        // Both reports reach the server; the null message of the first arrives as "".
        StatsReporter.getInstance().reportError("5000001", "950000003", "-1", "banner", "no fill");
        Wait.until(() -> server.getStats().size() == 2);
        // Compared as sets, so the order in which the two requests arrive does not matter.
        assertEquals(Set.of(
                Map.of("app_id", "5000001", "ad_id", "887000001", "status", "2", "ad_type", "splash", "msg", ""),
                Map.of("app_id", "5000001", "ad_id", "950000003", "status", "-1", "ad_type", "banner", "msg", "no fill")),
                new HashSet<>(server.getStats()));
    }

    @Test
    public void clearCacheDeletesCacheFilesAndToastsSizeFreed() throws Exception {
        // A file in a subdirectory is included, so clearing must go below the top level.
        File dir = new File(app.getCacheDir(), "images");
        assertTrue(dir.mkdirs());
        Files.write(new File(dir, "a.png").toPath(), new byte[1024]);
        Files.write(new File(app.getCacheDir(), "b.tmp").toPath(), new byte[512]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.item_clear_cache).performClick();
        assertEquals(0, app.getCacheDir().list().length);
        // 1024 + 512 = 1536 bytes, which is 1.50 KB.
        assertEquals("释放1.50KB", ShadowToast.getTextOfLatestToast());
    }
}
