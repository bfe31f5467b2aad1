/*
 * Boolean callback bound to a PermissionRequestActivity: true opens the storage settings with the
 * enabled flag fixed at construction, false reports a refused permission through
 * onPermissionResult(false).
 */
package app.activityactions;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UsagePermissionToggle implements Function1 {
    public final PermissionRequestActivity controller;
    public final boolean enabled;

    public UsagePermissionToggle(PermissionRequestActivity controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, a non-Boolean one
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        // XOR with a repeating 8-byte key
        for (int i = 0; i < encoded.length; i++) {
            int keyByte = key[i % 8];
            encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
        }
        String str = new String(encoded, StandardCharsets.UTF_8);
        PermissionRequestActivity permissionRequestActivity = this.controller;
        Intrinsics.checkNotNullParameter(permissionRequestActivity, str);
        if (booleanValue) {
            permissionRequestActivity.openStorageSettings(this.enabled);
        } else {
            permissionRequestActivity.onPermissionResult(false);
        }
        // Returns Unit only to satisfy Function1; callers get no result.
        return Unit.INSTANCE;
    }
}
