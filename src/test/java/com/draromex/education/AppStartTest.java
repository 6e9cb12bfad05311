/*
 * Checks app start under Robolectric: first, that a fresh install's splash shows the agreement
 * dialog with exactly two links; then, that each main-screen button starts the activity it should,
 * and that the activity reaches RESUMED.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.beldetec.mngqjp.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.JianActivity;
import com.draromex.education.activity.other.PaiActivity;
import com.draromex.education.activity.other.WuActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.lifecycle.Lifecycle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import io.paperdb.Paper;

import network.NetworkClient;

/** The app starts: the first-run agreement, then every screen MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsAgreementWithTwoLinks() {
        // The agreement appears only on a first run, so the store is wiped before the splash is
        // built.
        Paper.book().destroy(); // Paper keeps its store across tests: start as a fresh install
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs posted main-looper work, so a dialog shown after setup is in place before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two spans: one for each bracketed title checked below.
        assertEquals(2, links.length);
        assertTrue(content.getText().toString().contains("《用户协议》"));
        assertTrue(content.getText().toString().contains("《隐私政策》"));
    }

    @Test
    public void mainButtonsOpenTheirScreens() {
        // Some opened screens may send requests, so the client is initialised first.
        NetworkClient.getInstance().init(RuntimeEnvironment.getApplication(), "k", "i");
        // Buttons and screens are parallel: the button at index i must start the screen at index
        // i.
        int[] buttons = {R.id.button_setting, R.id.button_piano_key, R.id.button_piano_game, R.id.button_jian,
                R.id.button_wu, R.id.button_pai};
        List<Class<? extends AppCompatActivity>> screens = List.of(SettingActivity.class, PianoKeyActivity.class,
                PianoGameActivity.class, JianActivity.class, WuActivity.class, PaiActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            // Building the screen from the real intent shows that it starts with the extras it was
            // given.
            AppCompatActivity screen = Robolectric.buildActivity(screens.get(i), intent).setup().get();
            assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
        }
    }
}
