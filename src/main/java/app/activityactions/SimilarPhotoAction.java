package app.activityactions;

import android.app.Activity;

import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;

import java.util.ArrayList;

public final class SimilarPhotoAction implements callbacks.BooleanCallback {
    public final SimilarScanActivity activity;
    public final ArrayList photos;

    public SimilarPhotoAction(SimilarScanActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.photos = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = SimilarPhotoActivity.ZERO_FLAG;
        Activity similarScanActivity = this.activity;
        SimilarPhotoActivity.ActivityStarter.start(similarScanActivity, this.photos, booleanValue);
        similarScanActivity.finish();
        return core.UnitResult.INSTANCE;
    }
}
