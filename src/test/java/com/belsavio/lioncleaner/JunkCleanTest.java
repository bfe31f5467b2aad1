/*
 * Drives the junk scan and clean flow under Robolectric on a tall screen, using four small files
 * written into the sandbox's external storage before each test. The scan screen is built from the
 * intent its companion starter records. The clean list is opened after FileScanner has been run
 * directly. Each hand-off to the next screen is read from the shadow application's queue of
 * started activities, while waitFor and settle move the paused main looper forward so background
 * work and posted updates can finish.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.FileScanner;

import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.LargeFilesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole clean list on one screen
public class JunkCleanTest {
    private Application app;
    /**
     * Set in makeFiles; the cleaning test checks which of these still exist afterwards.
     */
    private File log;
    private File tmp;
    private File dup1;
    private File dup2;

    @Before
    public void makeFiles() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the screens under test start with all-files access.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage"); // Robolectric lists no volume otherwise
        File root = Environment.getExternalStorageDirectory();
        // Four files totalling 100 + 200 + 30 + 30 = 360 bytes; the two 30-byte dup.txt files
        // share name and size in different folders, which is what the duplicates category reports
        // as 60.
        log = file(root, "logs/a.log", 100);
        tmp = file(root, "cache/b.tmp", 200);
        dup1 = file(root, "x/dup.txt", 30);
        dup2 = file(root, "y/dup.txt", 30);
    }

    @Test
    public void scanRunsToItsEndAndOpensTheResultScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter only records an intent on home; the scan screen is then built from that
        // recorded intent.
        FileScanActivity.Companion.start(home, 112, false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FileScanActivity scan = Robolectric.buildActivity(FileScanActivity.class, intent).setup().get();

        // A one-element array lets the lambda store the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(100, scan.progress);
        assertEquals("0", scan.getComponent().countdownView.getText().toString()); // 3-2-1-0 ran
        assertTrue(scan.isFinishing());
        // After the scan, FileScanner's shared cache holds exactly the four sandbox files.
        assertEquals(4, FileScanner.cachedFiles.get().size());
        // The type extra shares its hidden key with the flag, so the type reads 0: large files.
        assertEquals(LargeFilesActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void cleanListsTheFilesInTheirCategoriesWithTheirSizes() {
        CleanActivity clean = openCleanList();

        // 420 is the category sizes summed: 360 in the system cache plus the duplicates' 60, so
        // the two duplicate files are counted twice.
        assertEquals("420", clean.getComponent().sizeText.getText().toString());
        Map<String, String> rows = groupRows(clean.getComponent().cleanList);
        // The junk path rules are hidden: every file lands in the system cache.
        assertEquals("360", rows.get(app.getString(R.string.pmc9dl_st_system_cache)));
        assertEquals("60", rows.get(app.getString(R.string.pmc9dl_st_duplicate_files)));
        assertEquals("", rows.get(app.getString(R.string.pmc9dl_st_junk_files)));

        // Its check mark checks a whole category; the row itself is not marked.
        View group = row(clean.getComponent().cleanList, app.getString(R.string.pmc9dl_st_system_cache));
        group.findViewById(R.id.pmc9di_checked).performClick();
        assertTrue(group.findViewById(R.id.pmc9di_checked).isSelected());
        assertFalse(group.isSelected());
    }

    @Test
    public void cleanDeletesTheCheckedFilesAndOpensTheCompleteScreen() {
        CleanActivity clean = openCleanList();
        RecyclerView list = clean.getComponent().cleanList;
        // Tapping the category row, not its check mark, expands it so the a.log and b.tmp rows get
        // laid out and can be found by title.
        row(list, app.getString(R.string.pmc9dl_st_system_cache)).performClick();
        // Each tap needs a settle so the adapter change is applied before the next row lookup.
        settle();
        row(list, "a.log").findViewById(R.id.pmc9di_checked).performClick();
        row(list, "b.tmp").findViewById(R.id.pmc9di_checked).performClick();
        settle();
        row(list, app.getString(R.string.pmc9dl_st_system_cache)).performClick(); // collapse
        settle();
        assertEquals(6, list.getChildCount()); // five categories and the footer
        clean.getComponent().cleanUp.performClick();

        Intent doing = shadowOf(app).getNextStartedActivity();
        assertEquals(DoingActivity.class.getName(), doing.getComponent().getClassName());
        // The deletion runs from DoingActivity; the wait below ends when it starts the next
        // screen.
        Robolectric.buildActivity(DoingActivity.class, doing).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertFalse(log.exists());
        assertFalse(tmp.exists());
        // Only the checked rows are removed; the duplicates were never checked.
        assertTrue(dup1.exists() && dup2.exists());
        assertEquals(CompleteActivity.class.getName(), next[0].getComponent().getClassName());
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, next[0]).setup().get();
        assertEquals(4, complete.getComponent().nextList.getAdapter().getItemCount());
    }

    /** The scan as FileScanActivity runs it, then the list as openResultPage opens it. */
    private CleanActivity openCleanList() {
        FileScanner.INSTANCE.scanExternalStorage(null);
        Intent intent = new Intent(app, CleanActivity.class).putExtra("", false);
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        // Waiting for a nonzero total keeps the later reads from seeing a list that is not yet
        // filled.
        waitFor(() -> !"0".contentEquals(clean.getComponent().sizeText.getText()));
        settle();
        return clean;
    }

    /**
     * Maps each laid-out row that has a size view to its size text, keyed by title; rows without
     * one are skipped. Only children the RecyclerView has laid out are seen, hence the tall-screen
     * config, and a repeated title keeps the last row's size.
     */
    private static Map<String, String> groupRows(RecyclerView list) {
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView size = list.getChildAt(i).findViewById(R.id.pmc9di_clean_size);
            if (size != null) {
                TextView title = list.getChildAt(i).findViewById(R.id.pmc9di_clean_title);
                rows.put(title.getText().toString(), size.getText().toString());
            }
        }
        return rows;
    }

    /**
     * Returns the first laid-out row whose title matches exactly, or fails the test naming the
     * missing title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.pmc9di_clean_title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Creates the parent folders and writes size zero bytes, replacing any existing file, so the
     * file's length is exactly size.
     */
    private static File file(File root, String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Advances the paused main looper by 100 ms of its clock, running tasks posted or due within
     * that window.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main looper, letting background work run, until done holds (at most 20 s). */
    private static void waitFor(BooleanSupplier done) {
        // ok keeps the last evaluation, so the final assertion does not call done again. Each of
        // the up to 400 rounds sleeps 10 ms of real time so other threads make progress, then
        // settles the main looper.
        boolean ok = false;
        for (int i = 0; i < 400 && !(ok = done.getAsBoolean()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
        assertTrue("timed out", ok);
    }
}
