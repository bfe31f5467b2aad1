/*
 * Groups deferred activity actions behind Function0, chosen by mode and applied to the captured
 * target. Mode 0 always throws UnsupportedOperationException. ScreenConfig passes a mode-0
 * instance to ViewFinder.lazy for its lazyFilters holder. Mode 1 decodes a null-check label and
 * finishes a FileScanActivity. Mode 2 returns a boolean intent extra from a RecentAppsActivity,
 * and every other mode returns one from a SimilarPhotoActivity, both defaulting to false.
 */
package app.launch;

import android.app.Activity;

import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import crypto2.XorByteUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Function0 {

    public final int mode;

    public final Object target;

    /**
     * Nothing here ties mode to the target's type, so a mismatch surfaces as ClassCastException
     * only when invoke() runs.
     */
    public ActivityTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object activity;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Copy of Coil's ComponentRegistry lazy fetcher-factory list (ScreenConfig); no app code reaches it
                throw new UnsupportedOperationException("Coil ComponentRegistry copy");
            case 1:
                int defaultType = FileScanActivity.DEFAULT_TYPE;
                byte[] bytes = {};
                byte[] key = {};
                int keyIndex = 0;
                // XOR the bytes with the repeating key
                for (int i = 0; i < bytes.length; i++) {
                    // The key position wraps after eight bytes, so data index 8 is XORed with
                    // key[0] again.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[i] = (byte) (bytes[i] ^ key[keyIndex]);
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String decoded = new String(bytes, charset);
                activity = (FileScanActivity) target;
                // The decoded label matters only as the name reported when the target is null.
                Intrinsics.checkNotNullParameter((Activity) activity, decoded);
                FileScanActivity fileScanActivity = (FileScanActivity) target;
                fileScanActivity.finish();
                return Unit.INSTANCE;
            case 2:
                int tabIndex = RecentAppsActivity.DEFAULT_TAB_INDEX;
                byte[] recentData = {};
                byte[] recentKey = {};
                Activity recentAppsActivity = (RecentAppsActivity) target;
                Intrinsics.checkNotNullParameter(recentAppsActivity, XorByteUtil.decode(recentData, recentKey));
                // Returns false when the intent lacks the extra.
                return Boolean.valueOf(recentAppsActivity.getIntent().getBooleanExtra(XorByteUtil.decode(new byte[]{}, new byte[]{}), false));
            // Covers every mode above 2 and any negative mode, so an unexpected mode lands here
            // and needs a SimilarPhotoActivity target.
            default:
                int zeroFlag = SimilarPhotoActivity.ZERO_FLAG;
                byte[] photoData = {};
                byte[] photoKey = {};
                Activity similarPhotoActivity = (SimilarPhotoActivity) target;
                Intrinsics.checkNotNullParameter(similarPhotoActivity, XorByteUtil.decode(photoData, photoKey));
                return Boolean.valueOf(similarPhotoActivity.getIntent().getBooleanExtra(XorByteUtil.decode(new byte[]{}, new byte[]{}), false));
        }
    }
}
