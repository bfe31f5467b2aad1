/*
 * Shows each File emitted by the preview view model's progress flow on the activity's binding. The
 * activity's collector coroutine passes each value to emit, where Coil loads the file into the
 * photo view and the caption shows its formatted length.
 */
package com.belsavio.lioncleaner.activity;

import coil3.ImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import flow.FileScanHelper;

import app.storage.StorageUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coil3.SingletonImageLoader;

public final class FileSizeCollector<T> implements FileScanHelper {

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a File or null throws ClassCastException here and ends the
        // collection.
        File coverUri = (File) value;
        PreviewCompressActivity ins = activity;
        ins.getComponent();

        byte[] t = {};
        byte[] k = {};
        int i = 0;
        int j = 0;
        while (i < t.length) {
            if (j >= 8)
                j = 0;
            t[i] = (byte) (t[i] ^ k[j]);
            i++;
            j++;
        }
        new String(t, StandardCharsets.UTF_8);
        ImageLoader data = SingletonImageLoader.get(ins.getComponent().photo.getContext());
        ImageRequest.Builder mData = new ImageRequest.Builder(ins.getComponent().photo.getContext());
        mData.data(coverUri);
        ImageRequests_androidKt.target(mData, ins.getComponent().photo);
        data.enqueue(mData.build());
        // A null file sets the caption to null instead of calling length().
        ins.getComponent().captionText.setText(coverUri != null ? StorageUtils.formatFileSize(coverUri.length()) : null);
        // Returns Unit without suspending, so the flow can deliver its next value straight away.
        return Unit.INSTANCE;
    }

    public FileSizeCollector(PreviewCompressActivity activity) {
        this.activity = activity;
    }

    /**
     * Set once by the constructor; every emit reads views through this activity's getComponent().
     */
    public final PreviewCompressActivity activity;
}
