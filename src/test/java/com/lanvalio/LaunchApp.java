/*
 * Runs the app end to end inside Robolectric. startServers brings up two local servers once per
 * JVM and publishes their addresses as system properties; launch then builds the launcher
 * activity. settle, step and waitFor drive the main looper in 20 ms slices and draw every window
 * on each slice. windows, find, byId and byText read the window manager's own view list, so they
 * see dialogs as well as the activity, ordered by window type. The static app field is shared by
 * every subclass in the JVM, and main runs Run through JUnit and exits with 0 or 1.
 */
package com.lanvalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import servers.app.AppStandInServer;
import servers.chat.ChatStandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the app's and the chat's stand-in servers on free loopback ports, points the
 * app's settings at them, launches the manifest's launcher activity under Robolectric, prints what the screen
 * shows and, where native graphics works, saves a picture of it to target/launcher.png.
 * mvn -q test-compile exec:exec@run-app
 * The app's end-to-end tests start the app the same way (launch()) and look at its windows with these helpers;
 * they extend LaunchApp, as Run does, so that the servers start before Robolectric creates the Application.
 */
public class LaunchApp {
    /**
     * Set once by startServers and never cleared; because it is non-null afterwards, later calls
     * return at once, and its baseUrl feeds two of the settings.
     */
    public static AppStandInServer app;

    public static void main(String[] args) throws Exception {
        String arch = System.getProperty("os.arch");
        // NATIVE is chosen only when no graphics mode was given and the JVM reports an x86-64
        // architecture (amd64 or x86_64); on any other host the mode stays unset and Run prints
        // that no picture is made.
        if (System.getProperty("robolectric.graphicsMode") == null && ("amd64".equals(arch) || "x86_64".equals(arch)))
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result r = JUnitCore.runClasses(Run.class);     // Robolectric needs its sandbox: JUnit is the entry point
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Each failure's stack trace has already gone to stderr, so a script can rely on the exit
        // code alone: 0 when every test passed, 1 otherwise.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts both stand-ins (once a JVM) and sets the settings the app reads (Constants) to their addresses. Before the
     * class's tests, in the sandbox but before the Application, whose chat SDK takes its server from the settings at once.
     */
    @BeforeClass
    public static synchronized void startServers() throws Exception {
        // The synchronized modifier together with this check means the servers start exactly once,
        // even when launch and JUnit's @BeforeClass both call this method, in either order.
        if (app != null) return;
        app = AppStandInServer.start();
        // The chat server's start returns its base address directly; only the app server object is
        // kept in a field.
        String chat = new ChatStandInServer().start();
        System.setProperty("lanvalio.baseUrl", app.baseUrl());
        // The same app server also answers this second setting, under the /swrve path.
        System.setProperty("lanvalio.swrve.url", app.baseUrl() + "/swrve");
        System.setProperty("lanvalio.saytv.baseUrl", chat);
        System.out.println("App stand-in " + app.baseUrl() + ", chat stand-in " + chat);
    }

    /** Starts the servers and the manifest's launcher activity, shown, and lets its first answers arrive. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        startServers();
        PackageInfo webView = new PackageInfo();     // the device's WebView, which the sign-in and web pages need
        webView.packageName = "com.google.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Context ctx = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity; its class is then loaded
        // by name from the intent's component, so no activity class is written here.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The activity is driven through its lifecycle and made visible, which attaches its window
        // so that windows() sees it and it is laid out to the configured screen size.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // Two seconds of looper time let the first network answers arrive before the caller looks
        // at the screen.
        settle(2000);
        return activity;
    }

    /** Runs the main looper for the given time: the app's network answers arrive on other threads. */
    public static void settle(long millis) throws InterruptedException {
        // The limit is wall-clock time, not the looper's: each step idles 20 ms and sleeps 20 ms,
        // so 2000 ms gives at most about 50 steps.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) step();
    }

    /** 20 ms of the app's time, and a frame drawn: drawing moves on what scrolls or slides (the drawer). */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // A 1x1 bitmap suffices because the draw is done for its effect on scrolling and sliding
        // views, not for pixels.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (View root : windows()) root.draw(frame);
        // The real sleep gives the app's network threads time to post their answers before the
        // next idle.
        Thread.sleep(20);
    }

    /** Runs the main looper until the condition holds; else fails, printing the windows. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The limit is 20 s of wall-clock time; the condition is tested before any step, so one
        // that already holds returns without running the looper.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                for (View root : windows()) Run.dump(root, "  ");
                throw new AssertionError("never came: " + what);
            }
            step();
        }
    }

    /** The root views of the shown windows, the activity's first, then its dialogs'. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        // Root views that are attached but not shown are skipped; the list is then sorted by
        // window type, so callers can take the last element as the top window.
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"))
            if (v.isShown()) roots.add(v);
        // the activity's window (base application type) under its dialogs
        roots.sort(java.util.Comparator.comparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type));
        return roots;
    }

    /** The shown views that match, in every window, the newest window first. */
    public static List<View> find(Predicate<View> match) {
        List<View> found = new ArrayList<>();
        List<View> roots = windows();
        // The roots are walked from last to first, so matches in the topmost window come first and
        // get(0) is the view on top.
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), match, found);
        return found;
    }

    public static List<View> byId(String idName) {
        // Views without a positive id are skipped before the resource-name lookup.
        return find(v -> v.getId() > 0 && idName.equals(Run.name(v)));
    }

    public static List<View> byText(String text) {
        // contentEquals compares the text with the TextView's CharSequence, styled or not; the
        // match is exact and case-sensitive.
        return find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree; views that are
        // merely scrolled out of sight still count.
        if (v.getVisibility() != View.VISIBLE) return;
        if (match.test(v)) found.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, found);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public static class Run extends LaunchApp {
        @Test
        public void start() throws Exception {
            Activity activity = LaunchApp.launch();
            // This waits on top of the 2 s that launch already settled: launch.seconds more, 5 by
            // default, so the dump shows data that came later.
            settle(Long.getLong("launch.seconds", 5) * 1000);
            System.out.println("Launched " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName());
            List<View> roots = windows();
            for (View root : roots) dump(root, "  ");
            // Under any other graphics mode the method ends after the text dump.
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
                System.out.println("No picture: native graphics is not available here");
                return;
            }
            View root = activity.getWindow().getDecorView();
            // The picture takes the decor view's size, 822x1782 px in this configuration; a dialog
            // that reaches beyond it is cut off.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : roots) {        // the activity, then its dialogs drawn over it where they sit
                // Each window is drawn at its offset on screen; save and restore keep one window's
                // translation from adding to the next.
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            // The path is relative, so a target directory must exist in the working directory, or
            // the stream throws and the test fails.
            try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/launcher.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        }

        /** Prints the views: class, id and text; views that are gone are left out, invisible ones marked. */
        static void dump(View v, String indent) {
            // A GONE view is dropped with its subtree, while an INVISIBLE one is printed with its
            // children.
            if (v.getVisibility() == View.GONE) return;
            String id = v.getId() > 0 ? " @" + name(v) : "";
            // Empty texts are left out, so only text views with content get quotes.
            String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.getVisibility() == View.INVISIBLE ? " (invisible)" : ""));
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }

        public static String name(View v) {
            try {
                // Returns the resource entry name of the id; an id with no entry makes the lookup
                // throw a RuntimeException, and the id is then given in hex.
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return Integer.toHexString(v.getId());
            }
        }
    }
}
