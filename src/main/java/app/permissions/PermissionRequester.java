package app.permissions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

/** androidx.core.app.ActivityCompat.requestPermissions under the name the activities use. */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (permissions.length == 0) {
            // The permissions asked for are hidden (an emptied array): the platform refuses an empty
            // request, so it is answered at once the way a request that shows nothing is: empty results.
            if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                new Handler(Looper.getMainLooper()).post(() -> ((ActivityCompat.OnRequestPermissionsResultCallback) activity)
                        .onRequestPermissionsResult(requestCode, permissions, new int[0]));
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
