/*
 * Shows one image file in a full-screen photo view. PreviewLauncher.start stores the path as an
 * intent extra and starts this activity. onPreLoad reads an extra whose key is decoded with the
 * same arguments and, if a path is present, loads it into the photo view with Coil. setupLayout
 * builds the binding from the inflated layout, and onLateInit puts a click handler on the caption.
 */
package com.belsavio.lioncleaner.activity;

import coil3.ImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.views.photoview.PhotoView;

import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;

import app.activityactions.ClickHandler;
import app.activityactions.ScanBaseActivity;

import app.binding.PhotoBinding;

import app.util.view.ViewFinder;
import coil3.SingletonImageLoader;

public final class PreviewPhotoActivity extends ScanBaseActivity<PhotoBinding> {
    public static final int DEFAULT_CODE = 0;

    public static final class PreviewLauncher {
        /**
         * A null path is stored as it is; onPreLoad then finds no path and skips loading, leaving
         * the photo view empty.
         */
        public static void start(Context ctx, String path) {
            Intent intent = new Intent(ctx, PreviewPhotoActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), path);
            ctx.startActivity(intent);
        }
    }

    @Override
    public final void onLateInit() {
        ((PhotoBinding) getComponent()).captionText.setOnClickListener(new ClickHandler(1, PreviewPhotoActivity.this));
    }

    @Override
    public final void onPreLoad() {
        String path = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // With no path extra, no image request is made and the screen shows an empty photo view.
        if (path != null) {
            ImageLoader imageData = SingletonImageLoader.get(((PhotoBinding) this.getComponent()).photo.getContext());
            ImageRequest.Builder imageView = new ImageRequest.Builder(((PhotoBinding) this.getComponent()).photo.getContext());
            imageView.data(path);
            ImageRequests_androidKt.target(imageView, ((PhotoBinding) this.getComponent()).photo);
            imageData.enqueue(imageView.build());
        }
    }

    @Override
    public final void setupLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_preview_photo, null, false);
        // i tracks the id being looked up, so if the title is missing the error names
        // pmc9di_photo_title and not pmc9di_photo.
        int i = R.id.pmc9di_photo;
        PhotoView photoView = (PhotoView) ViewFinder.find(root, R.id.pmc9di_photo);
        if (photoView != null) {
            i = R.id.pmc9di_photo_title;
            TextView titleText = (TextView) ViewFinder.find(root, R.id.pmc9di_photo_title);
            if (titleText != null) {
                // Both views were found, so the binding is stored and the error path is skipped.
                setComponent(new PhotoBinding((ConstraintLayout) root, photoView, titleText));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        // decode the prefix of the missing-view message
        byte[] t = {};
        byte[] k = {};
        int i1 = 0;
        int i2 = 0;
        // XORs each byte of t with the key byte at j, resetting j to 0 after 8 so the key repeats.
        while (i1 < t.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            t[i1] = (byte) (t[i1] ^ k[i2]);
            i1++;
            i2++;
        }
        // Reached only when a view lookup failed; no binding is set, and the message ends with the
        // missing view's resource name.
        throw new NullPointerException(new String(t, StandardCharsets.UTF_8).concat(resourceName));
    }
}
