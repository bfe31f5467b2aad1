/*
 * Base activity that gets a storage permission by one of three routes chosen by API level and a
 * flag: a settings screen from API 30 on, and below it either a settings screen addressed by the
 * package name or a runtime request. All routes use request code 53127. When a settings screen is
 * opened, permissionRequested is set and a coroutine job is launched in the activity scope;
 * onResume then cancels that job and passes the current permission state to onPermissionResult.
 * Subclasses supply onPermissionResult and onPermissionGrantedInSettings.
 */
package app.activityactions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.belsavio.lioncleaner.MyApplication;

import java.nio.charset.StandardCharsets;

import base.BaseBinding;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import app.home.PermissionDialog;
import app.permissions.PermissionRequester;
import scopes.CoroutineScopes;
import app.storage.StorageUtils;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionRequestActivity<BD extends BaseBinding> extends ScanBaseActivity<BD> {

  /**
   * Set once a settings screen has been opened and not reset in this class, so each later onResume
   * reports the state again.
   */
  public boolean permissionRequested;
  /**
   * Null until openStorageSettings launches a job; onResume cancels it when present.
   */
  public Job permissionJob;

  // Shows the permission dialog while the permission is missing
  @Override
  public void onPreLoad() {
    if (!StorageUtils.hasStoragePermission(this)) {
      requestStoragePermission();
    }
  }

  // Shows the permission dialog; its answer is handled by UsagePermissionToggle
  public final void requestStoragePermission() {
    // True when the system will not show its own request dialog again
    final boolean requestPermissionSetting =
        !shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[] {}, new byte[] {}));

    final PermissionDialog newInstance = PermissionDialog.Factory.newInstance(requestPermissionSetting, true);
    // The same flag goes to the dialog and to its callback, so both act on one reading of the
    // rationale state.
    newInstance.resultCallback = new UsagePermissionToggle(this, requestPermissionSetting);
    newInstance.show(fragmentManager(), StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(new byte[]{}, new byte[]{}));
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Other request codes are ignored here once the superclass has seen them.
    if (requestCode == 53127) {
      if (StorageUtils.hasStoragePermission(this)) {
        this.onPermissionResult(true);
      }
      else {
        // The system can still ask again: report the denial
        if (shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          this.onPermissionResult(false);
        }
        // The system will not ask again: show our own dialog
        else {
          // This can repeat: each further denial the system won't ask about again shows the dialog
          // once more.
          requestStoragePermission();
        }
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    if (this.permissionRequested) {
      // Back from the settings screen: stop polling and report the current state
      Job permissionJob = this.permissionJob;
      if (permissionJob != null) {
        // cancel(null) cancels with the default cause, so the job stops before the result is
        // reported below.
        permissionJob.cancel(null);
      }
      // The state is read again here, since the user may have granted or revoked it in settings.
      onPermissionResult(StorageUtils.hasStoragePermission(this));
    }
  }

  // From API 30 opens the settings screen for the permission; below it opens the app's
  // settings screen when invokeCallback is set, otherwise asks for the permission directly.
  public final void openStorageSettings(boolean invokeCallback) {
    // R is API level 30.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String uriText = String.format(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            new Object[]{this.getApplicationContext().getPackageName()});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        intent.setData(Uri.parse(uriText));
        this.startActivityForResult(intent, 53127);
      }
      catch (Exception var15) {
        // Fallback settings action
        Intent intent = new Intent();
        byte[] data = {};
        byte[] xKey = {};
        int n = 0;
        int m = 0;
        while (n < data.length) {
          if (m >= 8) {
            m = 0;
          }
          data[n] ^= xKey[m];
          ++n;
          ++m;
        }
        // Any exception from building or starting the first intent leads here; an exception from
        // this second start is not caught.
        intent.setAction(new String(data, StandardCharsets.UTF_8));
        this.startActivityForResult(intent, 53127);
      }
      // Set after either intent, so the coming onResume reports the result.
      this.permissionRequested = true;
      // The two nulls and the 3 go to CoroutineLauncher.launch unchanged.
      this.permissionJob = CoroutineLauncher.launch(
          CoroutineScopes.activityScope(this),
          null,
          null,
          new JumpOutJobCoroutine((PermissionRequestActivity<BaseBinding>) (PermissionRequestActivity) this, null), 3);
    } else if (invokeCallback) {
      String action = StringDecoder.decode(new byte[]{}, new byte[]{});
      Intent intent = new Intent(action);
      String scheme = StringDecoder.decode(new byte[]{}, new byte[]{});
      MyApplication app = MyApplication.instance;
      // The package name comes from the application instance, while the API 30 branch uses
      // getApplicationContext.
      intent.setData(Uri.fromParts(scheme, MyApplication.Companion.getInstance().getPackageName(), null));
      this.startActivityForResult(intent, 53127);
      this.permissionRequested = true;
      this.permissionJob = CoroutineLauncher.launch(
          CoroutineScopes.activityScope(this),
          null,
          null,
          new JumpOutJobCoroutine((PermissionRequestActivity<BaseBinding>) (PermissionRequestActivity) this, null), 3);
    } else {
      byte[] data = {};
      byte[] xKey = {};
      int n = 0;
      int m = 0;
      while (n < data.length) {
        if (m >= 8) {
          m = 0;
        }
        data[n] ^= xKey[m];
        ++n;
        ++m;
      }
      String[] permissions = new String[1];
      permissions[0] = new String(data, StandardCharsets.UTF_8);
      // Neither permissionRequested nor a job is set on this route; the answer comes back through
      // onRequestPermissionsResult with code 53127.
      PermissionRequester.requestPermissions(this, permissions, 53127);
    }
  }

  /**
   * Receives true when the permission is held. From onRequestPermissionsResult it receives false
   * only while the system can still ask again.
   */
  public abstract void onPermissionResult(boolean grantedAll);

  public abstract void onPermissionGrantedInSettings();
}
