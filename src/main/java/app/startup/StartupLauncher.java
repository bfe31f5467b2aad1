/*
 * Starts the startup load for an AdConfig and reports to a LoadCallback by one of two paths,
 * chosen after calling MVuvU.UvwWuUMnW with the context. When both the gate read from nvUwUnw and
 * the consent flag checked through ConsentFlags are true, a StartupTask with argument 5 is queued
 * on the shared executor and start returns at once. Otherwise a UVvMUVnuUv built from the context
 * and config.url is handed the callback through VMmVWvWm on the calling thread.
 */
package app.startup;

import adconfig.AdConfig;
import adflags.ConsentFlags;
import adtasks.StartupTask;
import android.content.Context;
import com.google.android.gms.internal.ads.MVuvU;
import com.google.android.gms.internal.ads.UVvMUVnuUv;
import com.google.android.gms.internal.ads.nvUwUnw;
import com.google.android.gms.internal.ads.vnnUnVvwU;
import threading.ThreadManager;
import webview.compat.WebViewAdapter;

public final class StartupLauncher {

    public final WebViewAdapter source;

    public StartupLauncher(WebViewAdapter source) {
        this.source = source;
    }

    public static void start(Context context, AdConfig config, LoadCallback callback) {
        MVuvU.UvwWuUMnW(context);
        boolean localGate = (boolean) nvUwUnw.vmuMnmvvWu.UVMUVVv();

        if (localGate) {
            vnnUnVvwU flag = MVuvU.wwvWwVW;
            boolean adsConsent = (boolean) ConsentFlags.consent.isEnabled.check(flag);
            if (adsConsent) {
                ThreadManager.executor.execute(
                        new StartupTask(context, config, callback, 5)
                );
                return;
            }
        }
        new UVvMUVnuUv(context, config.url)
                .VMmVWvWm(callback);
    }
}
