/*
 * Brings up the server returned by `Backend.start()`, then finds the app's Application class in
 * the merged manifest and its LAUNCHER activity through the package manager. If the launcher class
 * loads, it builds that activity, prints each visible text and writes a PNG of the screen. After
 * agreeing to any dialog on screen, it runs the main looper three seconds ahead and shows the next
 * screen the same way. If no launcher activity is declared or its class is absent, it stops after
 * printing that.
 */
package com.my.freight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in (stubs/server) on 127.0.0.1, boots the
 * app through its manifest's Application and LAUNCHER activity, prints the texts on screen and
 * saves a screenshot under target/screenshots/; then agrees to the first-run privacy dialog, lets
 * the countdown run and does the same for the screen it opens (login, with no driver stored).
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("Server: " + com.my.freight.testing.Backend.start().url());
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String appClass = manifestApplication(app.getPackageName());
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch == null ? null : launch.getComponent().getClassName();
        // Robolectric may run a plain Application while the manifest names another; the note marks
        // that case.
        System.out.println("Application: " + appClass + (app.getClass().getName().equals(appClass) ? "" : " (not yet in the build)"));
        // Stops before `Class.forName`, which would throw for a launcher class that does not load.
        if (launcher == null || !inBuild(launcher)) {
            System.out.println("LAUNCHER activity: " + launcher + " (not yet in the build)");
            return;
        }
        System.out.println("LAUNCHER activity: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher);
        // `setup()` runs create, start and resume, so the first frame's views exist.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Posted work runs here, and with it any dialog that is shown after resume.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A null or hidden latest dialog means no first-run prompt, and the agree tap is skipped.
        if (consent != null && consent.isShowing()) {   // first run: the privacy dialog, agreed to
            System.out.println("Dialog:");
            printTexts(consent.getWindow().getDecorView());
            consent.findViewById(R.id.tvAgree).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));   // the countdown
        // Null when the countdown started nothing, and then no second screen is shown.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Next screen: " + next.getComponent().getClassName());
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
    }

    /** Prints the texts on the activity's screen and saves its screenshot. */
    private static void show(Activity activity) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Texts on screen (" + activity.getClass().getSimpleName() + "):");
        printTexts(decor);
        // The qualifiers fix the display: 360dp by 640dp at xhdpi (density 2) gives 720 by 1280
        // pixels.
        int w = app.getResources().getDisplayMetrics().widthPixels;
        int h = app.getResources().getDisplayMetrics().heightPixels;
        // An exact measure and layout give the decor view its full size even if no layout pass has
        // run, so the drawing is not empty.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing into a bitmap yields real pixels only because the class runs in native graphics
        // mode.
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // The file is named after the activity's simple name, so a second run overwrites it.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The Application that the manifest names (tests may run on a plain one until it builds). */
    private static String manifestApplication(String pkg) throws Exception {
        java.util.Properties config = new java.util.Properties();
        // The test config resource holds the `android_merged_manifest` path; if the resource is
        // missing, `load` gets null and throws.
        config.load(LaunchApp.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        String manifest = new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(config.getProperty("android_merged_manifest"))), "UTF-8");
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("<application[^>]*?android:name=\"([^\"]+)\"").matcher(manifest);
        String name = m.find() ? m.group(1) : "android.app.Application";
        // A relative name is joined to the package: ".App" in package "a.b" becomes "a.b.App".
        return name.startsWith(".") ? pkg + name : name;
    }

    /**
     * True only when the class can be loaded, which also runs its static initialiser.
     */
    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Walks the tree depth first and skips whole subtrees that are hidden or gone. Buttons are
     * TextViews, so their labels print too, while empty texts are left out.
     */
    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("  " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
