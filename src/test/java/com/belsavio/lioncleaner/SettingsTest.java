/*
 * Checks the home screen's cards, badge and first-run hand, the settings screen, and two dialogs.
 * startFromLauncher follows every activity started from the launcher intent, closing the first-run
 * card on the way. It returns the controller of the last screen, which must be MainActivity.
 * clickAndNext clicks a view, idles, and returns the intent that was started. shown finds a
 * DialogFragment of a given type among the activity's fragments and requires its dialog to be
 * showing. stopDialog builds on shown for the scan's back press.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.home.PermissionDialog;
import app.home.StopProcessDialog;

import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.FirstInActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric sets up the application afresh for each test, so preferences and first-run state
     * start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher intent, followed screen by screen as the app opens them, up to the Home page. */
    private ActivityController<MainActivity> startFromLauncher() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = null;
        // The loop ends when a screen starts nothing further, so the last controller is the screen
        // the user lands on.
        while (intent != null) {
            // The class is loaded by the component's name, so each screen is built exactly as the
            // app addressed it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
            // Runs main-looper work posted up to ten seconds ahead, so a screen that starts the
            // next one after a delay does so before the check.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            if (controller.get() instanceof FirstInActivity) {
                controller.get().findViewById(R.id.pmc9di_close).performClick();
                ShadowLooper.idleMainLooper();
            }
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(controller.get() instanceof MainActivity);
        // The cast is covered by the instanceof assertion just above.
        return (ActivityController<MainActivity>) controller;
    }

    /**
     * Returns null if the click started no activity.
     */
    private Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The badge is constrained end-to-end and top-to-top to the card it marks. Both constraints
     * must name the same id, and that id is returned as the card.
     */
    private static int badgeCard(Activity main) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) main.findViewById(R.id.pmc9di_remind).getLayoutParams();
        assertEquals(lp.endToEnd, lp.topToTop);
        return lp.endToEnd;
    }

    @Test
    public void homeCardsOpenTheirTools() throws Exception {
        MainActivity main = startFromLauncher().get();
        Intent device = clickAndNext(main, R.id.pmc9di_device);
        assertEquals(ScanActivity.class.getName(), device.getComponent().getClassName());
        // The device card passes 11 under the empty key; the battery and network cards below are
        // checked by this extra only, not by component.
        assertEquals(11, device.getIntExtra("", 0));
        assertEquals(12, clickAndNext(main, R.id.pmc9di_battery).getIntExtra("", 0));
        assertEquals(14, clickAndNext(main, R.id.pmc9di_net).getIntExtra("", 0));
        Intent recent = clickAndNext(main, R.id.pmc9di_recent);
        assertEquals(AppScanActivity.class.getName(), recent.getComponent().getClassName());
        assertEquals(134, recent.getIntExtra("", 0));
        assertEquals(SettingActivity.class.getName(), clickAndNext(main, R.id.pmc9di_setting).getComponent().getClassName());
    }

    @Test
    public void firstRunHandPointsAtCleanAndCleanOpensTheJunkScan() throws Exception {
        MainActivity main = startFromLauncher().get();
        View hand = main.findViewById(R.id.pmc9di_hand);
        // The hand is visible because each test starts as a first run.
        assertTrue(hand.isShown());
        Intent clean = clickAndNext(main, R.id.pmc9di_clean);
        assertEquals(FileScanActivity.class.getName(), clean.getComponent().getClassName());
        // Using clean once hides the hand for good on this screen.
        assertEquals(View.GONE, hand.getVisibility());
    }

    @Test
    public void openingTheDeviceCardMovesTheBadgeToTheBatteryCard() throws Exception {
        ActivityController<MainActivity> controller = startFromLauncher();
        MainActivity main = controller.get();
        assertTrue(main.findViewById(R.id.pmc9di_remind).isShown());
        assertEquals(R.id.pmc9di_device, badgeCard(main));
        clickAndNext(main, R.id.pmc9di_device);
        // Pause, stop, restart, start and resume replay a return from the tool; by resume the
        // badge must have moved.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.pmc9di_battery, badgeCard(main));
    }

    @Test
    public void settingsShowTheVersionName() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // The expected text is read from the package manager, so the test follows whatever version
        // the build sets.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) settings.findViewById(R.id.pmc9di_version)).getText().toString());
        // Clicking the title must finish the settings screen.
        settings.findViewById(R.id.pmc9di_setting_title).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareStartsAShareIntentWithThePackageName() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        Intent share = clickAndNext(settings, R.id.pmc9di_share);
        // action, type and the text's prefix are hidden strings ("" here); the text names the app's package
        assertEquals(app.getPackageName(), share.getStringExtra(""));
        // Masking with the flag checks only that the read-permission bit is set, whatever other
        // flags are present.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Sharing must leave the settings screen open.
        assertFalse(settings.isFinishing());
    }

    /**
     * Idles first so a dialog added by a fragment transaction is attached. If several fragments
     * match, the last wins; if none does, dialog stays null and the next line throws.
     */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        ShadowLooper.idleMainLooper();
        T dialog = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) dialog = type.cast(f);
        }
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static StopProcessDialog stopDialog(ScanActivity scan) {
        // A back press on a scan shows the stop dialog instead of leaving.
        scan.onBackPressed();
        return shown(scan, StopProcessDialog.class);
    }

    @Test
    public void permissionDialogOkLeadsToTheAccessSettings() {
        // Without all-files access the junk screen explains the permission before asking for it.
        ShadowEnvironment.addExternalDir("sdcard");
        // MODE_IGNORED denies all-files access, which is the case where the junk screen shows its
        // explanation first.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class)).setup().get();
        PermissionDialog dialog = shown(clean, PermissionDialog.class);
        dialog.getDialog().findViewById(R.id.pmc9di_ok).performClick();
        ShadowLooper.idleMainLooper();
        // OK dismisses the dialog fragment, so getDialog returns null afterwards.
        assertNull(dialog.getDialog());
        // The access settings are started for a result, and the test pins that request code.
        assertEquals(53127, shadowOf(clean).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void backOnAScanAsksToStopAndLeaveFinishesTheScan() {
        // 11 is the extra the home screen's device card passes, as homeCardsOpenTheirTools shows.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class).putExtra("", 11)).setup().get();
        DialogFragment dialog = stopDialog(scan);
        dialog.getDialog().findViewById(R.id.pmc9di_keep).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(dialog.getDialog());
        // Keep closes only the dialog; the scan carries on.
        assertFalse(scan.isFinishing());
        // A second back shows a new dialog; exit finishes the scan.
        stopDialog(scan).getDialog().findViewById(R.id.pmc9di_exit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(scan.isFinishing());
    }
}
