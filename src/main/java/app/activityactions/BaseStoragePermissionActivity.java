/*
 * Checks an app-op for the current app and routes the outcome to subclass callbacks. onPreLoad
 * reports true at once when the op is allowed, and otherwise shows a PermissionDialog whose result
 * goes to a RequestDispatcher. openAppSettings marks a check as pending, starts a JumpOutCoroutine
 * in the activity's scope and opens a settings screen. While that flag is set, onResume reports
 * the rechecked state through onPermissionResult.
 */
package app.activityactions;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.home.PermissionDialog;
import base.BaseBinding;
import coroutines.CoroutineLauncher;
import crypto2.StringDecoder;
import scopes.CoroutineScopes;
import view.request.RequestDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for activities that need an app-op permission before they continue.
 * Subclasses receive the outcome in [onPermissionResult]; [onPreLoad] shows
 * the permission dialog when needed and [openAppSettings] sends the user to
 * the system settings, after which the permission is checked again on resume.
 */
public abstract class BaseStoragePermissionActivity<BD extends BaseBinding>
        extends ScanBaseActivity<BD> {

    /**
     * Set to true by openAppSettings; while it is true, each onResume re-reads the op and passes
     * the result to onPermissionResult.
     */
    public boolean pendingPermissionCheck;

    public final boolean hasAppOpPermission() {
        Object service = this.getSystemService(AppOpsManager.class);

        // Fails fast with a Kotlin null-check exception if the system service is missing, before
        // the cast below.
        Intrinsics.checkNotNullParameter(service, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppOpsManager appOps = (AppOpsManager) service;
        String op = StringDecoder.decode(new byte[]{}, new byte[]{});
        int uid = Process.myUid();
        String packageName = this.getPackageName();
        // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts, so
        // MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give false.
        return appOps.checkOpNoThrow(op, uid, packageName) == AppOpsManager.MODE_ALLOWED;
    }

    public abstract void onPermissionResult(boolean granted);

    public abstract void onPermissionGrantedInSettings();

    @Override
    public void onPreLoad() {
        if (this.hasAppOpPermission()) {
            this.onPermissionResult(true);
        } else {
            // The first flag is true when the system would not show a rationale for the named
            // permission; the dialog's result is routed through a RequestDispatcher bound to this
            // activity.
            PermissionDialog dialog = PermissionDialog.Factory.newInstance(!this.shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            dialog.resultCallback = new RequestDispatcher(2, this);
            dialog.show(this.obtainFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void openAppSettings() {
        // Set before leaving the app so that returning triggers the recheck in onResume.
        this.pendingPermissionCheck = true;
        CoroutineLauncher.launch(CoroutineScopes.scopeFor(this), null, null,
                new JumpOutCoroutine((BaseStoragePermissionActivity<BaseBinding>) (BaseStoragePermissionActivity) this, null), 3);

        try {
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(action);
            // The data URI is built by formatting the app's package name into a decoded pattern.
            String uri = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{this.getApplicationContext().getPackageName()}, 1));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            intent.setData(Uri.parse(uri));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback action, decoded inline with a repeating 8-byte XOR key
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                // Wraps the key position every 8 bytes, so data byte 9 is combined with key byte
                // 1.
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String fallbackAction = new String(data, charset);
            // Unlike the first intent, this one carries no data URI.
            this.startActivity(new Intent(fallbackAction));
        }
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, so the base activity's resume work happens before the
        // permission callback.
        super.onResume();
        if (this.pendingPermissionCheck) {
            this.onPermissionResult(this.hasAppOpPermission());
        }
    }
}
