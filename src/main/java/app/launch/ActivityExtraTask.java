/*
 * Bundles several small deferred actions behind one Kotlin Function0, picked by an integer mode
 * and applied to an untyped target given at construction. invoke() casts the target to the type
 * its mode expects, so a mode and target that do not match fail with ClassCastException only when
 * invoked. Modes 1, 3 and 4 read a boolean intent extra from an activity. Mode 0 wraps a pair in a
 * one-item list, mode 2 marks ads as initialized and posts a preload, and any other mode reports
 * the activity fully drawn.
 */
package app.launch;

import android.app.Activity;

import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.DoorActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;

import app.activityactions.PreloadRunnable;
import crypto2.XorByteUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtraTask implements Function0 {

    /**
     * Picks the branch in invoke(), and values outside 0 to 4 fall through to the default branch.
     */
    public final int mode;

    public final Object target;

    public ActivityExtraTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (mode) {
            case 0:
                // ScreenConfig.Builder creates mode-0 instances from each entry of lazyFilters,
                // turning a resolved entry back into a supplier of a single-item list.
                return CollectionsKt.listOf((kotlin.Pair) target);
            case 1:
                int defaultIndex = CleanActivity.defaultIndex;
                byte[] cleanData = {};
                byte[] cleanKey = {};
                Activity cleanActivity = (CleanActivity) target;
                Intrinsics.checkNotNullParameter(cleanActivity, XorByteUtil.decode(cleanData, cleanKey));
                // Yields false when the intent lacks the extra, because false is the default given
                // to getBooleanExtra.
                return Boolean.valueOf(cleanActivity.getIntent().getBooleanExtra(XorByteUtil.decode(new byte[]{}, new byte[]{}), false));
            case 2:
                DoorActivity doorActivity = (DoorActivity) target;
                // The flag is set before the UI-thread post, so anything that checks
                // adsInitialized already sees true when the preload runs.
                doorActivity.adsInitialized.set(true);
                doorActivity.runOnUiThread(new PreloadRunnable());
                return Unit.INSTANCE;
            case 3:
                int defaultProgress = NetSpeedActivity.DEFAULT_PROGRESS;
                byte[] speedData = {};
                byte[] speedKey = {};
                Activity netSpeedActivity = (NetSpeedActivity) target;
                Intrinsics.checkNotNullParameter(netSpeedActivity, XorByteUtil.decode(speedData, speedKey));
                return Boolean.valueOf(netSpeedActivity.getIntent().getBooleanExtra(XorByteUtil.decode(new byte[]{}, new byte[]{}), false));
            case 4:
                int defaultType = VideosActivity.DEFAULT_TYPE;
                byte[] videoData = {};
                byte[] videoKey = {};
                Activity videosActivity = (VideosActivity) target;
                Intrinsics.checkNotNullParameter(videosActivity, XorByteUtil.decode(videoData, videoKey));
                return Boolean.valueOf(videosActivity.getIntent().getBooleanExtra(XorByteUtil.decode(new byte[]{}, new byte[]{}), false));
            default:
                ((androidx.activity.ComponentActivity) target).reportFullyDrawn();
                return null;
        }
    }
}
