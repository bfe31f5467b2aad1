package lazyinit;

import android.app.Activity;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;

/**
 * The flag a file-list screen was started with (whether the ad was already shown), read from
 * its intent; the extra's key is hidden, as where the flag is put in.
 */
public final class PermissionLambda implements Function0<Boolean> {
    public final int kind;
    public final Activity activity;

    public PermissionLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Boolean invoke() {
        return activity.getIntent().getBooleanExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
