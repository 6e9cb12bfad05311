/*
 * Drives the settings pages through Robolectric against a local ApiServer that is started before
 * each test and stopped after it. Paper storage is wiped first, so every test sees a fresh
 * install. Each test clicks the view a user would click, then next() takes the started intent,
 * checks its target class and builds that activity from it, so screens are reached in the app's
 * own order. Feedback tests seed or read the server's feedback list. pullToRefresh and pickImage
 * stand in for a swipe gesture and a gallery pick.
 */
package com.draromex.cwpagelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import adid.AdIdManager;
import io.paperdb.Paper;
import network.NetworkClient;
import server.ApiServer;
import testutil.Wait;

/** Settings' pages (agreement, privacy, about, feedback list, writing feedback) opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class CwPagesTest {

    /**
     * Built in the constructor. JUnit 4 makes a new instance for each test method, so each test
     * gets its own server and feedback list.
     */
    private final ApiServer server;
    /**
     * Built in setUp only after the server runs and the network client is initialised, because the
     * pages opened from it send requests.
     */
    private SettingActivity settings;

    public CwPagesTest() throws Exception {
        server = new ApiServer();
    }

    @Before
    public void setUp() throws Exception {
        Paper.book().destroy(); // Paper keeps its store across tests: start as a fresh install
        server.start(ApiServer.DEFAULT_PORT);
        // Initialised before any activity is built, so requests made from the screens go through a
        // client that is already set up.
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contractPagesOpenFromAgreementDialogsAndSettings() {
        // With Paper wiped, the splash shows its first-run agreement dialog, which is the latest
        // dialog here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        checkLinks(splash, agreement);
        // Cancelling the agreement leaves another dialog showing, and its two links are checked
        // the same way.
        agreement.findViewById(R.id.tv_cancel).performClick();
        checkLinks(splash, ShadowDialog.getLatestDialog());
        // Settings opens the same contract page as the dialog links, so checkContract is reused
        // with the same titles and texts.
        settings.findViewById(R.id.item_user_agreement).performClick();
        checkContract(settings, "用户协议", R.string.cw_user_agreement_text);
        settings.findViewById(R.id.item_privacy_policy).performClick();
        checkContract(settings, "隐私政策", R.string.cw_privacy_policy_text);
    }

    @Test
    public void aboutShowsAppNameAndManifestVersion() {
        settings.findViewById(R.id.item_about).performClick();
        // The version text is expected as "版本 " plus the manifest version.
        CWAboutActivity about = next(settings, CWAboutActivity.class);
        assertEquals("钢琴教学", text(about, R.id.tv_name));
        assertEquals("版本 1.0.0", text(about, R.id.tv_version));
    }

    @Test
    public void feedbackListShowsThisInstallsFeedbackRefreshesAndOpensImages() throws Exception {
        // openFeedbackList returns only after the list has loaded empty and shown its no-data
        // image.
        CWFeedbackListActivity list = openFeedbackList();
        String image = "http://127.0.0.1:18080/files/cover-1.png";
        // The entry is added after that empty load, under this install's device id, so only the
        // pull-to-refresh below can make it appear.
        server.getFeedback().add(Map.of("device_id", AdIdManager.getInstance().getId(list), "type", "使用问题",
                "content", "钢琴声音太小", "contact", "qq 12345", "images", image, "reply", "已修复"));
        RecyclerView rv = list.findViewById(R.id.rv_feedback);
        pullToRefresh(list.findViewById(R.id.layout_sr));
        Wait.until(() -> rv.getChildCount() == 1);
        View item = rv.getChildAt(0);
        // Once an item is shown, the no-data image must be gone.
        assertEquals(View.GONE, list.findViewById(R.id.iv_nodata).getVisibility());
        assertEquals("使用问题", text(item, R.id.tv_type));
        assertEquals("钢琴声音太小", text(item, R.id.tv_content));
        assertEquals("联系方式：qq 12345", text(item, R.id.tv_contact));
        assertEquals("回复：已修复", text(item, R.id.tv_reply));
        // The reply icon is visible because this entry has a non-empty reply.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_reply).getVisibility());
        RecyclerView images = item.findViewById(R.id.rv_image);
        // The images field holds one URL, so the item's inner image list has exactly one child.
        Wait.until(() -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        // Tapping the thumbnail opens the image screen with that same URL as its "url" extra.
        assertEquals(image, next(list, CWImageActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void writtenFeedbackWithPickedImagesIsSentAndListed() throws Exception {
        CWFeedbackListActivity list = openFeedbackList();
        list.findViewById(R.id.menu_feedback).performClick();
        // The intent is only peeked here, not consumed, so it can be handed back to receiveResult
        // later. next() then consumes it.
        Intent writeIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        CWFeedbackActivity write = next(list, CWFeedbackActivity.class);
        write.findViewById(R.id.layout_type_2).performClick();
        ((TextView) write.findViewById(R.id.et_content)).setText("钢琴声音太小");
        // "钢琴声音太小" is 6 characters, so the counter reads 6 of a 200-character limit.
        assertEquals("6/200", text(write, R.id.tv_count));
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // The second file is the first plus one zero byte. The two picks differ in content, so the
        // bytes on the server show which one was uploaded.
        byte[] second = Arrays.copyOf(png, png.length + 1);
        pickImage(write, "a.png", png);
        pickImage(write, "b.png", second);
        RecyclerView picked = write.findViewById(R.id.rv_image);
        Wait.until(() -> picked.getChildCount() == 2);
        // Deleting the first picked image leaves only the second, and that is the one the server
        // must store.
        picked.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Wait.until(() -> picked.getChildCount() == 1);
        ((TextView) write.findViewById(R.id.et_contact)).setText("qq 12345");
        write.findViewById(R.id.btn_commit).performClick();
        // The write screen finishes only after a successful submit.
        Wait.until(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.getFeedback().get(0);
        assertEquals("使用问题", sent.get("type"));
        assertEquals("钢琴声音太小", sent.get("content"));
        assertEquals("qq 12345", sent.get("contact"));
        // The stored image URL is fetched back from the server, and its bytes must equal the
        // second picked file.
        assertTrue(Arrays.equals(second, new URL(sent.get("images")).openStream().readAllBytes()));
        // Returning the write screen's result code to the list is what makes the list reload and
        // show the new entry.
        shadowOf(list).receiveResult(writeIntent, shadowOf(write).getResultCode(), null);
        RecyclerView rv = list.findViewById(R.id.rv_feedback);
        Wait.until(() -> rv.getChildCount() == 1);
        assertEquals("钢琴声音太小", text(rv.getChildAt(0), R.id.tv_content));
        // New feedback has no reply yet, so the reply line is hidden.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_reply).getVisibility());
    }

    @Test
    public void emptyContentIsRefusedAndUnreachableServerIsToasted() throws Exception {
        // Built directly rather than through the list, since only the submit rules are under test.
        CWFeedbackActivity write = Robolectric.buildActivity(CWFeedbackActivity.class).setup().get();
        ((TextView) write.findViewById(R.id.et_content)).setText("   ");
        write.findViewById(R.id.btn_commit).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((TextView) write.findViewById(R.id.et_content)).setText("声音太小");
        // With the server stopped, the second submit fails. The screen must stay open, and nothing
        // may be stored.
        server.stop();
        write.findViewById(R.id.btn_commit).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("提交失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        assertTrue(server.getFeedback().isEmpty());
        // Restarted so that tearDown stops a running server, as it does in every other test.
        server.start(ApiServer.DEFAULT_PORT);
    }

    /**
     * Opens feedback from settings and waits for the first, empty load, which leaves the no-data
     * image visible.
     */
    private CWFeedbackListActivity openFeedbackList() {
        settings.findViewById(R.id.item_feedback).performClick();
        CWFeedbackListActivity list = next(settings, CWFeedbackListActivity.class);
        Wait.until(() -> list.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * The dialog text carries two clickable spans: the first opens the user agreement, the second
     * the privacy policy. Each span is clicked from the splash and checked in turn.
     */
    private void checkLinks(SplashActivity splash, Dialog dialog) {
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        checkContract(splash, "用户协议", R.string.cw_user_agreement_text);
        links[1].onClick(content);
        checkContract(splash, "隐私政策", R.string.cw_privacy_policy_text);
    }

    /**
     * Checks the page's title and body against the string resource, then closes it through the
     * toolbar's navigation button.
     */
    private static void checkContract(Activity from, String title, int textRes) {
        CWContractActivity page = next(from, CWContractActivity.class);
        assertEquals(title, text(page, R.id.tv_top));
        assertEquals(page.getString(textRes), text(page, R.id.tv_content));
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The navigation button has no id, so it is found as the toolbar's ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(page.isFinishing());
    }

    /**
     * Consumes the activity's next started intent, asserts its target class, and builds that
     * activity from it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Object in, int id) {
        // Looks the id up either in an activity or inside a list item view.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Drags the list down past the trigger distance. Robolectric runs the spinner's settle animation without
     *  View.onAnimationEnd(), through which SwipeRefreshLayout starts the refresh: it is delivered here. */
    private static void pullToRefresh(ViewGroup layout) throws Exception {
        // All events share one timestamp; the gesture is judged by distance, not speed.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Drags from y=10 to y=600 in 20 px steps, 30 moves, well past the refresh trigger.
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        // onAnimationEnd is not public, so it is reached by reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The spinner is the layout's child that is not the RecyclerView, so the end callback
            // goes to every such child.
            if (!(layout.getChildAt(i) instanceof RecyclerView)) animationEnd.invoke(layout.getChildAt(i));
        }
    }

    /**
     * Taps the picker, checks that it asks for any image, writes the bytes to a cache file and
     * returns that file's Uri as the picked result.
     */
    private static void pickImage(CWFeedbackActivity write, String name, byte[] bytes) throws Exception {
        write.findViewById(R.id.iv_select).performClick();
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File file = new File(write.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
