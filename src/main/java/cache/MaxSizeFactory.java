package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

// Mirrors Coil 3's MemoryCache.Builder.maxSizePercent lambda (calculateMemoryCacheSize). Only
// adapter.TaskDispatcher case 2, a copy of Coil's default memory-cache factory that no app code reaches, uses it.
public final class MaxSizeFactory implements Function0<Long> {
    public final double percent;
    public final Context context;

    public MaxSizeFactory(double percent, Context context) {
        this.percent = percent;
        this.context = context;
    }

    @Override
    public Long invoke() {
        long available;
        try {
            ActivityManager manager = context.getSystemService(ActivityManager.class);
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            int megabytes = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
            available = megabytes * 1024L * 1024L;
        } catch (Exception e) {
            available = 256L * 1024L * 1024L;
        }
        return (long) (percent * available);
    }
}
