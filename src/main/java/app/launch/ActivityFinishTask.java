/*
 * Holds deferred screen-closing actions behind Function0, picked by mode and applied to the
 * captured target, which each branch casts to its own class. Mode 0 wraps a decoder factory in a
 * one-item list. Mode 1 finishes an AppScanActivity. Every other mode starts MainActivity from a
 * CleanActivity and then finishes it. Before doing any work, modes 1 and above XOR-decode a label
 * that is used only as the parameter name in a Kotlin null check on the target.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;

import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.MainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishTask implements Function0 {

    public final int mode;

    public final Object target;

    public ActivityFinishTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object activity;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Produces the single-item list shape returned by the decoder-factory suppliers.
                return CollectionsKt.listOf((coil3.decode.Decoder.Factory) target);
            case 1:
                int defaultMode = AppScanActivity.DEFAULT_MODE;
                byte[] bytes = {};
                byte[] key = {};
                int keyIndex = 0;
                // XOR the bytes with the repeating key
                for (int i = 0; i < bytes.length; i++) {
                    // The key position cycles through 0 to 7, so data index 8 reuses key[0]. The
                    // key therefore needs eight entries whenever the data reaches that length.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[i] = (byte) (bytes[i] ^ key[keyIndex]);
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String decoded = new String(bytes, charset);
                activity = (AppScanActivity) target;
                // checkNotNullParameter throws a NullPointerException that names the decoded label
                // if the target is null, before finish() is reached.
                Intrinsics.checkNotNullParameter((Activity) activity, decoded);
                AppScanActivity appScanActivity = (AppScanActivity) target;
                appScanActivity.finish();
                return Unit.INSTANCE;
            default:
                int defaultIndex = CleanActivity.defaultIndex;
                byte[] cleanBytes = {};
                byte[] cleanKey = {};
                int cleanKeyIndex = 0;
                // XOR the bytes with the repeating key
                for (int i = 0; i < cleanBytes.length; i++) {
                    // Same eight-entry key wrap as in mode 1, for example data index 9 uses
                    // key[1].
                    if (cleanKeyIndex >= 8) {
                        cleanKeyIndex = 0;
                    }
                    cleanBytes[i] = (byte) (cleanBytes[i] ^ cleanKey[cleanKeyIndex]);
                    cleanKeyIndex++;
                }
                Charset cleanCharset = StandardCharsets.UTF_8;
                String cleanDecoded = new String(cleanBytes, cleanCharset);
                activity = (CleanActivity) target;
                Intrinsics.checkNotNullParameter((Activity) activity, cleanDecoded);
                // MainActivity is launched while this activity is still live, and only then is the
                // current screen finished.
                Intent intent = new Intent((CleanActivity) target, MainActivity.class);
                CleanActivity cleanActivity = (CleanActivity) target;
                cleanActivity.startActivity(intent);
                cleanActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
