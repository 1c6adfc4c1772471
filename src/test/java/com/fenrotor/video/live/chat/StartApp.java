/*
 * Walks the app screen by screen under Robolectric. It first starts whichever STAND_INS classes
 * are present, then resolves the launcher activity from the package manager. Each activity is
 * built with an ActivityController, and the main looper runs until that activity starts another
 * one or about three seconds pass. print then records the screen, and the walk moves on to the
 * intent the activity started. It stops after MAX_SCREENS, at an intent with no component, at a
 * class that cannot be loaded, where load lists the matching build/left-out.txt entries found by
 * keptOut, or when setup throws.
 */
package com.fenrotor.video.live.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (README): runs the app in its host, Robolectric. It starts the server stand-ins of stubs/ that
 * are compiled, launches the manifest's launcher activity, follows the activities the app starts, and for each
 * screen reached prints its visible texts and writes a PNG of it into target/screens/. Not part of the default test
 * run: {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Server stand-ins in stubs/, each started by its static start() where it is compiled. */
    private static final String[] STAND_INS = {"server.api.ApiServer", "standin.xmpp.XmppStandInServer"};

    /**
     * Caps the walk so activities that keep starting each other cannot loop forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        for (String standIn : STAND_INS) {
            try {
                // Each class must have a public static no-argument start(), so invoke takes null;
                // a missing method or a failing start propagates and ends the run.
                Class.forName(standIn).getMethod("start").invoke(null);
                System.out.println("started " + standIn);
            } catch (ClassNotFoundException e) {
                System.out.println("not compiled, not started: " + standIn);
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("the manifest names no launcher activity");
            return;
        }
        // If several activities answer the launcher intent, the first one returned is used.
        String launcher = launchers.get(0).activityInfo.name;
        Path screens = Paths.get("target", "screens");
        Files.createDirectories(screens);
        // A copy of the launcher intent with an explicit component, so the loop can always read a
        // class name from it.
        Intent next = new Intent(launch).setClassName(RuntimeEnvironment.getApplication(), launcher);
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            // getComponent is null for an implicit intent, such as a view intent for a link, and
            // the walk stops there.
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            if (name == null) {
                System.out.println("the app starts " + next + ", which is no activity of its own");
                break;
            }
            Class<? extends Activity> cls = load(name);
            if (cls == null) {
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
            Activity activity;
            try {
                // setup drives the activity through create, start and resume and makes it visible.
                activity = controller.setup().get();
                // the app's own background work and the stand-ins' answers get a few seconds
                for (int i = 0; i < 30 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
            } catch (Throwable t) {
                System.out.println("screen " + n + " " + name + " failed to start: " + t);
                t.printStackTrace(System.out);
                break;
            }
            print(n, activity, screens);
            // Unlike peekNextStartedActivity above, this consumes the started intent; null ends
            // the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static Class<? extends Activity> load(String name) throws IOException {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not compiled; build/left-out.txt keeps out:");
            for (String line : keptOut(name)) {
                System.out.println("  " + line);
            }
            return null;
        }
    }

    /** The left-out entries of the class and of the app's classes its source imports. */
    private static List<String> keptOut(String name) throws IOException {
        // A missing build/left-out.txt throws here and ends the run.
        List<String> leftOut = Files.readAllLines(Paths.get("build", "left-out.txt"));
        List<String> result = new ArrayList<>();
        // Turns a class name into a source path, for example "a.b.Main" into "a/b/Main".
        String path = name.replace('.', '/');
        // A Kotlin source is tried before a Java one.
        Path source = Paths.get("src/main/java", path + ".kt");
        if (!Files.exists(source)) {
            source = Paths.get("src/main/java", path + ".java");
        }
        List<String> wanted = new ArrayList<>();
        wanted.add(path);
        if (Files.exists(source)) {
            // Matches "import" at the start of a line followed by word characters and dots, so
            // "import app.prefs.AppPreferences" yields "app/prefs/AppPreferences", and a trailing
            // ".*" or alias is not captured.
            Matcher m = Pattern.compile("(?m)^import\\s+([\\w.]+)").matcher(new String(Files.readAllBytes(source)));
            while (m.find()) {
                wanted.add(m.group(1).replace('.', '/'));
            }
        }
        for (String w : wanted) {
            for (String line : leftOut) {
                // The space after the extension keeps "a/B.kt ..." from matching a search for
                // "a/BC" and the reverse.
                if (line.startsWith(w + ".kt ") || line.startsWith(w + ".java ")) {
                    result.add(line);
                }
            }
        }
        return result;
    }

    private static void print(int n, Activity activity, Path screens) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + n + ": " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("  | " + text);
        }
        // An unlaid-out root reports zero size, and createBitmap rejects zero, so each side is at
        // least 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named from the zero-padded screen number and the class's simple name, for
        // example "01-MainActivity.png".
        File file = screens.resolve(String.format("%02d-%s.png", n, activity.getClass().getSimpleName())).toFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and those that are empty or only whitespace are left out.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
