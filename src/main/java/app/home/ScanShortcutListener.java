/*
 * Click handler that holds an AppScanItemHolder and an int mode; each click starts a scan activity
 * using that holder's context.
 */
package app.home;

import android.view.View;

import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;

/**
 * 扫描入口点击监听：mode 为 0 时打开媒体扫描页，其余打开文件扫描页。
 */
public final class ScanShortcutListener implements View.OnClickListener {

    public final int mode;

    public final AppScanItemHolder fragment;

    public ScanShortcutListener(AppScanItemHolder fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Mode 0 passes 103 to MediaScanActivity's starter.
                MediaScanActivity.Companion.start(fragment.getContext(), 103);
                break;
            }
            default: {
                // Every other mode passes 113 and false to FileScanActivity's starter, unlike the
                // 115 that ScanClickListener passes.
                FileScanActivity.Companion.start(fragment.getContext(), 113, false);
                break;
            }
        }
    }
}
