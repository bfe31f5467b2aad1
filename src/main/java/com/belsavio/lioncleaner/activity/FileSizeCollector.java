package com.belsavio.lioncleaner.activity;

import app.launch.PhotoManagerProvider;
import launch.AppState;

import view.request.ImageRequest;
import view.request.RequestKeys;

import flow.FileScanHelper;

import app.storage.StorageUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;

import continuation.Continuation;

public final class FileSizeCollector<T> implements FileScanHelper {

    @Override
    public final Object emit(Object value, Continuation continuation) {
        File coverUri = (File) value;
        PreviewCompressActivity ins = activity;
        ins.getComponent();

        byte[] t = {};
        byte[] k = {};
        int i = 0;
        int j = 0;
        while (i < 11) {
            if (j >= 8)
                j = 0;
            t[i] = (byte) (t[i] ^ k[j]);
            i++;
            j++;
        }
        new String(t, StandardCharsets.UTF_8);
        AppState data = PhotoManagerProvider.get(ins.getComponent().photo.getContext());
        ImageRequest.ImageRequestBuilder mData = new ImageRequest.ImageRequestBuilder(ins.getComponent().photo.getContext());
        mData.data = coverUri;
        RequestKeys.target(mData, ins.getComponent().photo);
        data.enqueue(mData.build());
        ins.getComponent().captionText.setText(coverUri != null ? StorageUtils.formatFileSize(coverUri.length()) : null);
        return result.ActionResult.INSTANCE;
    }

    public FileSizeCollector(PreviewCompressActivity activity) {
        this.activity = activity;
    }

    public final PreviewCompressActivity activity;
}
