/*
 * Robolectric tests for two things: permission requests made through BaseActivity from
 * MainActivity, and LAdapter's list edits and click listeners. The first test drives one
 * MainActivity through four cases: already granted, missing, denied with rationale, and denied for
 * good. It answers each pending platform request by hand through answer(), then checks which
 * dialog ShadowDialog saw last and how many times the grant callback ran. The second test binds an
 * LAdapter to a RecyclerView and waits through Wait.until for its diffs to land. It then lays the
 * list out so that row, child and long clicks can be performed.
 */
package com.draromex.utillib;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.dialog.PermissionDialog;
import com.draromex.utillib.dialog.PermissionJumpDialog;
import com.draromex.utillib.dialog.TipPermissionDialog;
import com.draromex.utillib.entity.MyPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import network.NetworkClient;
import testutil.Wait;

/** BaseActivity's permission requests (MainActivity as the caller) and LAdapter. */
@RunWith(RobolectricTestRunner.class)
public class UtilLibTest {

    /**
     * The description is the title followed by 说明.
     */
    private static MyPermission permission(String name, String title) {
        MyPermission p = new MyPermission();
        p.permission = name;
        p.title = title;
        p.desc = title + "说明";
        return p;
    }

    /**
     * Intent extra under which the platform's permission request carries the requested names;
     * answer() reads it from the started intent and echoes it back in the result.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The system's answer to the pending request, delivered the way the platform does; returns what it asked. */
    private static String[] answer(MainActivity main, int result) {
        // Robolectric records a permission request as a started activity; taking it here removes
        // it, so later getNextStartedActivity calls only see newer starts.
        Intent ask = shadowOf(main).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra(NAMES);
        // Only one result is supplied, and it applies to the single name that each answered
        // request in this test asks for.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        return names;
    }

    /**
     * Returns whatever dialog is latest after the denial, which may be the PermissionDialog shown
     * while asking if no other dialog followed.
     */
    private static Dialog denied(MainActivity main, MyPermission p, BaseActivity.GrantCallback cb) {
        main.requestPermission(p, cb);
        answer(main, PERMISSION_DENIED);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void permissionGrantedAskedAndPermanentlyDenied() {
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda count calls, since a local int cannot be changed
        // inside a lambda.
        int[] granted = {0};
        BaseActivity.GrantCallback cb = () -> granted[0]++;
        MyPermission camera = permission(CAMERA, "相机");
        MyPermission mic = permission(RECORD_AUDIO, "麦克风");

        // Already granted: the callback runs at once, nothing is asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        main.requestPermission(camera, cb);
        assertEquals(1, granted[0]);
        // Null here means no permission intent was started at all.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        // One missing: the dialog lists only it while the system asks; a second request meanwhile
        // (the platform cancels it with empty results) grants nothing; granted -> callback once.
        main.requestPermissionList(List.of(camera, mic), cb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        RecyclerView listed = dialog.findViewById(R.id.rv_permission);
        // Camera was granted above, so only the microphone is left to list.
        assertEquals(List.of(mic), ((LAdapter<?>) listed.getAdapter()).getCurrentList());
        main.requestPermission(mic, cb);
        assertEquals(1, granted[0]);
        // The granted answer runs the callback once, taking the count from 1 to 2.
        assertArrayEquals(new String[] {RECORD_AUDIO}, answer(main, PERMISSION_GRANTED));
        assertEquals(2, granted[0]);
        // The PermissionDialog closes once the system's answer arrives.
        assertFalse(dialog.isShowing());

        // Denied but may be asked again: no further dialog.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        // A PermissionDialog being latest shows that the denial opened no other kind of dialog.
        assertTrue(denied(main, mic, cb) instanceof PermissionDialog);
        assertFalse(dialog.isShowing());

        // Denied for good: PermissionJumpDialog; cancel only closes, confirm opens the app's settings page.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, false);
        Dialog jump = denied(main, mic, cb);
        assertTrue(jump instanceof PermissionJumpDialog && jump.isShowing());
        jump.findViewById(R.id.tv_cancel).performClick();
        assertFalse(jump.isShowing());
        // Cancel starts nothing, so no settings intent is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        // A fresh denial reopens the jump dialog, because cancel closed the previous one.
        jump = denied(main, mic, cb);
        jump.findViewById(R.id.tv_commit).performClick();
        assertFalse(jump.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is package: followed by the app's package name, which opens that app's details
        // page.
        assertEquals("package:com.beldetec.mngqjp", settings.getDataString());
        // None of the denials ran the callback, so the count stays at the two grants.
        assertEquals(2, granted[0]);

        // The tip sheet lists the permissions it is given; either button closes it.
        for (int button : new int[] {R.id.tv_cancel, R.id.tv_commit}) {
            // A new dialog is built for each button, since each click closes the one it is on.
            Dialog tip = new TipPermissionDialog(main, List.of(camera, mic)) {
            };
            tip.show();
            RecyclerView tipped = tip.findViewById(R.id.rv_permission);
            assertEquals(List.of(camera, mic), ((LAdapter<?>) tipped.getAdapter()).getCurrentList());
            tip.findViewById(button).performClick();
            assertFalse(tip.isShowing());
        }
    }

    @Test
    public void lAdapterListOperationsAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        // Binds each item's text into tv_title of the jian_item row.
        LAdapter<String> adapter = new LAdapter<String>(R.layout.jian_item) {
            @Override
            public void onBindItem(View view, String item, int position) {
                ((TextView) view.findViewById(R.id.tv_title)).setText(item);
            }
        };
        List<String> clicks = new ArrayList<>();
        // Clicks on iv_image inside a row go to the child listener instead of the item listener.
        adapter.setChildViewIds(R.id.iv_image);
        adapter.setOnLItemClickListener((a, v, p) -> clicks.add("item " + p));
        // Records whether the clicked view really is iv_image, which gives entries like "child
        // 2true".
        adapter.setOnLItemChildClickListener((a, v, p) -> clicks.add("child " + p + (v.getId() == R.id.iv_image)));
        rv.setAdapter(adapter);

        // Lists are diffed asynchronously, so item counts are only checked through Wait.until.
        adapter.submitList(List.of("A", "B", "C"));
        adapter.append(List.of("D"));
        Wait.until(() -> adapter.getItemCount() == 4);
        // Removes "B" at index 1, leaving A, C, D.
        adapter.removeItem(1);
        Wait.until(() -> adapter.getItemCount() == 3);
        assertEquals(List.of("A", "C", "D"), adapter.getCurrentList());
        // a second append before the first one's diff is applied keeps both
        adapter.append(List.of("E"));
        adapter.append(List.of("F"));
        // 3 items plus the 2 appended gives 5.
        Wait.until(() -> adapter.getItemCount() == 5);
        assertEquals(List.of("A", "C", "D", "E", "F"), adapter.getCurrentList());

        // Measuring and laying out creates the view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Position 1 holds "C" once "B" has been removed.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("C", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_image).performClick();
        // No long-click listener is set yet, so the long click is not handled and nothing is
        // recorded.
        assertFalse(row.performLongClick());
        adapter.setOnLItemLongClickListener((a, v, p) -> clicks.add("long " + p));
        // A listener set after the rows were bound still handles position 2.
        assertTrue(rv.findViewHolderForAdapterPosition(2).itemView.performLongClick());
        assertEquals(List.of("item 1", "child 2true", "long 2"), clicks);

        // A null list empties the adapter down to zero items.
        adapter.submitList(null);
        Wait.until(() -> adapter.getItemCount() == 0);
    }
}
