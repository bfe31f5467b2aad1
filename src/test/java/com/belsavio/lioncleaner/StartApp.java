/*
 * Walks the app's start the way a user would, then renders the final screen and records its texts.
 * The launcher intent is followed for up to eight started screens, closing the first-run card if
 * it appears. The last screen's decor view is then drawn at a fixed 1080 by 2220 pixels into a
 * PNG. A log lists each started class, the final screen's class, and every non-empty text of the
 * visible view tree in depth-first order. If the build has no launcher activity, only a note is
 * written.
 */
package com.belsavio.lioncleaner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The app's start under Robolectric (README: "Start the app"). It launches the manifest's launcher
 * activity, follows the screens it opens, and leaves what the last one shows in target/start/:
 * screen.png and screen.txt. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File out = new File("target/start");
        // An already existing directory is fine; the return value is not needed.
        out.mkdirs();
        StringBuilder texts = new StringBuilder();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher activity nothing is drawn, and screen.txt holds only the note.
        if (intent == null) {
            texts.append("No launcher activity is in the build yet: started the application ")
                    .append(app.getClass().getName()).append(" only.\n");
            Files.write(new File(out, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(texts);
            return;
        }
        Activity shown = null;
        // Eight steps bound the walk even if screens keep starting one another; shown is always
        // the last screen built.
        for (int step = 0; intent != null && step < 8; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            texts.append("started ").append(type.getName()).append('\n');
            // Runs work posted up to ten seconds ahead, so a screen that starts the next one after
            // a delay has done so.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            if (shown instanceof com.belsavio.lioncleaner.activity.FirstInActivity) {
                // The first run ends on the device card: close it, as the user does.
                texts.append("closed the first-run card\n");
                shown.findViewById(R.id.pmc9di_close).performClick();
                ShadowLooper.idleMainLooper();
            }
            // Pops the next started intent; null ends the walk on the current screen.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        // Two more seconds of looper time let the last screen's delayed work run before it is
        // drawn.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        // The decor view is drawn so the whole window is captured, not only the content view.
        View root = shown.getWindow().getDecorView();
        // Measuring EXACTLY at a fixed size makes the picture independent of Robolectric's display
        // settings.
        int width = 1080, height = 2220;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // Drawing into this bitmap yields real pixels only because the class runs in NATIVE
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        texts.append("screen: ").append(shown.getClass().getName()).append('\n');
        collectTexts(root, texts);
        Files.write(new File(out, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(texts);
    }

    /**
     * Depth-first, parent before children. An INVISIBLE or GONE view is skipped along with its
     * whole subtree, and an empty text adds no line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
