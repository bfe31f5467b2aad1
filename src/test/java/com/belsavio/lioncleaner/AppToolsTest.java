/*
 * Robolectric tests that drive the app-tool screens (apps manager, large apps, long-unused apps)
 * on a simulated device. Before each test, device() clears the shared uid-to-stats map, adds a
 * mounted primary volume and installs one system app. install() then registers packages with the
 * shadow package manager and records their sizes under the uid it assigns, and UidStorageStats
 * hands those sizes back when a screen asks per uid. lastUsed feeds usage records, open builds a
 * result screen and lets it load, and rows and uninstall read the list and press its action
 * button. The tests cover the scan hand-off from the tools tab, filtering by size and last use,
 * uninstall results and the usage-access dialog.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.PermissionDialog;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.AppsManagerActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.LargeAppsActivity;
import com.belsavio.lioncleaner.activity.LongUnusedAppsActivity;
import com.belsavio.lioncleaner.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registering the shadow here makes every StorageStatsManager in these tests answer from BY_UID.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppToolsTest.UidStorageStats.class)
public class AppToolsTest {
    /**
     * MIB is 1,048,576 bytes; DAY is 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long MIB = 1024L * 1024L, DAY = 86_400_000L;

    /** StorageStatsManager's shadow answers per package; the app asks per uid. */
    @Implements(StorageStatsManager.class)
    public static class UidStorageStats extends ShadowStorageStatsManager {
        /**
         * Static, so it outlives a single test and must be cleared in device(). Keys are the uids
         * handed out by install, and values carry code and data bytes.
         */
        static final Map<Integer, StorageStats> BY_UID = new HashMap<>();

        /**
         * Answers by uid alone and ignores the volume; a uid that install never recorded yields
         * null.
         */
        @Implementation
        protected StorageStats queryStatsForUid(UUID volume, int uid) {
            return BY_UID.get(uid);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Clearing first restarts uid numbering at 10_100 in each test, so stats from an earlier
        // test cannot match a new app's uid.
        UidStorageStats.BY_UID.clear();
        // A mounted primary volume owned by the current user gives the storage queries a volume to
        // look at.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", app.getFilesDir(), "Internal", Process.myUserHandle(), "mounted").build());
        // A system app present in every test; the apps-manager test expects exactly its two user
        // apps, so this FLAG_SYSTEM app must not appear as a row.
        install("com.android.phone", "Phone", true, 0, 0);
    }

    /** Installs an app with its code and data sizes; system apps get FLAG_SYSTEM. */
    private void install(String pkg, String label, boolean system, long codeBytes, long dataBytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // The uid comes from the map's size: the phone app gets 10_100, the next app 10_101, and
        // so on. This works only because each call stores one entry before the next call.
        info.applicationInfo.uid = 10_100 + UidStorageStats.BY_UID.size();
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.codeBytes = codeBytes;
        stats.dataBytes = dataBytes;
        UidStorageStats.BY_UID.put(info.applicationInfo.uid, stats);
    }

    private void lastUsed(String pkg, long millisAgo) {
        long now = System.currentTimeMillis();
        // Adds a monthly bucket that began 20 days ago and whose last use, and end, lie millisAgo
        // before now.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_MONTHLY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 20 * DAY)
                        .setLastTimeStamp(now - millisAgo).setLastTimeUsed(now - millisAgo).build());
    }

    /** Opens a result screen as AppScanActivity opens it. */
    private <T extends Activity> T open(Class<T> type) {
        // Carries the same boolean extra, false, that the scan screen adds, then runs the full
        // lifecycle to resumed.
        T activity = Robolectric.buildActivity(type, new Intent(app, type).putExtra("", false)).setup().get();
        // Runs the posted loading work so the rows exist before the caller reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.pmc9di_app_list);
        List<String> names = new ArrayList<>();
        // Only attached children are counted; the few apps installed here all fit, so each one has
        // a child.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.pmc9di_name)).getText().toString());
        }
        return names;
    }

    /** Chooses the row of label and presses the action button; returns the uninstall request started. */
    private ShadowActivity.IntentForResult uninstall(Activity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.pmc9di_app_list);
        // Picks the row by its label; the row click must come first so the action button has an
        // app to act on.
        list.getChildAt(rows(activity).indexOf(label)).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.pmc9di_action).performClick();
        // The action button has to start an activity for result with request code 6563. Callers
        // then check that the request's data ends with the package name.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(6563, request.requestCode);
        return request;
    }

    @Test
    public void toolsTabScansAndOpensEachAppTool() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pmc9di_tab_tools).performClick();
        ShadowLooper.idleMainLooper();
        // tools and screens are paired by index: each tool button should end on the screen at the
        // same position.
        int[] tools = {R.id.pmc9di_tool_apps_manager, R.id.pmc9di_tool_large_apps, R.id.pmc9di_tool_unused_apps};
        Class<?>[] screens = {AppsManagerActivity.class, LargeAppsActivity.class, LongUnusedAppsActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Clearing makes getNextStartedActivity return what this click started rather than an
            // earlier one.
            shadowOf(app).clearNextStartedActivities();
            main.findViewById(tools[i]).performClick();
            Intent scan = shadowOf(app).getNextStartedActivity();
            assertEquals(AppScanActivity.class.getName(), scan.getComponent().getClassName());
            AppScanActivity activity = Robolectric.buildActivity(AppScanActivity.class, scan).setup().get();
            Intent result = null;
            // Advances the clock one second at a time, for at most 120 simulated seconds, until
            // the scan screen starts its result screen.
            for (int s = 0; s < 120 && result == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                result = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(result);
            assertEquals(screens[i].getName(), result.getComponent().getClassName());
            // After handing off, the scan screen finishes itself.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void appsManagerListsUserAppsAndUninstallsTheChosenOne() {
        install("com.example.notes", "Notes", false, 5 * MIB, MIB);
        install("com.example.maps", "Maps", false, 80 * MIB, 0);
        // Notes was last used earlier today: halfway between midnight and now.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // For example, at 10:00 this is 5 hours ago, so 05:00 today; halving keeps the time after
        // midnight even just after midnight.
        lastUsed("com.example.notes", (System.currentTimeMillis() - midnight.getTimeInMillis()) / 2);
        AppsManagerActivity activity = open(AppsManagerActivity.class);
        List<String> rows = rows(activity);
        assertEquals(2, rows.size());
        assertTrue(rows.contains("Notes") && rows.contains("Maps"));
        RecyclerView list = activity.findViewById(R.id.pmc9di_app_list);
        // The time column of an app used today shows the pmc9dl_st_toady string.
        assertEquals(app.getString(R.string.pmc9dl_st_toady),
                ((TextView) list.getChildAt(rows.indexOf("Notes")).findViewById(R.id.pmc9di_time)).getText().toString());

        ShadowActivity.IntentForResult request = uninstall(activity, "Maps");
        assertTrue(request.intent.getData().toString().endsWith("com.example.maps"));
        // Reporting RESULT_OK for the uninstall request must open CompleteActivity and finish the
        // manager.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(CompleteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void largeAppsListsAppsOver200MiB() {
        // Code plus data gives Game 210 MiB and Notes 190 MiB; only Game is expected, which fits a
        // 200 MiB limit on that sum.
        install("com.example.game", "Game", false, 150 * MIB, 60 * MIB);
        install("com.example.notes", "Notes", false, 150 * MIB, 40 * MIB);
        LargeAppsActivity activity = open(LargeAppsActivity.class);
        assertEquals(List.of("Game"), rows(activity));
        assertTrue(uninstall(activity, "Game").intent.getData().toString().endsWith("com.example.game"));
    }

    @Test
    public void longUnusedAppsListsAppsUnusedForAWeek() {
        // Each app is 1 MiB, so size plays no part and only the last use decides.
        install("com.example.chat", "Chat", false, MIB, 0);
        install("com.example.radio", "Radio", false, MIB, 0);
        install("com.example.tax", "Tax", false, MIB, 0);
        // Chat used a day ago is left out, and Radio used ten days ago is listed. Tax has no usage
        // record at all and is still expected, so an app with no record counts as unused.
        lastUsed("com.example.chat", DAY);
        lastUsed("com.example.radio", 10 * DAY);
        LongUnusedAppsActivity activity = open(LongUnusedAppsActivity.class);
        List<String> rows = rows(activity);
        assertEquals(2, rows.size());
        assertTrue(rows.contains("Radio") && rows.contains("Tax"));
        assertTrue(uninstall(activity, "Tax").intent.getData().toString().endsWith("com.example.tax"));
    }

    @Test
    public void withoutUsageAccessTheDialogLeadsToSettingsAndBack() {
        install("com.example.notes", "Notes", false, MIB, 0);
        // The screens check the app-op whose name the app hides (""), not the usage-stats op.
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Denies that op for this app and uid, so the screen opens with its permission dialog.
        shadowOf(ops).setMode("", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<AppsManagerActivity> screen = Robolectric.buildActivity(AppsManagerActivity.class).setup();
        AppsManagerActivity activity = screen.get();
        ShadowLooper.idleMainLooper();
        // The dialog is the first fragment the screen adds.
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof PermissionDialog);
        // OK on the dialog must start some activity, the assertion below checks only that one
        // started, while the list stays empty.
        dialog.requireView().findViewById(R.id.pmc9di_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(rows(activity).isEmpty());

        // Granting the op and then cycling the screen through stop and restart must make it load
        // and show the app.
        shadowOf(ops).setMode("", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        screen.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Notes"), rows(activity));
    }

    @Test
    public void accessGrantedInSettingsBringsTheScreenBackOnce() {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Access starts out denied, so the screen shows the dialog.
        shadowOf(ops).setMode("", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppsManagerActivity activity = Robolectric.buildActivity(AppsManagerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.pmc9di_ok).performClick();
        // Clears the intent that OK started, so the next one seen is the screen's own relaunch.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(ops).setMode("", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Within one simulated second of access being granted, the screen must start itself again
        // and finish the old instance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AppsManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
