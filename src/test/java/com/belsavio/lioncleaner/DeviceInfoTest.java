/*
 * Robolectric tests for the device-info, first-run, battery and network-speed screens, each
 * reached the way the app reaches it. ScanActivity runs with a type number and starts the result
 * screen, and scanThenOpen builds that screen from the intent it started. setDevice fixes the
 * Build fields so the rows show known text, and one test fakes storage through ShadowStatFs. The
 * helpers text, row and nextStarted read a TextView, a row's right-hand value and the class of the
 * next started activity.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.storage.StorageUtils;

import com.belsavio.lioncleaner.activity.BatteryActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.FirstInActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    /**
     * 2^30 bytes.
     */
    private static final long GB = 1024L * 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setDevice() {
        // Fixed values let the name row be asserted as brand and device joined by a space.
        ShadowBuild.setBrand("Lion");
        ShadowBuild.setDevice("cub");
        ShadowBuild.setModel("LX-1");
        ShadowBuild.setHardware("lionchip");
        ShadowBuild.setVersionRelease("14");
    }

    /**
     * Starts the scan screen with the intent ScanActivity.Launcher builds (the type under its hidden
     * key, "" at run time), lets it run out and opens the screen it starts.
     */
    private <T extends Activity> T scanThenOpen(int type, Class<T> screen) {
        Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class).putExtra("", type)).setup();
        // Runs up to 60 simulated seconds so the scan screen's delayed work completes and it
        // starts the next screen.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // In these tests type 11 leads to DeviceActivity, 12 to BatteryActivity, 13 to
        // FirstInActivity and 14 to NetSpeedActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(Activity activity, int id) {
        // Each row is a layout of its own, and its value sits in the pmc9di_right child.
        return ((TextView) activity.findViewById(id).findViewById(R.id.pmc9di_right)).getText().toString();
    }

    private String nextStarted() {
        // Idling first runs whatever the click posted to the looper.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void deviceInfoShowsTheDeviceAndItsStorageInTheirRows() {
        // 100 GB (rounded up to 128) with 32 GB available: 96 GB used, 75 %.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (100 * GB / 4096), 0, (int) (32 * GB / 4096));
        DeviceActivity device = scanThenOpen(11, DeviceActivity.class);

        assertEquals("Lion cub", text(device, R.id.pmc9di_device_name));
        assertEquals("14", text(device, R.id.pmc9di_system_version));
        assertEquals("lionchip", text(device, R.id.pmc9di_cpu_hardware));
        // Rows not fixed by setDevice are compared with what the runtime reports, or only for
        // form: the temperature ends with the ℃ sign and the frequency is just non-empty.
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), text(device, R.id.pmc9di_cpu_cores));
        assertTrue(text(device, R.id.pmc9di_cpu_temp).endsWith("\u2103"));
        assertTrue(text(device, R.id.pmc9di_support_abis).startsWith(Build.SUPPORTED_ABIS[0]));
        assertFalse(text(device, R.id.pmc9di_cpu_freq).isEmpty());
        // Used space is taken from the rounded total: 128 − 32 = 96 GB and 96 / 128 = 75 %. Using
        // the raw 100 GB would give 68 GB and 68 %.
        assertEquals(StorageUtils.formatFileSize(96 * GB) + "/" + StorageUtils.formatFileSize(128 * GB),
                text(device, R.id.pmc9di_storageusage));
        assertEquals(75, ((ProgressBar) device.findViewById(R.id.pmc9di_storagepercent)).getProgress());

        device.findViewById(R.id.pmc9di_done).performClick();
        assertEquals(CompleteActivity.class.getName(), nextStarted());
    }

    @Test
    public void firstRunCardShowsTheDeviceInItsRows() {
        FirstInActivity first = scanThenOpen(13, FirstInActivity.class);

        // The model row shows setModel's value; the name row again joins brand and device.
        assertEquals("LX-1", row(first, R.id.pmc9di_device_model));
        assertEquals("Lion cub", row(first, R.id.pmc9di_device_name));
        assertEquals("14", row(first, R.id.pmc9di_os_ver));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), row(first, R.id.pmc9di_cpu_cores));
        assertTrue(row(first, R.id.pmc9di_cpu_temp).endsWith("\u2103"));
    }

    @Test
    public void batteryDoneLeadsToTheCompleteScreenAndTitleHome() {
        BatteryActivity battery = scanThenOpen(12, BatteryActivity.class);
        // A title click leads to MainActivity. A fresh battery screen is then built so the done
        // click happens on a screen that has not already left.
        battery.findViewById(R.id.pmc9di_title).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());

        battery = scanThenOpen(12, BatteryActivity.class);
        battery.findViewById(R.id.pmc9di_done).performClick();
        assertEquals(CompleteActivity.class.getName(), nextStarted());
    }

    @Test
    public void netSpeedShowsTheStatusOfAFailedMeasure() throws Exception {
        NetSpeedActivity net = scanThenOpen(14, NetSpeedActivity.class);
        TextView status = net.findViewById(R.id.pmc9di_netstatus);
        String bad = app.getString(R.string.pmc9dl_st_bad);
        // The measure reports back later, so the test polls up to 200 times, sleeping 50 ms of
        // real time and then running the looper, about 10 seconds in all.
        for (int i = 0; i < 200 && !bad.contentEquals(status.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(bad, status.getText().toString());
        // The failed state must use the c_warn colour.
        assertEquals(ContextCompat.getColor(app, R.color.c_warn), status.getCurrentTextColor());
    }
}
