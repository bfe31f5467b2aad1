package tasks;

import android.view.ViewGroup;

import app.binding.PhotoPairBinding;

import com.belsavio.lioncleaner.activity.PreviewCompressActivity;

/**
 * Posted once the compression preview is laid out: gives the "after" photo the height the
 * "before" photo got, so the two show at the same scale.
 */
public final class PostRadioButtonTask implements Runnable {
    public final int kind;
    public final PreviewCompressActivity activity;

    public PostRadioButtonTask(int kind, PreviewCompressActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PhotoPairBinding binding = activity.getComponent();
        int height = binding.thumbnail.getHeight();
        ViewGroup.LayoutParams params = binding.photo.getLayoutParams();
        if (height > 0 && params != null && params.height != height) {
            params.height = height;
            binding.photo.setLayoutParams(params);
        }
    }
}
