/*
 * Lists the apps a user installed, leaving out system packages and this app itself, and exposes a
 * lazily created executor. getUserApps asks the package manager for every installed package with
 * metadata and filters them one by one.
 */
package app.model2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.belsavio.lioncleaner.MyApplication;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class InstalledAppsViewModel extends ViewModel
{

    /**
     * Created by UsageStatsFetcher on first access, not when the view model is built.
     */
    public final kotlin.Lazy executor = 
            LazyKt.lazy(new UsageStatsFetcher());

    public static ArrayList getUserApps() {
        ArrayList result = new ArrayList();

        PackageManager pm = MyApplication.InstanceAccessor.getInstance2().getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        // XOR-decode the first argument in place with the repeating 8-byte key
        byte[] label = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < label.length) {
            if (k >= 8) {
                k = 0;
            }
            label[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws if the package manager returned a null list, using the decoded text as the
        // message.
        Intrinsics.checkNotNullExpressionValue(packages, new String(label, charset));

        for (PackageInfo pkg : packages) {
            ApplicationInfo appInfo = pkg.applicationInfo;
            // Throws if any package lacks application info, before its flags are read.
            Intrinsics.checkNotNull(appInfo);
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            // Null-safe comparison with this app's own package name, so the calling app never
            // appears in the result.
            if (!Intrinsics.areEqual(
                    pkg.packageName,
                    MyApplication.InstanceAccessor.getInstance2().getPackageName())) {
                result.add(pkg);
            }
        }
        return result;
    }
}
