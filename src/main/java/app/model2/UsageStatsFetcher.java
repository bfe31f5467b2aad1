/*
 * Returns the list of usage stats from the system UsageStatsManager, reached through the
 * application instance, for roughly the last 30 days.
 */
package app.model2;

import android.app.usage.UsageStatsManager;

import com.belsavio.lioncleaner.MyApplication;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class UsageStatsFetcher implements Function0 {

    @Override
    public final Object invoke() {
        MyApplication instance = MyApplication.instance;
        Object systemService = MyApplication.Companion.getInstance()
                .getSystemService(UsageStatsManager.class);
        UsageStatsManager usageStatsManager = (UsageStatsManager) systemService;
        // This is the end of the window. The start is computed from a second clock read taken a
        // moment later, so the window is 30 days or a few milliseconds less.
        long currentTimeMillis = System.currentTimeMillis();
        // Monthly usage stats covering the last 30 days
        return usageStatsManager.queryUsageStats(2, System.currentTimeMillis() - 2592000000L, currentTimeMillis);
    }
}
