package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.ApiServer;

/**
 * Stand-in for the device: Robolectric hosts the app. Starts the API server stand-in, launches the
 * manifest's launcher activity, prints the current screen as text and takes commands from standard
 * input: tap N, type N text, back, wait SECONDS, quit. Started by ./run, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<View> numbered = new ArrayList<>();
    private String lastToast;

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer();
        server.start(ApiServer.DEFAULT_PORT);
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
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
                    else System.out.println("commands: tap N, type N text, back, wait SECONDS, quit");
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
            }
        } finally {
            server.stop();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) stack.peek().pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else stack.peek().get().onBackPressed();
    }

    /** Lets background work arrive, starts the activities the app asked for and closes finished ones. */
    private void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            else if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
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
        print(activity.getWindow().getDecorView(), !dialogShown);
        if (dialogShown) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), true);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
        System.out.print("> ");
        System.out.flush();
    }

    private void print(View view, boolean numbering) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean tappable = numbering && (view.isClickable() || view instanceof EditText) && view.hasOnClickListeners()
                || numbering && view instanceof EditText;
        if (tappable) {
            numbered.add(view);
            System.out.println("  [" + (numbered.size() - 1) + "] " + label(view));
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("      (image " + view.getWidth() + "x" + view.getHeight() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("      " + ((TextView) view).getText().toString().replace("\n", "\n      "));
        }
        if (view instanceof ViewGroup && !tappable) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), numbering);
        }
    }

    private String label(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        if (view instanceof EditText) return "edit: " + text;
        if (text.length() == 0 && view.getContentDescription() != null) text.append(view.getContentDescription());
        return text.length() == 0 ? view.getClass().getSimpleName() : text.toString().trim();
    }

    private void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
