/*
 * Tests the piano keys, the tile game and NoteUtils under Robolectric, with a server whose version
 * matches the app so no update dialog gets in the way. Sounds are counted through the shadow of
 * SoundPlayer's pool, which is cleared before each test. play() picks a level in the showing level
 * dialog and steps the paused choreographer frame by frame until the result dialog shows;
 * optionally it taps every column and records the notes heard. Frame counts compare game speeds,
 * and tapped notes check how tiles follow a tune.
 */
package com.draromex.pianolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;
import com.draromex.pianolib.data.PianoTiles;
import com.draromex.pianolib.dialog.PianoResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import config.AdConfig;
import host.AppHost;
import music.NoteUtils;
import network.NetworkClient;
import server.ApiServer;
import sound.SoundPlayer;

/** 钢琴 keys, the 钢琴块 game and the NoteUtils rules the game builds its tiles with. */
@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    private ApiServer server;
    private ShadowSoundPool pool;
    /**
     * Every sample id SoundPlayer has loaded; played() sums the playbacks over all of them.
     */
    private final List<Integer> rawIds = SoundPlayer.getInstance(RuntimeEnvironment.getApplication()).getSoundIds();

    @Before
    public void setUp() throws Exception {
        AdConfig.adSwitch = 0;
        server = new ApiServer();
        // Same as the app's version, so MainActivity shows no update dialog.
        server.versionInfo().addProperty("version", "1.0.0");
        server.start(ApiServer.DEFAULT_PORT);
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        // SoundPlayer's pool is private, so it is read by reflection.
        Field f = SoundPlayer.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        pool = shadowOf((SoundPool) f.get(SoundPlayer.getInstance(RuntimeEnvironment.getApplication())));
        // The pool belongs to a shared instance, so earlier plays are cleared and counts start at
        // zero.
        pool.clearPlayed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachKeyPlaysItsOwnSample() {
        PianoKeyActivity piano = Robolectric.buildActivity(PianoKeyActivity.class).setup().get();
        // The keyboard has 88 keys, with ids key_0 to key_87.
        for (int i = 0; i < 88; i++) {
            piano.findViewById(piano.getResources().getIdentifier("key_" + i, "id", piano.getPackageName())).performClick();
            // The total grows by exactly one per click, so no key plays more than one sample.
            assertEquals("key" + i, i + 1, played());
            // Key i maps to raw sample p00 to p87; key 5, for example, must play p05.
            int sample = piano.getResources().getIdentifier(String.format("p%02d", i), "raw", piano.getPackageName());
            assertEquals("key" + i, 1, pool.getResourcePlaybacks(sample).size());
        }
    }

    @Test
    public void gameButtonPlaysARandomTuneAtTheChosenSpeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_piano_game).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PianoTiles tune = (PianoTiles) intent.getSerializableExtra("tiles");
        // The tune is drawn at random from these three.
        assertTrue(Set.of("欢乐颂", "小星星", "两只老虎").contains(tune.title));
        PianoGameActivity game = Robolectric.buildActivity(PianoGameActivity.class, intent).setup().get();

        // At level 5 with no tapping, the run ends once all tiles have passed.
        int fast = play(R.id.layout_level_5, null, null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("《" + tune.title + "》演奏结束", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        result.findViewById(R.id.tv_again).performClick();
        int slow = play(R.id.layout_level_1, null, null);
        // Level 1 must take between 2.5 and 3.5 times as many frames as level 5.
        assertTrue(slow + " frames at level 1, " + fast + " at level 5", slow > 2.5 * fast && slow < 3.5 * fast);
        // Choosing commit instead of again ends the game screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void tilesFollowTheTuneAndTappingTheLastEndsTheGame() {
        // Five notes for a 100-speed tune in D, including a rest and notes shifted up and down an
        // octave.
        PianoTiles tune = new PianoTiles("t", 100, "D", new String[]{"1", "0", "5-", "3+", "b7"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PianoGameActivity.class).putExtra("tiles", tune);
        PianoGameActivity game = Robolectric.buildActivity(PianoGameActivity.class, intent).setup().get();
        View view = game.findViewById(R.id.piano_game_view);
        List<Integer> notes = new ArrayList<>();
        // Taps all four columns every frame, so each tile is hit as soon as it comes near the top.
        int frames = play(R.id.layout_level_3, view, notes);
        // D4, A3, F#5, C5 in order: the rest gives no tile, "-"/"+" shift an octave, 1 is D.
        assertEquals(List.of(R.raw.p41, R.raw.p36, R.raw.p57, R.raw.p51), notes);
        // Untapped, the last of the 4 tiles would leave after 2 view heights.
        assertTrue(frames * 25 < view.getHeight());
        // Again reopens the level dialog, and backing out of it closes the game.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_again).performClick();
        Dialog level = ShadowDialog.getLatestDialog();
        assertTrue(level.isShowing() && level.findViewById(R.id.layout_level_1) != null);
        level.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    @Config(shadows = AppHost.EndlessValueAnimator.class) // an endless animator goes on, as on a device
    public void aRunResizedAtALowFrameRateMovesOnceAFrameUntilTheLastTileLeaves() {
        PianoTiles tune = new PianoTiles("t", 100, "C", new String[]{"1"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PianoGameActivity.class).putExtra("tiles", tune);
        PianoGameActivity game = Robolectric.buildActivity(PianoGameActivity.class, intent).setup().get();
        View view = game.findViewById(R.id.piano_game_view);
        // Half the height the view was laid out at.
        int height = view.getHeight() / 2;
        // laid out at half height on the run's first frame; 10 frames a second, 150 px in the tile's one second
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // 100 ms a frame is 10 frames a second.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        int frames = play(R.id.layout_level_1, null, null);
        // The run really played at the new height.
        assertEquals(height, view.getHeight());
        // the one tile, a quarter of the view high, leaves after 1.25 view heights at 15 px a frame
        assertEquals(Math.ceil(height * 1.25 / 15), frames, 1);
    }

    @Test
    public void noteUtilsMapsNumberedNotesToKeys() {
        // In C, "1" is index 39 and "7" is 50. Other keys shift the same note upward, as G and Bb
        // show.
        assertEquals(39, NoteUtils.getSoundIndex("C", "1", 0));
        assertEquals(50, NoteUtils.getSoundIndex("C", "7", 0));
        assertEquals(46, NoteUtils.getSoundIndex("G", "1", 0));
        assertEquals(49, NoteUtils.getSoundIndex("Bb", "1", 0));
        assertEquals(50, NoteUtils.getSoundIndex("G", "3", 0));
        // A sharp or flat moves one index: "#4" in C is 45, "b7" is 49.
        assertEquals(45, NoteUtils.getSoundIndex("C", "#4", 0));
        assertEquals(49, NoteUtils.getSoundIndex("C", "b7", 0));
        assertEquals(51, NoteUtils.getSoundIndex("C", "1+", 7));
        assertEquals(34, NoteUtils.getSoundIndex("C", "5-", -7));
        // 0 and 87 are the lowest and highest valid indexes; one step beyond either end gives -1.
        assertEquals(0, NoteUtils.getSoundIndex("A", "1", -28));
        assertEquals(87, NoteUtils.getSoundIndex("C", "1", 28));
        assertEquals(-1, NoteUtils.getSoundIndex("C", "#1", 28));
        assertEquals(-1, NoteUtils.getSoundIndex("C", "7", -35));
        // Rest, out-of-range and malformed notes give -1.
        for (String note : new String[]{"0", "8", "", "x", "11"}) {
            assertEquals(note, -1, NoteUtils.getSoundIndex("C", note, 0));
        }
        // An unknown key gives -1.
        assertEquals(-1, NoteUtils.getSoundIndex("H", "1", 0));
    }

    private int played() {
        // Sums playbacks over every loaded sample, so a key that played twice, or played another
        // sample, changes the total.
        int n = 0;
        for (int raw : rawIds) n += pool.getResourcePlaybacks(raw).size();
        return n;
    }

    /**
     * Picks the level in the showing level dialog and counts frames until the result dialog shows; with a view,
     * taps its four columns an eighth of its height down each frame and collects the new notes heard, in order.
     */
    private int play(int levelId, View view, List<Integer> notes) {
        ShadowChoreographer.setPaused(true); // one animation frame per idleFor(frame delay)
        ShadowDialog.getLatestDialog().findViewById(levelId).performClick();
        int frames = 0;
        // Ends when a showing PianoResultDialog is the latest dialog.
        while (!(ShadowDialog.getLatestDialog() instanceof PianoResultDialog && ShadowDialog.getLatestDialog().isShowing())) {
            // Caps the run at 5000 frames, so a game that never ends fails instead of looping.
            assertTrue("no result", ++frames < 5000);
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            if (view == null) continue;
            for (int c = 0; c < 4; c++) {
                // Taps the centre of column c, at x = width × (c + 0.5) / 4, an eighth of the
                // height down.
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                        view.getWidth() * (c + 0.5f) / 4, view.getHeight() / 8f, 0));
            }
            for (int raw : rawIds) {
                // A sample is added the first time it is heard, so the list keeps the order of
                // first plays.
                if (pool.wasResourcePlayed(raw) && !notes.contains(raw)) notes.add(raw);
            }
        }
        return frames;
    }
}
