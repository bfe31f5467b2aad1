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

public final class InstalledAppsViewModel extends ViewModel
{

    public final kotlin.Lazy executor = 
            MuWUWw.vUUMVmWwM_2.MVmvM(new UsageStatsFetcher());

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
        vumMUVMV.mMUmwWU_2.UwumMWuMVU(new String(label, charset), packages);

        for (PackageInfo pkg : packages) {
            ApplicationInfo appInfo = pkg.applicationInfo;
            vumMUVMV.mMUmwWU_2.wMWVmmwM(appInfo);
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            if (!vumMUVMV.mMUmwWU_2.UvwWuUMnW(
                    pkg.packageName,
                    MyApplication.InstanceAccessor.getInstance2().getPackageName())) {
                result.add(pkg);
            }
        }
        return result;
    }
}
