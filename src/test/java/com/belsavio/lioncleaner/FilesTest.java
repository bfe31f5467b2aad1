/*
 * Robolectric tests for the large-files, long-unused-files and downloads screens. setUp grants
 * all-files access on a fake external directory. make creates files of a given length and age
 * under it, and scanAndOpen runs the shared FileScanner before it builds a result page. settle
 * idles, measures and lays out the window again and again so the lists bind rows. check and the
 * Delete button mark and remove files, and runDoing follows DoingActivity to CompleteActivity. The
 * last test covers the dialog shown while access is denied.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.LargeFilesActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;

import app.storage.FileScanner;
import app.storage.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/** Large files, long-unused files and downloads: listed after a scan, checked, deleted. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * 2^20 bytes.
     */
    private static final long MB = 1024 * 1024;
    /**
     * Milliseconds in a day, used to backdate files.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp; every path given to make is resolved under it.
     */
    private File root;

    @Before
    public void setUp() {
        // All-files access granted (Environment.isExternalStorageManager needs a storage volume).
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The external directory that was just added, where the files are created.
        root = Environment.getExternalStorageDirectory();
    }

    private File make(String path, long size, long ageDays) throws Exception {
        File file = new File(root, path);
        // Creates any missing folders; an existing folder is left as it is.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Sets the length only, with no content written, so multi-megabyte files cost little.
            out.setLength(size);
        }
        // Backdates the modification time by whole days; an age of 0 leaves it at the current
        // time.
        file.setLastModified(System.currentTimeMillis() - ageDays * DAY);
        return file;
    }

    /** What FileScanActivity does before it opens a result page; then the page, as openResultPage starts it. */
    private <T extends Activity> T scanAndOpen(Class<T> type) throws Exception {
        // The scan runs before the page is built, and the rebuild test relies on one scan serving
        // pages built after it.
        FileScanner.INSTANCE.startScanFile(null);
        Intent intent = new Intent(app, type).putExtra("", false);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    private static void settle(Activity activity) throws Exception {
        // Twenty rounds of 100 ms simulated idling and a 1080 × 2220 layout, each followed by a
        // real 20 ms sleep. A RecyclerView creates children only during layout, and the sleeps
        // give work off the main thread time to post its results.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2220, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2220);
            Thread.sleep(20);
        }
    }

    /** Rows of a file list as name -> size text. */
    private static Map<String, String> rows(RecyclerView list) {
        // A TreeMap makes the comparison with Map.of independent of row order; rows with the same
        // name would collapse into one.
        Map<String, String> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, R.id.pmc9di_file_name), text(row, R.id.pmc9di_file_size));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.pmc9di_file_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with its name instead of returning null.
        throw new AssertionError("no row " + name);
    }

    /** Clicks the row's check box; its check mark turns on. */
    private static void check(RecyclerView list, String name) {
        View box = row(list, name).findViewById(R.id.pmc9di_file_checked);
        box.performClick();
        // The check mark is shown through the selected state.
        assertTrue(box.isSelected());
    }

    /** The Delete click opens DoingActivity; it deletes and opens CompleteActivity. */
    private void runDoing() throws Exception {
        // The Delete click must have started DoingActivity.
        Intent doing = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(DoingActivity.class.getName(), doing.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(DoingActivity.class, doing).setup().get();
        Intent next = null;
        // Polls up to 100 rounds, each 100 ms simulated plus 20 ms real, until DoingActivity
        // starts its successor.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String sizeText(long size) {
        return StorageUtils.formatFileSize(size);
    }

    @Test
    public void largeFilesListsBigFilesByTypeAndDeletesTheChecked() throws Exception {
        // Files of 6, 8 and 10 MB are listed and the 4096-byte file is not, so the size limit lies
        // somewhere between those sizes.
        File big1 = make("Movies/big1.bin", 6 * MB, 0);
        File big2 = make("big2.dat", 8 * MB, 0);
        File apk = make("Download/big.apk", 10 * MB, 0);
        File small = make("small.bin", 4096, 0);
        make("Music/big.mp3", 7 * MB, 0);

        LargeFilesActivity activity = scanAndOpen(LargeFilesActivity.class);
        // Tab 0 holds files of no listed type, here .bin and .dat; the APK tab is index 2 and the
        // audio tab index 3.
        RecyclerView others = activity.getViewModel().filterTypes.get(0).getBinding().list;
        assertEquals(Map.of("big1.bin", sizeText(6 * MB), "big2.dat", sizeText(8 * MB)), rows(others));

        check(others, "big1.bin");
        check(others, "big2.dat");
        TextView delete = activity.findViewById(R.id.pmc9di_delete);
        // The label adds the checked sizes, 6 + 8 = 14 MB, formatted and in brackets.
        assertEquals(app.getString(R.string.pmc9dl_st_delete) + "(" + sizeText(14 * MB) + ")", delete.getText().toString());

        // The APK tab lists the big APK.
        ((TabLayout) activity.findViewById(R.id.pmc9di_file_tab)).getTabAt(2).select();
        settle(activity);
        RecyclerView apks = activity.getViewModel().filterTypes.get(2).getBinding().list;
        assertEquals(Map.of("big.apk", sizeText(10 * MB)), rows(apks));
        // A tap on a song that no installed app plays leaves the screen as it is.
        ((TabLayout) activity.findViewById(R.id.pmc9di_file_tab)).getTabAt(3).select();
        settle(activity);
        // From here on, starting an activity that nothing resolves throws inside Robolectric; the
        // screen has to absorb that and stay open.
        Shadows.shadowOf(app).checkActivities(true);
        row(activity.getViewModel().filterTypes.get(3).getBinding().list, "big.mp3").performClick();
        assertFalse(activity.isFinishing());

        // Only the checked files go: the APK sits on another tab unchecked and the small file was
        // never listed.
        delete.performClick();
        runDoing();
        assertFalse(big1.exists());
        assertFalse(big2.exists());
        assertTrue(apk.exists());
        assertTrue(small.exists());
    }

    @Test
    public void longUnusedFilesListsOldFilesButImagesAndDeletesTheChecked() throws Exception {
        // Files 10 and 30 days old are listed, the 1-day file is not, and the 30-day JPEG in DCIM
        // is also left out.
        File old1 = make("Documents/old1.pdf", 3000, 10);
        File old2 = make("Music/old2.mp3", 5000, 30);
        File fresh = make("Documents/new.pdf", 7000, 1);
        File photo = make("DCIM/old.jpg", 9000, 30);

        LongUnsedFilesActivity activity = scanAndOpen(LongUnsedFilesActivity.class);
        RecyclerView list = activity.findViewById(R.id.pmc9di_file_list);
        assertEquals(Map.of("old1.pdf", sizeText(3000), "old2.mp3", sizeText(5000)), rows(list));

        // A tap on a row opens the file.
        row(list, "old2.mp3").performClick();
        // While activities are not checked, the tap starts a view intent whose data path is the
        // file's path.
        assertEquals(old2.getPath(), Shadows.shadowOf(app).getNextStartedActivity().getData().getPath());
        // With no app that opens its type, the tap leaves the screen as it is.
        Shadows.shadowOf(app).checkActivities(true);
        row(list, "old2.mp3").performClick();
        assertFalse(activity.isFinishing());

        check(list, "old1.pdf");
        check(list, "old2.mp3");
        TextView delete = activity.findViewById(R.id.pmc9di_delete);
        // Here the label is followed by the raw byte sum, 3000 + 5000 = 8000, with no brackets or
        // unit, as this screen shows it.
        assertEquals(app.getString(R.string.pmc9dl_st_delete) + 8000, delete.getText().toString());

        delete.performClick();
        runDoing();
        assertFalse(old1.exists());
        assertFalse(old2.exists());
        assertTrue(fresh.exists());
        assertTrue(photo.exists());
    }

    @Test
    public void fileListsShowEachFileOnceAfterTheScreenIsRebuilt() throws Exception {
        // The lower-case download folder and the 10-day age put this one file on both screens
        // tested below.
        make("download/old.pdf", 3000, 10);
        FileScanner.INSTANCE.startScanFile(null);
        for (Class<? extends Activity> type : List.of(LongUnsedFilesActivity.class, DownloadFilesActivity.class)) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, new Intent(app, type).putExtra("", false)).setup();
            settle(controller.get());
            // Recreating rebuilds the screen from the same scan; the count must stay at 1, not
            // grow to 2.
            controller.recreate();
            settle(controller.get());
            // The message names the screen whose count failed.
            assertEquals(type.getSimpleName(), 1,
                    ((RecyclerView) controller.get().findViewById(R.id.pmc9di_file_list)).getAdapter().getItemCount());
        }
    }

    /**
     * The screen keeps paths that hold "download" (case-sensitive, as the code matches). The sandbox
     * folder is named after the test method, so its name must not hold that word in lower case.
     */
    @Test
    public void listsDownloadsAndDeletesTheChecked() throws Exception {
        File a = make("download/a.zip", 3000, 0);
        // b is 40 days old and still listed, so age plays no part here; Movies/d.zip is left out
        // because its path lacks the word.
        File b = make("download/b.txt", 5000, 40);
        File c = make("download/c.mp4", 6000, 0);
        File other = make("Movies/d.zip", 7000, 0);

        DownloadFilesActivity activity = scanAndOpen(DownloadFilesActivity.class);
        RecyclerView list = activity.findViewById(R.id.pmc9di_file_list);
        assertEquals(Map.of("a.zip", sizeText(3000), "b.txt", sizeText(5000), "c.mp4", sizeText(6000)), rows(list));
        // A tap on a video that no installed app plays leaves the screen as it is.
        Shadows.shadowOf(app).checkActivities(true);
        row(list, "c.mp4").performClick();
        assertFalse(activity.isFinishing());

        check(list, "a.zip");
        check(list, "b.txt");
        TextView delete = activity.findViewById(R.id.pmc9di_delete);
        // The same raw byte sum as on the long-unused screen: 3000 + 5000 = 8000.
        assertEquals(app.getString(R.string.pmc9dl_st_delete) + 8000, delete.getText().toString());

        delete.performClick();
        runDoing();
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertTrue(other.exists());
    }

    @Test
    public void accessGrantedInSettingsBringsTheScreenBackOnce() {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Denying the all-files op makes the screen open with its dialog as its first fragment.
        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        LongUnsedFilesActivity activity = Robolectric.buildActivity(LongUnsedFilesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.pmc9di_ok).performClick();
        // Drops the intent that OK started, so only the relaunch is seen below.
        Shadows.shadowOf(activity).clearNextStartedActivities();

        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Within one simulated second of access being granted, the screen must relaunch itself and
        // finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LongUnsedFilesActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
