/*
 * Checks the app's start and the home screen's navigation. open builds the activity an intent
 * names and idles up to ten seconds of looper time. startFromLauncher repeats this for each screen
 * started from the launcher intent, closing the first-run card on the way, until no screen is
 * started. It then requires the last screen to be MainActivity. The tests cover the home page, tab
 * switching in the ViewPager2, and leaving by pressing back twice.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belsavio.lioncleaner.activity.FirstInActivity;
import com.belsavio.lioncleaner.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts what an intent names and idles; returns the activity. */
    private Activity open(Intent intent) throws Exception {
        // The class is loaded from the component's name, so the intent must name an explicit
        // component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-looper work posted up to ten seconds ahead, including delayed starts of the
        // next screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return activity;
    }

    /** The launcher intent, followed screen by screen as the app opens them, up to the main screen. */
    private MainActivity startFromLauncher() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // getNextStartedActivity removes what it returns, so the loop stops once a screen starts
        // nothing.
        while (intent != null) {
            activity = open(intent);
            if (activity instanceof FirstInActivity) {
                // The first run ends on the device card; its close image leads on.
                activity.findViewById(R.id.pmc9di_close).performClick();
                ShadowLooper.idleMainLooper();
            }
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertTrue(activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    @Test
    public void launcherReachesTheHomePage() throws Exception {
        MainActivity main = startFromLauncher();
        ViewPager2 pager = main.findViewById(R.id.pmc9di_pager);
        // The home page is pager page 0, and its clean button must actually be on screen.
        assertEquals(0, pager.getCurrentItem());
        View clean = main.findViewById(R.id.pmc9di_clean);
        assertNotNull(clean);
        assertTrue(clean.isShown());
    }

    @Test
    public void toolsTabShowsTheToolsPage() throws Exception {
        MainActivity main = startFromLauncher();
        // The tools tab must move the pager to page 1 and show the large-files entry; the home tab
        // must bring it back to 0.
        main.findViewById(R.id.pmc9di_tab_tools).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.pmc9di_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.pmc9di_tool_large_files).isShown());
        main.findViewById(R.id.pmc9di_tab_home).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.pmc9di_pager)).getCurrentItem());
    }

    @Test
    public void backOnceShowsTheHintAndTwiceLeaves() throws Exception {
        MainActivity main = startFromLauncher();
        // The first back must keep the screen open and show the press-again toast.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertEquals(app.getString(R.string.pmc9dl_press_exit), ShadowToast.getTextOfLatestToast());
        // A second press right after, with no idle in between, must finish the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
