package com.zalvotia.codes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ado.pt.me.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README), not a test: starts the codes server stand-in, launches the
 * manifest's launcher activity as Android does and prints the screen, then takes the steps given
 * in -Dsteps in order, printing the screen after each. A step is the id name of a view to tap
 * (in a list, the row's index after a colon: button:0), back, or restart. Run only when named:
 * mvn -B -q test -Dtest=StartApp -Dsteps="accept_button restart"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    // Quieted in start(), and held here as java.util.logging holds loggers weakly: the logging
    // interceptor's request log would bury the screens.
    private static final Logger OKHTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;
    private int toasts;
    private ClipData clip;

    @Test
    public void start() throws Exception {
        OKHTTP_LOG.setLevel(Level.WARNING);
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/codes-server/CodesServer.java", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            if (line == null) {
                throw new IllegalStateException("The codes server did not start");
            }
            System.out.println(line);
            System.setProperty("codes.baseUrl", line.substring(line.indexOf("http")));
            if ("off".equals(System.getProperty("server"))) {
                // -Dserver=off: the server stops before the app starts, so loading the codes fails
                server.destroy();
                server.waitFor();
            }
            launch();
            show("start");
            for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
                if (!step.isEmpty()) {
                    take(step);
                    show(step);
                }
            }
        } finally {
            server.destroy();
        }
    }

    private void launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup();
        settle();
    }

    private void take(String step) throws Exception {
        Activity activity = controller.get();
        if (step.equals("restart")) {
            if (!activity.isDestroyed()) {
                activity.finish();
                controller.pause().stop().destroy();
            }
            launch();
            return;
        }
        if (activity.isDestroyed()) {
            throw new IllegalStateException("The app is closed: only restart can follow");
        }
        Dialog dialog = dialog();
        if (step.equals("back")) {
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                if (dialog != null) dialog.dispatchKeyEvent(key); else activity.dispatchKeyEvent(key);
            }
        } else {
            // A dialog takes the taps while it shows.
            Map<String, View> taps = new LinkedHashMap<>();
            walk((dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView(), "", new LinkedHashMap<>(), taps);
            View view = taps.get(step);
            if (view == null) {
                throw new IllegalArgumentException("No " + step + " to tap here; there are: " + taps.keySet());
            }
            view.performClick();
        }
        settle();
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
    }

    // Time passes as on a phone: the main looper's clock moves on with real time, so the splash's
    // delay ends and what the network, Room and the ads post to the main thread runs. Settled when
    // the splash is gone and the screen has not changed for 700 ms (at most 20 s).
    private void settle() throws InterruptedException {
        String last = "";
        long since = 0;
        for (long t = 0; t < 20000; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String now = screen();
            if (!now.equals(last)) {
                last = now;
                since = t;
            } else if (t - since >= 700 && !now.startsWith("screen: splash")) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private void show(String step) {
        System.out.println("\n== " + step);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        ClipData now = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (now != null && now != clip) {
            clip = now;
            System.out.println("clipboard: \"" + now.getItemAt(0).getText() + "\"");
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("activity started: action " + i.getAction() + ", data " + i.getDataString());
        }
        System.out.print(screen());
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Which screen shows, its texts and the names to tap, and the same for a dialog over it. */
    private String screen() {
        Activity activity = controller.get();
        if (activity.isFinishing()) {
            return "the app is closed: " + activity.getClass().getSimpleName() + " finished\n";
        }
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        String name = activity.findViewById(R.id.splash_img).isShown() ? "splash"
                : shown != null ? shown.getClass().getSimpleName() : "none";
        StringBuilder out = new StringBuilder("screen: " + name + "\n");
        describe(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            String owner = dialog.getClass().getSimpleName();
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog) {
                    owner = f.getClass().getSimpleName();
                }
            }
            out.append("dialog: ").append(owner).append("\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void describe(View root, StringBuilder out) {
        Map<String, StringBuilder[]> parts = new LinkedHashMap<>();
        walk(root, "", parts, new LinkedHashMap<>());
        for (Map.Entry<String, StringBuilder[]> part : parts.entrySet()) {
            out.append(part.getKey().isEmpty() ? "  texts:" : "  row " + part.getKey() + ":").append(part.getValue()[0])
                    .append(part.getKey().isEmpty() ? "\n  tap:" : "   tap:").append(part.getValue()[1]).append("\n");
        }
    }

    // Views a person sees only, on the screen: a list's rows are told apart by their index in it.
    private void walk(View view, String row, Map<String, StringBuilder[]> parts, Map<String, View> taps) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        StringBuilder[] part = parts.computeIfAbsent(row, r -> new StringBuilder[] {new StringBuilder(), new StringBuilder()});
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            part[0].append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()) + (row.isEmpty() ? "" : ":" + row);
            part[1].append(' ').append(name);
            taps.put(name, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!covered(group, i)) {
                    walk(child, view instanceof RecyclerView
                            ? String.valueOf(((RecyclerView) view).getChildAdapterPosition(child)) : row, parts, taps);
                }
            }
        }
    }

    // In a FrameLayout a later child drawn opaque over an earlier one hides it (the splash over
    // the screens, a closed code's curtain over the code).
    private static boolean covered(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        for (int i = index + 1; group instanceof FrameLayout && i < group.getChildCount(); i++) {
            View over = group.getChildAt(i);
            boolean opaque = over.getBackground() != null || over instanceof ImageView && ((ImageView) over).getDrawable() != null;
            if (over.getVisibility() == View.VISIBLE && opaque && over.getLeft() <= child.getLeft() && over.getTop() <= child.getTop()
                    && over.getRight() >= child.getRight() && over.getBottom() >= child.getBottom()) {
                return true;
            }
        }
        return false;
    }
}
