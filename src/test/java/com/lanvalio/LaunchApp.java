package com.lanvalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import servers.app.AppStandInServer;
import servers.chat.ChatStandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the app's and the chat's stand-in servers on free loopback ports, points the
 * app's settings at them, launches the manifest's launcher activity under Robolectric, prints what the screen
 * shows and, where native graphics works, saves a picture of it to target/launcher.png.
 * mvn -q test-compile exec:exec@run-app
 */
public class LaunchApp {
    public static void main(String[] args) throws Exception {
        startServers();
        String arch = System.getProperty("os.arch");
        if (System.getProperty("robolectric.graphicsMode") == null && ("amd64".equals(arch) || "x86_64".equals(arch)))
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result r = JUnitCore.runClasses(Run.class);     // Robolectric needs its sandbox: JUnit is the entry point
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Starts both stand-ins and sets the settings the app reads (Constants) to their addresses. */
    static void startServers() throws Exception {
        String app = AppStandInServer.start().baseUrl();
        String chat = new ChatStandInServer().start();
        System.setProperty("lanvalio.baseUrl", app);
        System.setProperty("lanvalio.swrve.url", app + "/swrve");
        System.setProperty("lanvalio.saytv.baseUrl", chat);
        System.out.println("App stand-in " + app + ", chat stand-in " + chat);
    }

    /** Runs the main looper for the given time: the app's network answers arrive on other threads. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            settle(Long.getLong("launch.seconds", 5) * 1000);
            View root = activity.getWindow().getDecorView();
            System.out.println("Launched " + cls.getName() + " in " + ctx.getClass().getName());
            dump(root, "  ");
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
                System.out.println("No picture: native graphics is not available here");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/launcher.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        }

        /** Prints the shown views: class, id and text; views that are gone are left out. */
        static void dump(View v, String indent) {
            if (v.getVisibility() == View.GONE) return;
            String id = v.getId() > 0 ? " @" + name(v) : "";
            String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }

        static String name(View v) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return Integer.toHexString(v.getId());
            }
        }
    }
}
