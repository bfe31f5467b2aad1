/*
 * Acts as a Kotlin one-argument function whose kind, fixed at construction, picks a branch and
 * decides what the stored target is cast to. Kind 0 builds cache-key strings for transformations.
 * Kinds 1 to 6 and the default each forward a callback result to an activity or fragment: showing
 * an ad or a result screen, opening settings, switching pages, submitting a list or toggling an
 * empty state. Every branch except 0 and 3 first checks the target for null, using a parameter
 * name decoded at run time.
 */
package view.request;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ActivityUtils.Counter;
import ads.AdLauncher;
import ads.loader.TaskDispatcher;
import app.activityactions.ActivityResultHandler;
import app.activityactions.BaseStoragePermissionActivity;
import app.binding.PagerBinding;
import binding.RecentBinding;
import app.home.FileListFragment;
import app.home.RecentFragment;
import app.storage.StorageUtils;
import coil3.transform.Transformation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RequestDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public RequestDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object payload) {
        int i = this.kind;
        Object self = this.target;
        // A target whose type does not match the branch fails with ClassCastException.
        switch (i) {
            case 0:
                Transformation it = (Transformation) payload;
                // The counter is post-incremented, so if it starts at 0, the first transformation
                // yields "0:" plus its cache key and the next starts with "1:".
                return (((Counter) self).count++) + ":" + it.getCacheKey();
            case 1:
                Boolean adEnabled = (Boolean) payload;
                byte[] encoded = {-18, 120, 20, 46, 104, -28};
                byte[] mask = {-102, 16, 125, 93, 76, -44, 91, -45};
                // Each six-byte array is XORed with the first six bytes of its eight-byte mask;
                // idx stays below 6, so idx % 8 never wraps. The UTF-8 result serves only as the
                // name in the null-check message.
                for (int idx = 0; idx < 6; idx++) {
                    encoded[idx] = (byte) (encoded[idx] ^ mask[idx % 8]);
                }

                Charset charset = StandardCharsets.UTF_8;
                String key = new String(encoded, charset);

                AppScanActivity activity = (AppScanActivity) self;
                Intrinsics.checkNotNullParameter(activity, key);
                // A false payload shows an ad through a weak reference to the activity and passes
                // a TaskDispatcher as the follow-up; true opens the result activity directly.
                if (!adEnabled) {
                    AdLauncher.showAd(new WeakReference<>(activity), new TaskDispatcher(1, activity));
                } else {
                    AppScanActivity.openResultActivity(activity, adEnabled);
                }
                return Unit.INSTANCE;
            case 2:
                boolean bNoNotPermission = (Boolean) payload;
                byte[] encoded2 = {-124, -38, -26, 53, 104, 9};
                byte[] mask2 = {-16, -78, -113, 70, 76, 57, -78, 25};
                for (int idx = 0; idx < 6; idx++) {
                    encoded2[idx] = (byte) (encoded2[idx] ^ mask2[idx % 8]);
                }

                Charset charset2 = StandardCharsets.UTF_8;
                String key2 = new String(encoded2, charset2);

                BaseStoragePermissionActivity activity2 = (BaseStoragePermissionActivity) self;
                Intrinsics.checkNotNullParameter(activity2, key2);
                // True sends the user to the app settings screen; false reports a failed
                // permission result to the activity.
                if (bNoNotPermission) {
                    activity2.openAppSettings();
                } else {
                    activity2.onPermissionResult(false);
                }
                return Unit.INSTANCE;
            case 3:
                boolean isFromButton = ((Boolean) payload).booleanValue();
                // The Boolean is forwarded as is to open the file scan result page.
                FileScanActivity.openResultPage((FileScanActivity) self, isFromButton);
                return Unit.INSTANCE;
            case 4:
                int adapterPosition = ((Integer) payload).intValue();
                int targetPage = MainActivity.DEFAULT_INDEX;
                byte[] encoded3 = {32, -124, 85, 70, 27, 48};
                byte[] mask3 = {84, -20, 60, 53, 63, 0, 118, -62};
                for (int idx = 0; idx < 6; idx++) {
                    encoded3[idx] = (byte) (encoded3[idx] ^ mask3[idx % 8]);
                }

                Charset charset3 = StandardCharsets.UTF_8;
                String key3 = new String(encoded3, charset3);

                MainActivity activity3 = (MainActivity) self;
                Intrinsics.checkNotNullParameter(activity3, key3);
                ((PagerBinding) activity3.getComponent()).pager.setCurrentItem(adapterPosition, false);
                return Unit.INSTANCE;
            case 5:
                Boolean adEnabled2 = (Boolean) payload;
                int progress = NetSpeedActivity.DEFAULT_PROGRESS;
                byte[] encoded4 = {56, -118, -31, -54, 124, -73};
                byte[] mask4 = {76, -30, -120, -71, 88, -121, 118, -9};
                for (int idx = 0; idx < 6; idx++) {
                    encoded4[idx] = (byte) (encoded4[idx] ^ mask4[idx % 8]);
                }

                Charset charset5 = StandardCharsets.UTF_8;
                String key4 = new String(encoded4, charset5);

                NetSpeedActivity activity4 = (NetSpeedActivity) self;
                Intrinsics.checkNotNullParameter(activity4, key4);
                // A false payload shows an ad with an ActivityResultHandler as the follow-up. True
                // starts CompleteActivity with 4 and finishes this activity so it leaves the back
                // stack.
                if (!adEnabled2) {
                    AdLauncher.showAd(new WeakReference<>(activity4), new ActivityResultHandler(activity4, 1));
                } else {
                    int defaultIndex = CompleteActivity.defaultIndex;
                    CompleteActivity.Launcher.start(activity4, 4);
                    activity4.finish();
                }
                return Unit.INSTANCE;
            case 6:
                List it2 = (List) payload;
                byte[] encoded5 = {30, 34, -121, 64, 91, 65};
                byte[] mask5 = {106, 74, -18, 51, 127, 113, -73, -32};
                for (int idx = 0; idx < 6; idx++) {
                    encoded5[idx] = (byte) (encoded5[idx] ^ mask5[idx % 8]);
                }

                Charset charset6 = StandardCharsets.UTF_8;
                String key5 = new String(encoded5, charset6);

                FileListFragment fragment = (FileListFragment) self;
                Intrinsics.checkNotNullParameter(fragment, key5);
                // The list is passed to the fragment unchanged.
                fragment.submitItems(it2);
                return Unit.INSTANCE;
            default:
                Boolean canReadAlbum = (Boolean) payload;
                byte[] encoded6 = {121, 122, 59, 5, -127, -64};
                byte[] mask6 = {13, 18, 82, 118, -91, -16, -16, 50};
                for (int idx = 0; idx < 6; idx++) {
                    encoded6[idx] = (byte) (encoded6[idx] ^ mask6[idx % 8]);
                }

                Charset charset7 = StandardCharsets.UTF_8;
                String key6 = new String(encoded6, charset7);

                RecentFragment fragment2 = (RecentFragment) self;
                Intrinsics.checkNotNullParameter(fragment2, key6);
                // True makes the empty-state container VISIBLE (0) with the no-permission icon and
                // text; false sets it to GONE (8), so it also takes no layout space.
                if (canReadAlbum) {
                    ((LinearLayout) ((RecentBinding) fragment2.getBinding()).emptyState.container).setVisibility(0);
                    ((ImageView) ((RecentBinding) fragment2.getBinding()).emptyState.icon).setImageResource(R.mipmap.icon_noper);
                    ((TextView) ((RecentBinding) fragment2.getBinding()).emptyState.message).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
                } else {
                    ((LinearLayout) ((RecentBinding) fragment2.getBinding()).emptyState.container).setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
