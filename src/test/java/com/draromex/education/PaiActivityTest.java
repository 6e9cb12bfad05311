/*
 * Tests the metronome screen under Robolectric. One test starts it with a paused choreographer and
 * counts ticks in the screen's SoundPool shadow, advancing the main looper by hand. It then checks
 * that both the button and pausing the activity stop the ticks and the pendulum. The other test
 * checks how a typed bpm is limited and restored when the screen is opened again.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.other.PaiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

import config.AdConfig;
import io.paperdb.Paper;
import network.NetworkClient;

/** 节拍器: the bpm field's rules and the pendulum with its ticks. */
@RunWith(RobolectricTestRunner.class)
public class PaiActivityTest {

    /**
     * Set in the swing test and read by ticks() and assertStopsWithinABeat, which need the same
     * screen.
     */
    private ShadowSoundPool pool;
    private TextView button;
    private View pendulum;

    @Before
    public void setUp() {
        // Ads off, so no ad view or request runs while the screen is tested.
        AdConfig.adSwitch = 0;
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        // Only the stored bpm is removed, so the screen opens at its default of 60.
        Paper.book().delete("speed"); // Paper keeps its store across tests: start as a fresh install
    }

    /** Robolectric turns the pendulum's INFINITE repeat into one repeat, so each run is checked in its first two beats. */
    @Test
    public void startSwingsAndTicksOncePerBeatUntilPausedOrLeft() throws Exception {
        // The controller is kept so the activity can be paused later.
        ActivityController<PaiActivity> controller = Robolectric.buildActivity(PaiActivity.class).setup();
        PaiActivity pai = controller.get();
        // The screen's pool is private, so it is read by reflection to count its playbacks.
        Field f = PaiActivity.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        pool = shadowOf((SoundPool) f.get(pai));
        button = pai.findViewById(R.id.button_start);
        pendulum = pai.findViewById(R.id.view_pendulum);
        ((EditText) pai.findViewById(R.id.et_bpm)).setText("120"); // a beat is 500 ms
        ShadowChoreographer.setPaused(true); // animation frames only as the clock is advanced

        button.performClick();
        assertEquals("暂停", button.getText().toString());
        float min = 0, max = 0;
        // 30 steps of 15 ms is 450 ms, still inside the first 500 ms beat. The swing must go past
        // 13 degrees both ways.
        for (int i = 0; i < 30; i++) {
            idle(15);
            min = Math.min(min, pendulum.getRotation());
            max = Math.max(max, pendulum.getRotation());
        }
        assertTrue(min + ".." + max, min < -13 && max > 13);
        // The tick played at start is the only one before the first beat ends.
        assertEquals(1, ticks());
        idle(100);
        // 450 + 100 = 550 ms, past the 500 ms beat, so exactly one more tick.
        assertEquals(2, ticks());
        button.performClick();

        // Stopped first by the button, then by pausing the activity. Each run starts fresh from a
        // stopped state.
        assertStopsWithinABeat(button::performClick);
        assertStopsWithinABeat(controller::pause);
    }

    @Test
    public void bpmIsClampedStoredAndRestoredOnTheNextOpen() {
        EditText field = openBpmField();
        assertEquals("60", field.getText().toString());
        // Each pair is a typed value and the value the next open shows: 9 becomes 30, 10 and 500
        // stay, 501 becomes 200, and empty gives the default 60.
        String[][] typedAndRestored = {{"9", "30"}, {"10", "10"}, {"500", "500"}, {"501", "200"}, {"", "60"}};
        for (String[] c : typedAndRestored) {
            field.setText(c[0]);
            // The old screen is never paused or closed, so the value must be stored as it is
            // typed.
            field = openBpmField();
            assertEquals("typed " + c[0], c[1], field.getText().toString());
        }
    }

    private EditText openBpmField() {
        return Robolectric.buildActivity(PaiActivity.class).setup().get().findViewById(R.id.et_bpm);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int ticks() {
        return pool.getResourcePlaybacks(R.raw.middle).size();
    }

    /** Starts (one tick), and stops after half a beat: no tick at the beat, the pendulum stands, the button reads 开始. */
    private void assertStopsWithinABeat(Runnable stop) {
        // Starting plays one tick at once, so the expected count is one more than now.
        int ticks = ticks() + 1;
        button.performClick();
        // 250 ms is half a beat at 120 bpm, before the next tick is due.
        idle(250);
        assertEquals(ticks, ticks());
        stop.run();
        float rotation = pendulum.getRotation();
        // Two more beats' time passes after stopping, and must bring no tick and no movement.
        idle(1000);
        assertEquals(ticks, ticks());
        assertEquals(rotation, pendulum.getRotation(), 0f);
        assertEquals("开始", button.getText().toString());
    }
}
