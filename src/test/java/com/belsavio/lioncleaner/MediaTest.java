/*
 * Covers the photo, compression, similar-photo and video tools by opening each screen from the
 * intent the previous one recorded. Each test puts the list a scan would have published straight
 * into the screen's view model, then clicks tiles and buttons. open builds the activity named in
 * an intent and lays it out in a fixed 1080 by 2200 window so that tile finds bound holders, and
 * next takes started activities off the shadow application's queue in order. Deletions and
 * compression run through runDoing, which waits until DoingActivity starts its result screen.
 * Images are written under DCIM by jpeg, stripes and save, and averageHash supplies the
 * similar-photo records' hashes.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.PhotosActivity;
import com.belsavio.lioncleaner.activity.PreviewCompressActivity;
import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.activityactions.SimilarPhotoAction;
import app.model.AppItem;
import app.model.CacheEntry;
import app.model.ShortRecord;
import app.model2.FileListViewModel2;
import app.model2.FindSimilarPhotosCoroutine;
import app.model2.PhotoListViewModel;
import app.model2.ProgressViewModel2;
import app.model2.ScanStateViewModel;
import app.storage.StorageUtils;
import kotlin.Unit;

/**
 * Photos, similar photos, compression and videos. MediaStore cannot fill the lists here: the
 * coroutines that query it (GetPhotosByType, VideoQuery, SimilarScan) ask for hidden column names,
 * "" at run time ("column '' does not exist"), so each test hands the screen's view model the list
 * those coroutines would have published, made of image files in the sandbox's storage. LEGACY
 * graphics: its bitmaps encode and decode real PNG and JPEG (NATIVE's BitmapFactory.decodeFile
 * needs java.io opened to Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MediaTest {
    private Application app;
    private File dir;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage access: Environment.isExternalStorageManager() reads the first external dir.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Every test image and video is written to this DCIM folder; mkdirs runs first because
        // FileOutputStream does not create folders.
        dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
    }

    @Test
    public void toolsTabOpensTheMediaScansAndTheirScreens() {
        MainActivity main = open(new Intent(app, MainActivity.class), MainActivity.class);
        main.findViewById(R.id.pmc9di_tab_tools).performClick();
        // Laying out after the tab switch puts the tool buttons in a measured hierarchy before
        // they are clicked.
        layout(main);
        int[] tools = {R.id.pmc9di_tool_photo_compress, R.id.pmc9di_tool_videos};
        Class<?>[] screens = {PhotosActivity.class, VideosActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Drains intents left from earlier steps so that next() after the click returns the
            // one this click started.
            while (next() != null) {
            }
            main.findViewById(tools[i]).performClick();
            // Opened as a plain Activity: only its finishing and the screen it hands on to are
            // checked.
            Activity scan = open(next(), Activity.class);
            // Peeks rather than takes, so next() below still receives the hand-off.
            waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Intent handedOn = next();
            assertTrue(scan.isFinishing());
            assertEquals(screens[i].getName(), handedOn.getComponent().getClassName());
            open(handedOn, Activity.class);
        }
        main.findViewById(R.id.pmc9di_tool_similar_photos).performClick();
        // Only the scan screen's title is checked here; the similar-photos hand-off is exercised
        // in its own test.
        SimilarScanActivity similarScan = open(next(), SimilarScanActivity.class);
        assertEquals(app.getString(R.string.pmc9dl_st_similar_photos_low),
                text(similarScan, R.id.pmc9di_scan_title));
    }

    @Test
    public void photoGridPreviewsATapAndDeletesTheCheckedPhotos() throws Exception {
        // Seeds 1 to 3 give small single-colour JPEGs, so the grid holds three distinct photos.
        List<File> files = Arrays.asList(jpeg("a.jpg", 1), jpeg("b.jpg", 2), jpeg("c.jpg", 3));
        PhotosActivity photos = openPhotos(false, files);
        RecyclerView grid = photos.findViewById(R.id.pmc9di_photo_list);
        // The adapter holds one item beyond the photos.
        assertEquals(files.size() + 1, grid.getAdapter().getItemCount());

        // Tapping a tile, not its check mark, starts the preview.
        tile(grid, 1).performClick();
        Intent preview = next();
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        open(preview, PreviewPhotoActivity.class);

        // Checking tiles 0 and 2 should delete a.jpg and c.jpg and leave b.jpg.
        tile(grid, 0).findViewById(R.id.pmc9di_checked).performClick();
        tile(grid, 2).findViewById(R.id.pmc9di_checked).performClick();
        photos.findViewById(R.id.pmc9di_delete).performClick();
        runDoing(next());
        assertFalse(files.get(0).exists());
        assertTrue(files.get(1).exists());
        assertFalse(files.get(2).exists());
    }

    @Test
    public void compressPreviewShowsTheOriginalAndTheSmallerCompressedSize() throws Exception {
        // Seed 0 gives the large, noisy, full-quality JPEG, which leaves room for compression to
        // shrink it.
        File photo = jpeg("big.jpg", 0);
        PhotosActivity photos = openPhotos(true, List.of(photo));
        tile(photos.findViewById(R.id.pmc9di_photo_list), 0).performClick();
        PreviewCompressActivity preview = open(next(), PreviewCompressActivity.class);
        // A provider on the same activity returns the screen's own ProgressViewModel2, whose
        // progress value is the compressed copy once it is ready.
        ProgressViewModel2 model = new ViewModelProvider(preview).get(ProgressViewModel2.class);
        waitFor(() -> model.progress.getValue() != null);
        File compressed = (File) model.progress.getValue();
        // The copy must be smaller and still decode as a real image, and both size labels must use
        // StorageUtils' formatting.
        assertTrue(compressed.length() < photo.length());
        assertNotNull(BitmapFactory.decodeFile(compressed.getPath()));
        assertEquals(StorageUtils.formatFileSize(photo.length()), text(preview, R.id.pmc9di_before_size));
        assertEquals(StorageUtils.formatFileSize(compressed.length()), text(preview, R.id.pmc9di_after_size));
    }

    @Test
    public void compressButtonShrinksTheCheckedPhotoInPlace() throws Exception {
        File photo = jpeg("big.jpg", 0);
        long before = photo.length();
        PhotosActivity photos = openPhotos(true, List.of(photo));
        tile(photos.findViewById(R.id.pmc9di_photo_list), 0).findViewById(R.id.pmc9di_checked).performClick();
        // In compress mode the button with the delete id compresses the checked photos, rewriting
        // the original file in place.
        photos.findViewById(R.id.pmc9di_delete).performClick();
        runDoing(next());
        assertTrue(photo.length() < before);
        assertNotNull(BitmapFactory.decodeFile(photo.getPath()));
    }

    @Test
    public void similarPhotosGroupsTheTwoAlikeAndDeletesTheCheckedOnes() throws Exception {
        // a and b have the same vertical stripes apart from one pixel, and c has horizontal
        // stripes, so only a and b are expected to group.
        File a = stripes("a.png", 0), b = stripes("b.png", 1), c = stripes("c.png", 2);
        ArrayList<ShortRecord> scanned = new ArrayList<>();
        for (File f : List.of(a, b, c)) {
            // Records numbered from 1, each carrying the file's name, path, length and the average
            // hash the scan would have computed.
            scanned.add(new ShortRecord(scanned.size() + 1, f.getName(), f.getPath(), f.length(), averageHash(f), false));
        }
        // The scan's hand-off (ScanFinishedCoroutine -> SimilarPhotoAction) to the similar-photos screen.
        SimilarScanActivity scan = Robolectric.buildActivity(SimilarScanActivity.class).setup().get();
        // Invoking the action directly records the start of SimilarPhotoActivity, which next()
        // below takes.
        new SimilarPhotoAction(scan, scanned).invoke(Boolean.FALSE);
        SimilarPhotoActivity similar = open(next(), SimilarPhotoActivity.class);
        // The list extra shares the hidden key "" with the ad flag, which overwrites it: the
        // screen's own FindSimilarPhotosCoroutine got null and shows just the end row. Group the
        // scanned list as it would have.
        waitFor(() -> similar.photoList.size() == 1);
        PhotoListViewModel model = new ViewModelProvider(similar).get(PhotoListViewModel.class);
        // Runs the grouping on the test thread by calling invokeSuspend directly, publishing the
        // groups through the screen's model; layout then binds the new rows.
        new FindSimilarPhotosCoroutine(scanned, model, null).invokeSuspend(Unit.INSTANCE);
        layout(similar);
        List<String> shown = new ArrayList<>();
        for (Object row : similar.photoList) {
            ShortRecord record = (ShortRecord) row;
            // Rows with timestamp -1 are shown by title and the others by the path in body. This
            // gives the blank row, the header, the two paths and the closing blank row asserted
            // below.
            shown.add(record.timestamp == -1 ? record.title : record.body);
        }
        // The header counts the group: 2 for a and b.
        String header = "2 " + app.getString(R.string.pmc9dl_st_similar_photos_low);
        assertEquals(Arrays.asList("", header, a.getPath(), b.getPath(), ""), shown);
        RecyclerView grid = similar.findViewById(R.id.pmc9di_similar_list);
        assertEquals(header, ((TextView) tile(grid, 1).findViewById(R.id.pmc9di_similar_count)).getText().toString());

        // Position 3 is b (0 blank, 1 header, 2 a, 3 b, 4 blank), so deleting it keeps a and c.
        tile(grid, 3).findViewById(R.id.pmc9di_checked).performClick();
        similar.findViewById(R.id.pmc9di_delete).performClick();
        runDoing(next());
        assertTrue(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
    }

    @Test
    public void videoListPlaysATapAndDeletesTheCheckedVideos() throws Exception {
        List<File> files = new ArrayList<>();
        List<CacheEntry> entries = new ArrayList<>();
        for (String name : List.of("v1.mp4", "v2.mp4", "v3.mp4")) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 2048 zero bytes each: enough to list, open and delete, though not playable
                // video.
                out.write(new byte[2048]);
            }
            files.add(file);
            entries.add(new CacheEntry(file.length(), name, file.getPath()));
        }
        VideosActivity videos = open(new Intent(app, VideosActivity.class).putExtra("", false), VideosActivity.class);
        // setValue on the test's main thread delivers the three entries to the resumed screen's
        // observer at once.
        new ViewModelProvider(videos).get(FileListViewModel2.class).files.setValue(entries);
        layout(videos);
        RecyclerView list = videos.findViewById(R.id.pmc9di_video_list);
        tile(list, 1).performClick();
        // The tap starts a viewing intent whose data is the video's path.
        assertEquals(files.get(1).getPath(), next().getData().toString());
        // With no app that plays it, the tap leaves the screen as it is.
        Shadows.shadowOf(app).checkActivities(true);
        tile(list, 1).performClick();
        assertFalse(videos.isFinishing());

        // Only v2 is checked, so only it should be deleted.
        tile(list, 1).findViewById(R.id.pmc9di_checked).performClick();
        videos.findViewById(R.id.pmc9di_delete).performClick();
        runDoing(next());
        assertTrue(files.get(0).exists());
        assertFalse(files.get(1).exists());
        assertTrue(files.get(2).exists());
    }

    /**
     * PhotosActivity as MediaScanActivity starts it: the compress flag under the hidden key "",
     * which the ad flag put after it under the same key decides. Its grid filled.
     */
    private PhotosActivity openPhotos(boolean compress, List<File> files) {
        PhotosActivity photos = open(new Intent(app, PhotosActivity.class).putExtra("", compress), PhotosActivity.class);
        ArrayList<AppItem> items = new ArrayList<>();
        for (File f : files) {
            // Items numbered from 1, carrying each file's length, name and path.
            items.add(new AppItem(items.size() + 1, f.length(), f.getName(), f.getPath(), false));
        }
        // Replacing cacheItems stands in for the scan's result; layout then binds the grid.
        new ViewModelProvider(photos).get(ScanStateViewModel.class).cacheItems.setValue(items);
        layout(photos);
        return photos;
    }

    /** DoingActivity as the list screen started it; waits until it hands on to the result. */
    private void runDoing(Intent intent) {
        assertEquals(DoingActivity.class.getName(), intent.getComponent().getClassName());
        open(intent, DoingActivity.class);
        // Peeks so the result screen's intent stays queued for the caller.
        waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        T activity;
        try {
            // Builds the class named in the intent's component, so a screen can be opened without
            // knowing its type; type.cast throws ClassCastException when that class is not a T.
            activity = type.cast(Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Laid out at once so tile() finds bound holders.
        layout(activity);
        return activity;
    }

    private static void layout(Activity activity) {
        // Two passes, so that updates posted while the first pass idles, such as adapter changes,
        // are measured and bound in the second.
        for (int pass = 0; pass < 2; pass++) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2200);
            // Lets the main looper run 300 ms of posted and delayed work after each pass.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static View tile(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for a position that is not laid out, so this
        // throws NullPointerException unless layout ran after the data changed.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Takes the oldest started activity off the queue, or returns null when none is left.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Idles the main looper (and lets IO work run) until the condition holds, at most ~60 s. */
    private static void waitFor(BooleanSupplier done) {
        // Up to 600 rounds of a 10 ms real sleep plus 100 ms of main looper time; the final assert
        // evaluates done once more, so a condition met on the last round still passes.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A noisy 800x600 JPEG at full quality (seed 0), or a small one in a colour per seed. */
    private File jpeg(String name, int seed) throws Exception {
        // Seed 0 gives 800 by 600 pixels from a fixed Random(0). Any other seed gives 64 by 64 of
        // one colour, Color.rgb(40 * seed, 90, 200); for example, seed 2 gives rgb(80, 90, 200).
        int w = seed == 0 ? 800 : 64, h = seed == 0 ? 600 : 64;
        int[] pixels = new int[w * h];
        Random random = new Random(seed);
        for (int i = 0; i < pixels.length; i++) {
            // nextInt(0xffffff) supplies the RGB part and the OR sets alpha to 255, so every pixel
            // is opaque.
            pixels[i] = seed == 0 ? 0xff000000 | random.nextInt(0xffffff) : Color.rgb(40 * seed, 90, 200);
        }
        return save(name, Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.JPEG);
    }

    /** Vertical stripes (kinds 0 and 1: the same but for one pixel) or horizontal ones (kind 2). */
    private File stripes(String name, int kind) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                // Bands 8 pixels wide: for kind 0, x from 0 to 7 is black, 8 to 15 white, and so
                // on; kind 2 bands along y instead.
                boolean dark = ((kind == 2 ? y : x) / 8) % 2 == 0;
                bitmap.setPixel(x, y, dark ? Color.BLACK : Color.WHITE);
            }
        }
        if (kind == 1) {
            // One grey pixel makes b a different file, while the test still expects it to group
            // with a.
            bitmap.setPixel(3, 3, Color.GRAY);
        }
        return save(name, bitmap, Bitmap.CompressFormat.PNG);
    }

    private File save(String name, Bitmap bitmap, Bitmap.CompressFormat format) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG output is lossless and ignores this value.
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** The scan's 8x8 average hash (SimilarScanCoroutine): grey 8x8 thumbnail, a bit per pixel at or above the mean. */
    private static long averageHash(File file) {
        // filter false scales by picking pixels, without smoothing. decodeFile returns null for an
        // unreadable file, which makes this call throw.
        Bitmap small = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getPath()), 8, 8, false);
        double[] grey = new double[64];
        double sum = 0;
        for (int i = 0; i < 64; i++) {
            // Reads i / 8 as x and i % 8 as y, so the bits run down columns: bit 1 is pixel (0,
            // 1).
            int p = small.getPixel(i / 8, i % 8);
            // In ARGB, p & 255 is blue, bits 8 to 15 are green and bits 16 to 23 are red, weighted
            // 0.11, 0.59 and 0.3.
            grey[i] = (p & 255) * 0.11 + ((p >> 8) & 255) * 0.59 + ((p >> 16) & 255) * 0.3;
            sum += grey[i];
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            // Compares against the mean truncated to an int. An all-black thumbnail has mean 0, so
            // every pixel passes and all 64 bits are set, giving -1.
            if (grey[i] >= (int) (sum / 64)) {
                hash |= 1L << i;
            }
        }
        return hash;
    }
}
