/*
 * Keeps the recent apps screen's view pager in step with its radio tabs by turning each tab check
 * into a page index.
 */
package app.activityactions;

import android.widget.RadioGroup;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;

import app.binding.ActivityRecentAppsBinding;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RecentAppsActivity activity;

    public TabCheckListener(RecentAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int defaultTab = RecentAppsActivity.DEFAULT_TAB_INDEX;
        byte[] encoded = {};
        byte[] key = {};
        for (int i3 = 0; i3 < encoded.length; i3++) {
            encoded[i3] ^= key[i3 % 8];
        }
        String tag = new String(encoded, StandardCharsets.UTF_8);
        RecentAppsActivity recentAppsActivity = this.activity;
        Intrinsics.checkNotNullParameter(recentAppsActivity, tag);
        // Only the pmc9di_tabscreen button selects page 0. Every other checked id selects page 1,
        // including -1 when the group's check is cleared.
        if (i == R.id.pmc9di_tabscreen) {
            ((ActivityRecentAppsBinding) recentAppsActivity.getBinding()).viewPager.setCurrentItem(0);
        } else {
            ((ActivityRecentAppsBinding) recentAppsActivity.getBinding()).viewPager.setCurrentItem(1);
        }
    }
}
