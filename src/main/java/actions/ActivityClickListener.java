package actions;

import android.view.View;

import app.home.PermissionDialog;
import app.model2.ScanViewModel;

import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;

/** Click listeners of several screens, merged into one class; kind picks the screen. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // App scan title: the same as back, which asks whether to stop the scan.
                ((AppScanActivity) target).onBackPressed();
                return;
            case 6: {
                // Recent apps "done": without usage access it leads to the settings.
                RecentAppsActivity activity = (RecentAppsActivity) target;
                ScanViewModel viewModel = (ScanViewModel) activity.viewModel$delegate.getValue();
                if (Boolean.TRUE.equals(viewModel.loading.getValue())) {
                    activity.openAppSettings();
                } else {
                    activity.finishWithAd();
                }
                return;
            }
            case 7:
                // Settings title: back.
                ((SettingActivity) target).finish();
                return;
            default: {
                // Permission dialog OK: grant, as the all-files row does.
                PermissionDialog dialog = (PermissionDialog) target;
                if (dialog.resultCallback != null) {
                    dialog.resultCallback.invoke(Boolean.TRUE);
                }
                dialog.dismiss();
            }
        }
    }
}
