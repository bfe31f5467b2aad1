/*
 * A Function1 that takes a Boolean flag, opens SimilarPhotoActivity with the stored photo list and
 * that flag, then finishes the SimilarScanActivity it was built with.
 */
package app.activityactions;

import android.app.Activity;

import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SimilarPhotoAction implements Function1 {
    public final SimilarScanActivity activity;
    public final ArrayList photos;

    public SimilarPhotoAction(SimilarScanActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.photos = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast and unboxing throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = SimilarPhotoActivity.ZERO_FLAG;
        Activity similarScanActivity = this.activity;
        SimilarPhotoActivity.ActivityStarter.start(similarScanActivity, this.photos, booleanValue);
        // Finishing after the start removes the scan screen, so Back does not return to it.
        similarScanActivity.finish();
        return Unit.INSTANCE;
    }
}
