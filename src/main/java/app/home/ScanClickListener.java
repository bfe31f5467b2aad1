/*
 * Click handler that holds an AppScanItemHolder and an int mode; each click starts a scan activity
 * using that holder's context.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;

/**
 * 扫描入口点击监听：mode 为 0 时打开相似扫描页，其余打开文件扫描页。
 */
public final class ScanClickListener implements View.OnClickListener {

    public final int mode;

    public final AppScanItemHolder fragment;

    public ScanClickListener(AppScanItemHolder fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Starts the similar-scan screen with a plain explicit intent through the holder's
                // startActivity, with no extras.
                fragment.startActivity(new Intent(fragment.getContext(), SimilarScanActivity.class));
                break;
            }
            default: {
                // Every mode other than 0, including negative values, reaches this branch; 115 and
                // false are passed unchanged to FileScanActivity's starter.
                FileScanActivity.Companion.start(fragment.getContext(), 115, false);
                break;
            }
        }
    }
}
