/*
 * Drives the recent-apps screen under Robolectric with three fake installed packages and their
 * daily usage stats. setUp grants the usage app-op and installs Maps, Chat and News with 20, 90
 * and 45 foreground minutes. open starts the activity and idles the main looper so the pages fill.
 * list finds a RecentFragment page by its usesPercent flag and lays out its RecyclerView so rows
 * exist. names reads each row's label. The tests check order by time, the label fallback after
 * uninstall, observer cleanup on destroy, the chart's bar count, and the intents the buttons
 * start.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.RecentFragment;
import com.github.mikephil.charting.charts.BarChart;
import app.model2.ScanViewModel;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.ForceStopActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class RecentAppsTest {
    /**
     * Milliseconds in a minute; the foreground times and timestamps are built from it.
     */
    private static final long MINUTE = 60_000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app checks its usage-access app-op under a hidden name, "" at run time: grant that op.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                "", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The three times are distinct, so the order by time is fixed: Chat 90, News 45, Maps 20.
        use("com.example.maps", "Maps", 20 * MINUTE);
        use("com.example.chat", "Chat", 90 * MINUTE);
        use("com.example.news", "News", 45 * MINUTE);
    }

    /**
     * Installs a package with a non-localized label. It then adds one daily usage record spanning
     * the last twelve hours, last used a minute ago, with the given foreground time.
     */
    private void use(String packageName, String label, long foreground) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The package must be installed for its label to be found; once removed, the row shows the
        // package name instead.
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 12 * 60 * MINUTE).setLastTimeStamp(now)
                        .setLastTimeUsed(now - MINUTE).setTotalTimeInForeground(foreground).build());
    }

    /** Opens the screen as AppScanActivity opens it (its boolean extra, false) and lets it fill. */
    private RecentAppsActivity open(boolean viewAll) {
        Intent intent = new Intent(app, RecentAppsActivity.class).putExtra("", viewAll);
        RecentAppsActivity activity =
                Robolectric.buildActivity(RecentAppsActivity.class, intent).setup().get();
        // Runs the work the screen posted to the main thread, so the lists are filled before a
        // test reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * launchCounts is compared with usesPercent(); every caller passes false, which picks the
     * screen-time page. A RecyclerView creates child views only after measure and layout. A
     * 1080-pixel width with unspecified height lets all rows be laid out, so child count matches
     * the app count.
     */
    private static RecyclerView list(RecentAppsActivity activity, boolean launchCounts) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecentFragment && ((RecentFragment) fragment).usesPercent() == launchCounts) {
                RecyclerView list = ((RecentFragment) fragment).getBinding().apps;
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list;
            }
        }
        // No matching page means the fragments are not attached yet or the page set differs.
        throw new AssertionError("no RecentFragment page");
    }

    /**
     * Reads the app-name text of each laid-out child in child order, top to bottom.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.pmc9di_appname)).getText().toString());
        }
        return names;
    }

    @Test
    public void screenTimeTabListsAppsByTimeInForeground() {
        RecentAppsActivity activity = open(false);

        assertEquals(List.of("Chat", "News", "Maps"), names(list(activity, false)));
        activity.findViewById(R.id.pmc9di_tabstart).performClick();
        // Clicking the start tab must move the pager from page 0 to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pmc9di_recentpager)).getCurrentItem());
    }

    @Test
    public void anAppUninstalledAfterTheListWasReadShowsItsPackageName() {
        RecentAppsActivity activity = open(false);
        // Removing the package after the list was read keeps News in the data; only a rebind looks
        // its label up again.
        shadowOf(app.getPackageManager()).removePackage("com.example.news");

        RecyclerView list = list(activity, false);
        // Rebinds every row, so each label is resolved anew against the package manager.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(List.of("Chat", "com.example.news", "Maps"), names(list(activity, false)));
        RecentFragment page = FragmentManager.findFragment(list);
        // The chart's x axis labels index 1, the second app by time, with the same package-name
        // fallback.
        assertEquals("com.example.news", page.getBinding().appsChart.getXAxis().getValueFormatter().getFormattedValue(1f));
    }

    @Test
    public void leavingTheScreenUnhooksItsPagesFromTheUsageLists() {
        // Built with a controller rather than open so the test can drive the lifecycle down to
        // destroy.
        ActivityController<RecentAppsActivity> controller = Robolectric.buildActivity(RecentAppsActivity.class,
                new Intent(app, RecentAppsActivity.class).putExtra("", false)).setup();
        ShadowLooper.idleMainLooper();
        // An activity-scoped ScanViewModel; the hasObservers check below shows this is the
        // instance the screen observes.
        ScanViewModel model = new ViewModelProvider(controller.get()).get(ScanViewModel.class);
        assertTrue(model.groups.hasObservers());

        // After destroy, neither groups nor duplicates may keep an observer from the torn-down
        // pages.
        controller.pause().stop().destroy();
        assertFalse(model.groups.hasObservers());
        assertFalse(model.duplicates.hasObservers());
    }

    @Test
    public void chartShowsFourBarsAfterTheListIsReadAgain() {
        // Adds App 4, App 5 and App 6 with 4, 5 and 6 minutes, making six apps in all.
        for (int i = 4; i <= 6; i++) {
            use("com.example.app" + i, "App " + i, i * MINUTE);
        }
        RecentAppsActivity activity = open(false);
        // Reports the permission as granted; idling afterwards lets whatever this triggers finish
        // before the chart is read.
        activity.onPermissionResult(true);
        ShadowLooper.idleMainLooper();

        BarChart chart = FragmentManager.<RecentFragment>findFragment(list(activity, false)).getBinding().appsChart;
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 500);
        // A one-element array so the anonymous Canvas can count into it.
        int[] shownBars = {0};
        // A bitmap-less Canvas that draws nothing and only counts rects. A rect counts only if its
        // paint has a shader and it lies within the 1000-pixel width. Of six apps, exactly four
        // must be counted.
        chart.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (paint.getShader() != null && left >= 0 && right <= 1000) {
                    shownBars[0]++;
                }
            }
        });
        assertEquals(4, shownBars[0]);
    }

    @Test
    public void stopOpensTheAppSettingsThenTheForceStopScreen() {
        RecentAppsActivity activity = open(false);
        RecyclerView list = list(activity, false);

        // Child 1 is the second row, News at 45 minutes, so the settings intent must name
        // com.example.news.
        list.getChildAt(1).findViewById(R.id.pmc9di_stop).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        // For a package: URI the scheme-specific part is the bare package name.
        assertEquals("com.example.news", settings.getData().getSchemeSpecificPart());
        // Advances the main looper one second so delayed posts run; getNextStartedActivity pops,
        // so the next one read must be the force-stop screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent forceStop = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceStopActivity.class.getName(), forceStop.getComponent().getClassName());
    }

    @Test
    public void doneOpensTheCompleteScreenForRecentApps() {
        // Opens with the boolean extra set to true, unlike the other tests.
        RecentAppsActivity activity = open(true);

        activity.findViewById(R.id.pmc9di_done).performClick();
        Intent complete = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(4, complete.getIntExtra("", -1));
    }
}
