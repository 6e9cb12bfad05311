/*
 * Plays the device's part for the app under Robolectric, except that no other app is ever started.
 * Intents without a component are only printed, and a content request is answered only when a pick
 * command supplies a file.
 */
package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/**
 * Stand-in for the device: Robolectric hosts the app. Starts the API server stand-in, launches the
 * manifest's launcher activity, prints the current screen as text and takes commands from standard
 * input: tap N, type N text, back, wait SECONDS, pick FILE, quit. Requests to other apps and the
 * sounds played are printed as lines. Started by ./run, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.PrintedSoundPool.class, AppHost.EndlessValueAnimator.class})
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, IntentForResult> openedBy = new HashMap<>();
    private Activity contentRequester;
    private IntentForResult contentRequest;
    private final List<View> numbered = new ArrayList<>();
    private String lastToast;

    @Test
    public void run() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, not ahead of it
        ApiServer server = new ApiServer();
        server.start(ApiServer.DEFAULT_PORT);
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            open(new IntentForResult(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg), -1));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            show();
            for (String line; (line = in.readLine()) != null && !stack.isEmpty(); show()) {
                String[] words = line.trim().split(" ", 3);
                try {
                    if (words[0].equals("quit")) break;
                    else if (words[0].equals("tap")) numbered.get(Integer.parseInt(words[1])).performClick();
                    else if (words[0].equals("type")) ((EditText) numbered.get(Integer.parseInt(words[1]))).setText(words.length > 2 ? words[2] : "");
                    else if (words[0].equals("back")) back();
                    else if (words[0].equals("wait")) idle((long) (Double.parseDouble(words[1]) * 1000));
                    else if (words[0].equals("pick")) pick(line.trim().substring(4).trim());
                    else System.out.println("commands: tap N, type N text, back, wait SECONDS, pick FILE, quit");
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
            }
        } finally {
            server.stop();
        }
    }

    private void open(IntentForResult request) throws ClassNotFoundException {
        if (!stack.isEmpty()) stack.peek().pause();
        // Activities are looked up by class name inside this process rather than through the
        // system's intent resolution.
        Class<? extends Activity> cls = Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, request.intent).setup());
        openedBy.put(stack.peek(), request);
    }

    /** What the system does with a request for another app: it is printed; a content request waits for pick. */
    private void request(Activity from, IntentForResult request) {
        Intent intent = request.intent;
        System.out.println("-- request: " + intent.getAction() + " " + (intent.getData() == null ? "" : intent.getData() + " ")
                + (intent.getType() == null ? "" : intent.getType()));
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && request.requestCode >= 0) {
            contentRequester = from;
            contentRequest = request;
        }
    }

    /** Answers the pending content request with the file, as the system picker would. */
    private void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (contentRequest == null || !file.isFile()) {
            System.out.println(contentRequest == null ? "! no content request is pending" : "! no such file: " + file);
            return;
        }
        shadowOf(contentRequester).receiveResult(contentRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        contentRequest = null;
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else stack.peek().get().onBackPressed();
    }

    /**
     * Lets background work arrive, starts the activities the app asked for, closes finished ones
     * (handing a result back to the activity that asked for it) and prints requests to other apps.
     */
    private void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the app's clock keeps up with the wall's
            IntentForResult next = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) open(next);
            else if (next != null) request(stack.peek().get(), next);
            else if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause().stop();
                IntentForResult request = openedBy.remove(done);
                if (!stack.isEmpty() && request != null && request.requestCode >= 0) {
                    shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(done.get()).getResultCode(),
                            shadowOf(done.get()).getResultIntent());
                }
                done.destroy();
                if (!stack.isEmpty()) stack.peek().resume();
            } else if (System.currentTimeMillis() >= end) break;
            else Thread.sleep(50);
        } while (true);
    }

    private void show() throws Exception {
        idle(300);
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        numbered.clear();
        Activity activity = stack.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        print(activity.getWindow().getDecorView(), !dialogShown, false);
        if (dialogShown) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), true, false);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
        System.out.print("> ");
        System.out.flush();
    }

    /** Views inside a tappable one are not printed again, but tappable ones among them are numbered. */
    private void print(View view, boolean numbering, boolean insideTappable) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean tappable = numbering && (view.isClickable() || view instanceof EditText) && view.hasOnClickListeners()
                || numbering && view instanceof EditText;
        if (tappable) {
            numbered.add(view);
            System.out.println("  [" + (numbered.size() - 1) + "] " + label(view));
        } else if (insideTappable) {
            // already in the label of the tappable view around it
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("      (image " + view.getWidth() + "x" + view.getHeight() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("      " + ((TextView) view).getText().toString().replace("\n", "\n      "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), numbering, insideTappable || tappable);
        }
    }

    private String label(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        if (view instanceof EditText) return "edit: " + text;
        if (text.length() == 0 && view.getContentDescription() != null) text.append(view.getContentDescription());
        if (text.length() == 0 && view.getId() > 0xffffff) {
            text.append(view.getResources().getResourceEntryName(view.getId()));
        }
        return text.length() == 0 ? view.getClass().getSimpleName() : text.toString().trim();
    }

    private void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** SoundPool as Robolectric shadows it (no audio), printing each sound played by its raw resource name. */
    @Implements(SoundPool.class)
    public static class PrintedSoundPool extends ShadowSoundPool {
        private final Map<Integer, String> names = new HashMap<>();

        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            int soundId = super.load(context, resId, priority);
            names.put(soundId, context.getResources().getResourceEntryName(resId));
            return soundId;
        }

        @Implementation
        @Override
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerIId) {
            System.out.println("-- sound: " + names.get(soundId));
            return super._play(soundId, left, right, priority, loop, rate, playerIId);
        }
    }

    /** ValueAnimator as on a device: an INFINITE repeat (the metronome's pendulum) goes on, where Robolectric stops after one. */
    @Implements(ValueAnimator.class)
    public static class EndlessValueAnimator extends ShadowValueAnimator {
        @RealObject private ValueAnimator animator;

        @Implementation
        @Override
        protected void setRepeatCount(int count) {
            reflector(ValueAnimatorReflector.class, animator).setRepeatCount(count);
        }
    }

    @ForType(ValueAnimator.class)
    interface ValueAnimatorReflector {
        @Direct
        void setRepeatCount(int count);
    }
}
