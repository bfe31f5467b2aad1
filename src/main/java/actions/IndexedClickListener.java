package actions;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.LargeAppsActivity;

import adapter.AppAdapter;

/**
 * The large-apps action button: uninstalls the checked app (the screen goes on to the result
 * screen on request code 6563); without usage access it opens the settings instead.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private static final int UNINSTALL_REQUEST = 6563;

    public final int kind;
    public final LargeAppsActivity activity;

    public IndexedClickListener(int kind, LargeAppsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.hasAppOpPermission()) {
            activity.openAppSettings();
            return;
        }
        AppAdapter adapter = activity.adapter;
        PackageInfo selected = adapter == null ? null : adapter.getSelectedPackage();
        if (selected == null) {
            Toast.makeText(activity, R.string.pmc9dl_st_uninstall_remind, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DELETE,
                Uri.fromParts("package", selected.packageName, null));
        activity.startActivityForResult(intent, UNINSTALL_REQUEST);
    }
}
