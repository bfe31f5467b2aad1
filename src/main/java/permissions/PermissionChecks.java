/*
 * Forwards the storage-permission check to StorageUtils with the given context and returns its
 * answer unchanged.
 */
package permissions;

import android.content.Context;

import app.storage.StorageUtils;

/** StorageUtils.hasStoragePermission under the name JumpOutJobCoroutine uses. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static boolean hasStoragePermission(Context context) {
        return StorageUtils.hasStoragePermission(context);
    }
}
