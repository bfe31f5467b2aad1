package app.activityactions;

import android.content.pm.PackageManager;
import android.os.Build;

import base.BaseBinding;
import app.home.PermissionDialog;
import app.permissions.PermissionRequester;
import ads.loader.ActionDispatcher;
import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationPermissionActivity<BD extends BaseBinding> extends ScanBaseActivity<BD> {

  public boolean showRationale;
  public boolean permissionRequested;
  public Function0<Unit> pendingCallback;

  /**
   * Handles the result of the request made by {@link #requestPermission}.
   * A denial while showRationale is set shows the permission dialog; otherwise the pending callback runs.
   */
  @Override
  public final void onRequestPermissionsResult(
    final int requestCode,
    final String[] permissions,
    final int[] grantResults) {

    Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(new byte[]{}, new byte[]{}));

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (!(requestCode == 101)) {
      return;
    }

    if (showRationale &&
        grantResults.length != 0 &&
        grantResults[0] != PackageManager.PERMISSION_GRANTED
       ) {
      // True when the system will not show its own request dialog again
      final boolean showRationale = !shouldShowRequestPermissionRationale(
          StringDecoder.decode(new byte[] {}, new byte[] {})
      );

      final PermissionDialog dialog = PermissionDialog.Factory.newInstance(showRationale, true);
      dialog.resultCallback = new ActionDispatcher(1, this);
      dialog.show(
          this.fragmentManager(),
          StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    else {
      final Function0<Unit> pendingCallback = this.pendingCallback;
      if (pendingCallback != null) {
        pendingCallback.invoke();
      }
      this.pendingCallback = null;
    }

  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.permissionRequested) {
      final Function0<Unit> pendingCallback = this.pendingCallback;
      if (pendingCallback != null) {
        pendingCallback.invoke();
      }
      this.pendingCallback = null;
    }
  }

  /**
   * @param invokeCallback If true, a denied request shows the permission dialog instead of running the callback.
   * @param callback The callback that runs once the request is answered.
   */
  public final void requestPermission(final boolean invokeCallback, final Function0<Unit> callback) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      this.showRationale = invokeCallback;
      this.pendingCallback = callback;
      PermissionRequester.requestPermissions(this,
        new String[]{},
        101);
    } else {
      // Below API 33 the callback runs right away
      callback.invoke();
    }
  }

  // Called by JumpOutJobContinuation once notifications are enabled.
  public abstract void onPermissionGrantedInSettings();
}
