/*
 * Implements a one-argument Kotlin function whose behaviour depends on the integer type given at
 * construction, so one class can serve as the callback for several screens. invoke casts the
 * stored target to the activity or fragment that the type expects, and casts the argument to the
 * value that branch receives. A type paired with the wrong target or argument therefore fails with
 * ClassCastException. Each branch null-checks the target through Intrinsics, updates views or
 * launches a coroutine on it, and returns Unit.INSTANCE.
 */
package app.activityactions;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.activity.BatteryActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.LargeFilesActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;
import com.belsavio.lioncleaner.activity.ScanFinishedCoroutine;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.AdLauncher;
import ads.loader.ResultHandler;
import app.binding.LargeFilesBinding;
import app.binding.NetSpeedBinding;
import app.home.PhotoFragment;
import app.model2.GetPhotosByTypeCoroutine;
import app.model2.ScanStateViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import crypto2.StringDecoder;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import scopes.CoroutineScopes;
import strings.ResourceStrings;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActivityCallback implements Function1 {

    /**
     * Picks the branch in invoke: 0 for battery, 1 for large files, 2 for network speed, 3 for
     * similar scan and 4 for videos; any other value falls to the photo fragment branch.
     */
    public final int type;
    /**
     * The screen or fragment the callback acts on; it is held as a strong reference and cast in
     * invoke to the class the type requires.
     */
    public final Object target;

    public ActivityCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The argument's class follows the branch: Boolean, String, Integer, ArrayList, List, or
     * Boolean for the default branch. A null target makes checkNotNullParameter throw
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    Boolean booleanValue = (Boolean) obj;
                    // XOR-decode the embedded parameter name with a repeating key
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String name = new String(data, charset);
                    Activity activity = (BatteryActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    kotlin.Unit result;
                    // With false, an ad is shown first; the ad launcher gets only a weak reference
                    // to the activity, plus a ResultHandler of kind 1 bound to it. With true, the
                    // completion screen starts with argument 2, and finish removes this activity
                    // from the back stack.
                    if (!booleanValue) {
                        AdLauncher.showAd(new WeakReference<>(activity), new ResultHandler(1, activity));
                        result = Unit.INSTANCE;
                    } else {
                        CompleteActivity.Launcher.start(activity, 2);
                        activity.finish();
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 1:
                {
                    String str = (String) obj;
                    String name = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    ScanBaseActivity activity = (LargeFilesActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    LargeFilesBinding binding = (LargeFilesBinding) activity.getComponent();
                    String deleteLabel = ResourceStrings.get(com.belsavio.lioncleaner.R.string.pmc9dl_st_delete);
                    // Worked example: with str "120 MB", the button reads the delete label
                    // followed directly by "(120 MB)", with no space between them.
                    String sizeSuffix = "(" + str + ")";
                    String text = deleteLabel + sizeSuffix;
                    Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.deleteButton.setText(text);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer value = (Integer) obj;
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String name = new String(data, charset);
                    ScanBaseActivity activity = (NetSpeedActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    // Only negative values change the screen: the status text gets the "bad"
                    // string and the warning colour. Zero or a positive value leaves both as they
                    // were.
                    if (value.intValue() < 0) {
                        NetSpeedBinding binding = (NetSpeedBinding) activity.getComponent();
                        String badLabel = ResourceStrings.get(com.belsavio.lioncleaner.R.string.pmc9dl_st_bad);
                        binding.statusText.setText(badLabel);
                        NetSpeedBinding colorBinding = (NetSpeedBinding) activity.getComponent();
                        int warnColor = ContextCompat.getColor(activity, com.belsavio.lioncleaner.R.color.c_warn);
                        colorBinding.statusText.setTextColor(warnColor);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String name = new String(data, charset);
                    SimilarScanActivity activity = (SimilarScanActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    // A null list throws here, before any job is cancelled or launched.
                    Intrinsics.checkNotNull(arrayList);
                    // The earlier scan job is cancelled before the finishing coroutine starts with
                    // the delivered list. A null job means there is nothing to cancel.
                    Job job = activity.scanJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    CoroutineLauncher.launch(CoroutineScopes.getScope(activity), null, null,
                            new ScanFinishedCoroutine(activity, arrayList, null), 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list = (List) obj;
                    String name = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    VideosActivity activity = (VideosActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    ArrayList items = activity.items;
                    Intrinsics.checkNotNull(list);
                    // The list replaces the one shown: a rebuilt screen gets the last list, then a fresh one
                    items.clear();
                    items.addAll((Collection) list);
                    // If the adapter was never set, the Intrinsics call throws
                    // UninitializedPropertyAccessException, so the following throw is not reached.
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    // An empty new list switches the screen to its empty state; a non-empty one
                    // clears it.
                    activity.updateEmptyState(items.isEmpty(), false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean booleanValue = (Boolean) obj;
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String name = new String(data, charset);
                    PhotoFragment photoFragment = (PhotoFragment) target;
                    Intrinsics.checkNotNullParameter(photoFragment, name);
                    // Both flags are the negation of the argument. False shows the empty state
                    // with both flags set, and true clears them before reloading.
                    photoFragment.showEmptyState(!booleanValue, !booleanValue);
                    if (booleanValue) {
                        ScanStateViewModel scanStateViewModel = photoFragment.getViewModel();
                        int photoCount = photoFragment.getPhotoCount();
                        // Loading runs in the view model's scope, so it is cancelled when the view
                        // model is cleared rather than with the fragment's view. The fragment's
                        // current photo count is passed to the coroutine.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(scanStateViewModel), null, null,
                                new GetPhotosByTypeCoroutine(photoCount, scanStateViewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
