/*
 * A Function0 whose invoke does one of five actions, chosen by the type code given at
 * construction, on the stored target. Codes 0 and 2 read a boolean intent extra from
 * FileScanActivity and PhotosActivity. Codes 1 and 3 finish MediaScanActivity and ScanActivity and
 * return Unit. Any other code reads a boolean argument from a RecentFragment. The type and target
 * must match, or the cast throws ClassCastException.
 */
package app.activityactions;

import android.content.Intent;
import android.os.BaseBundle;

import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.PhotosActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;

import app.home.RecentFragment;
import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScanFlagProvider implements Function0 {
    public final int type;
    public final Object target;

    public ScanFlagProvider(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // Remains false when the intent or the fragment arguments are null, so a missing source
        // reads as an unset flag.
        boolean z = false;
        switch (this.type) {
            case 0:
                int i = FileScanActivity.DEFAULT_TYPE;
                FileScanActivity fileScanActivity = (FileScanActivity) obj;
                Intent intent = fileScanActivity.getIntent();
                if (intent != null) {
                    z = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                return Boolean.valueOf(z);
            case 1:
                int i2 = MediaScanActivity.ZERO_VALUE;
                MediaScanActivity mediaScanActivity = (MediaScanActivity) obj;
                mediaScanActivity.finish();
                return Unit.INSTANCE;
            case 2:
                int i4 = PhotosActivity.INITIAL_STATE;
                Intent intent2 = ((PhotosActivity) obj).getIntent();
                return Boolean.valueOf(intent2.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            case 3:
                int i5 = ScanActivity.defaultValue;
                ScanActivity scanActivity = (ScanActivity) obj;
                scanActivity.finish();
                return Unit.INSTANCE;
            // Covers every code other than 0 to 3, including negative ones.
            default:
                BaseBundle bundle = ((RecentFragment) obj).getArguments();
                if (bundle != null) {
                    z = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                return Boolean.valueOf(z);
        }
    }
}
