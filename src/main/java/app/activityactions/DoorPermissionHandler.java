/*
 * Routes the user onward from a DoorActivity once a boolean result arrives, then finishes that
 * activity. With fromExtra set, a string extra from the launch intent selects FileScanActivity or
 * one of two ScanActivity launches. A missing or unmatched extra leads to MainActivity instead.
 * Without fromExtra, a boolean preference is stored as true and ScanActivity is started. Each path
 * calls finish, so the door screen is closed whichever screen opens.
 */
package app.activityactions;

import android.content.Intent;

import com.belsavio.lioncleaner.activity.DoorActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.base.utils.SPUtils;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback run with a boolean result. When [fromExtra] is `true` it opens the
 * screen selected by the launch intent's extra, or the main screen if none
 * matches; otherwise it stores a flag and opens the scan screen. The activity
 * finishes in both cases.
 */
public final class DoorPermissionHandler implements Function1 {

    public final DoorActivity activity;
    /**
     * Chooses between the extra-driven routing and the direct scan-screen route.
     */
    public final boolean fromExtra;

    public DoorPermissionHandler(DoorActivity activity, boolean fromExtra) {
        this.fromExtra = fromExtra;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // Unboxes the generic argument; an argument that is not a Boolean fails the cast with
        // ClassCastException.
        return this.invoke((Boolean) result);
    }

    private kotlin.Unit invoke(Boolean granted) {
        Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.Unit outcome;
        if (this.fromExtra) {
            int idleState = DoorActivity.STATE_IDLE;
            Intent intent = this.activity.getIntent();
            String feature = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (feature != null) {
                int hash = feature.hashCode();
                int scanState = ScanActivity.scanState;
                // Compares the string's hash first and then confirms with equals. A different
                // string that shares a hash therefore falls through to MainActivity instead of
                // launching the wrong screen.
                if (hash != -1335157162) {
                    if (hash != -331239923) {
                        if (hash == 94746185 && feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            int fileScanState = FileScanActivity.scanState;
                            // Each matched branch returns early, which skips the MainActivity
                            // fallback below.
                            FileScanActivity.Companion.start(this.activity, 112, false);
                            this.activity.finish();
                            return Unit.INSTANCE;
                        }
                    } else if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ScanActivity.Launcher.start(this.activity, 12);
                        this.activity.finish();
                        return Unit.INSTANCE;
                    }
                } else if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ScanActivity.Launcher.start(this.activity, 11);
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
            }

            // Reached when the extra is null or matches none of the three values.
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
            outcome = Unit.INSTANCE;
        } else {
            // The flag is written before the activity finishes, so it is stored on this path
            // regardless of what the scan screen does.
            SPUtils.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            int scanState = ScanActivity.scanState;
            ScanActivity.Launcher.start(this.activity, 13);
            this.activity.finish();
            outcome = Unit.INSTANCE;
        }

        return outcome;
    }
}
