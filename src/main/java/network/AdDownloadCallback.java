/*
 * Handles the Retrofit result of an ad file download. A failed or bodiless response is only
 * logged. Otherwise the body goes to the AdSaveTask, which writes it under the app's files
 * directory on a new thread; if that succeeds, the bean is published to AdLauncher.pendingAd.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

import ads.AdLauncher;
import ads.YmAdBean;
import download.AdSaveTask;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the ad file download started by ScanBaseActivity: the file is saved off the main
 * thread, and once it is in place the ad becomes the one AdLauncher shows next.
 */
public final class AdDownloadCallback implements Callback<ResponseBody> {
    private static final String TAG = "AdDownload";

    public final YmAdBean bean;
    public final Context context;
    public final AdSaveTask saveTask;

    public AdDownloadCallback(YmAdBean bean, Context context, AdSaveTask saveTask) {
        this.bean = bean;
        // Keeps the application context, so this async callback holds no reference to the activity
        // that started the download.
        this.context = context.getApplicationContext();
        this.saveTask = saveTask;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // A non-2xx code and a missing body are handled alike: nothing is saved, and pendingAd
        // keeps its earlier value.
        if (!response.isSuccessful() || body == null) {
            Log.w(TAG, "ad download failed: " + response.code());
            return;
        }
        saveTask.body = body;
        File filesDir = context.getFilesDir();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The save runs off the main thread, and only the pendingAd assignment is posted back,
            // so that field is always set on the main thread.
            if (saveTask.save(filesDir)) {
                mainHandler.post(() -> AdLauncher.pendingAd = bean);
            } else {
                Log.w(TAG, "ad file not saved");
            }
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.w(TAG, "ad download failed", t);
    }
}
