/*
 * Runs one of several unrelated actions when invoked, chosen by the id given at construction. The
 * stored target is cast to whatever type that branch needs, so a caller must pair each id with a
 * matching object or a ClassCastException follows. Depending on the branch, the result is a
 * PackageManager, a memory cache, a bound ad-screen view holder, Unit, or an intent extra. Branch
 * 1 always throws, and any id outside 0 to 6 falls to the default branch.
 */
package adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.PlayerViewHolder;
import app.launch.AppModule;
import app.model2.DoorProgressCoroutine;
import app.model2.MediaViewModel;
import app.util.view.ViewFinder;

import cache.CacheStrategy;
import cache.FallbackCache;
import cache.MaxSizeFactory;
import cache.MemoryCache;
import cache.SizeLimitedCache;
import cache.TieredCache;
import cache.UnboundedCache;


import com.google.android.exoplayer2.ui.PlayerView;
import com.torlalix.emc.ymads.YmAdActivity;
import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.DoorActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import coroutines.CoroutineLauncher;

import crypto2.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


import resources.ServiceLocatorRegistry;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Function0 {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int taskId;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0: {
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR the encoded bytes with the repeating 8-byte key
                while (index < encoded.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                String name = new String(encoded, StandardCharsets.UTF_8);
                AppAdapter appAdapter = (AppAdapter) obj;
                Intrinsics.checkNotNullParameter(appAdapter, name);
                // The adapter must be non-null; the result is its context's PackageManager.
                return appAdapter.context.getPackageManager();
            }
            case 1: {
                // Copy of Coil's ComponentRegistry lazy decoder-factory list (app.launch.ScreenConfig); no app code reaches it
                throw new UnsupportedOperationException("Coil ComponentRegistry copy");
            }
            case 2: {
                MemoryCache.Builder builder = new MemoryCache.Builder();
                Context context = ((AppModule.Builder) obj).context;
                // The share passed to MaxSizeFactory is 0.2, or 0.15 on a low-RAM device. If the
                // ActivityManager lookup or the null check throws, the exception is swallowed and
                // 0.2 is kept.
                double percent = 0.2;
                try {
                    Object service = ServiceLocatorRegistry.Lookup.getSystemService(context, ActivityManager.class);
                    Intrinsics.checkNotNull(service);
                    if (((ActivityManager) service).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception e) {
                    // keep the default share when the low-RAM check fails
                }
                // Both possible values lie in [0.0, 1.0], so this check passes on every path here.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                }
                builder.maxSizeFactory = new MaxSizeFactory(percent, context);
                FallbackCache fallbackCache = new FallbackCache();
                MaxSizeFactory factory = builder.maxSizeFactory;
                // The factory was assigned just above, so this null check cannot trigger on this
                // path.
                if (factory == null) {
                    throw new IllegalStateException("maxSizeBytesFactory == null");
                }
                // A positive size gives a SizeLimitedCache, and zero or a negative size gives an
                // UnboundedCache. Either way the same fallbackCache instance backs both the
                // strategy and the returned TieredCache.
                long maxSize = ((Number) factory.invoke()).longValue();
                CacheStrategy strategy = maxSize > 0L ? new SizeLimitedCache(maxSize, fallbackCache)
                        : new UnboundedCache(fallbackCache);
                return new TieredCache(strategy, fallbackCache);
            }
            case 3: {
                int classTag = YmAdActivity.classTag;
                Activity activity = (YmAdActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "");
                // The layout is inflated without a parent. missingId follows the view being
                // checked, in the order close, image, video, so the exception names the first one
                // absent. For example, if the close view is present but pmc9di_img_ad is missing,
                // the message names pmc9di_img_ad.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_ym_ad, null, false);
                int missingId = R.id.pmc9di_close;
                ImageView closeView = (ImageView) ViewFinder.findView(view, R.id.pmc9di_close);
                if (closeView != null) {
                    missingId = R.id.pmc9di_img_ad;
                    ImageView imageAdView = (ImageView) ViewFinder.findView(view, R.id.pmc9di_img_ad);
                    if (imageAdView != null) {
                        // The inflated root itself becomes the holder's layout, so it must be a
                        // ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        PlayerView videoAdView = (PlayerView) ViewFinder.findView(view, R.id.pmc9di_video_ad);
                        if (videoAdView != null) {
                            return new PlayerViewHolder(layout, closeView, imageAdView, videoAdView);
                        }
                        missingId = R.id.pmc9di_video_ad;
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 4: {
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR the encoded bytes with the repeating 8-byte key
                while (index < encoded.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                String name = new String(encoded, StandardCharsets.UTF_8);
                // The wrapped function's own result is discarded, and Unit is always returned.
                Function0 task = (Function0) obj;
                Intrinsics.checkNotNullParameter(task, name);
                task.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                int classTag = AppScanActivity.classTag;
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                Activity activity = (AppScanActivity) obj;
                Intrinsics.checkNotNullParameter(activity, name);
                // Returns the intent's int extra as a boxed Integer, or 131 when the extra is
                // absent.
                return activity.getIntent()
                        .getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 131);
            }
            case 6: {
                int classTag = DoorActivity.classTag;
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR the encoded bytes with the repeating 8-byte key
                while (index < encoded.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                String name = new String(encoded, StandardCharsets.UTF_8);
                DoorActivity activity = (DoorActivity) obj;
                Intrinsics.checkNotNullParameter(activity, name);
                // The view model is fetched through its lazy holder. The progress coroutine runs
                // in viewModelScope, so it is cancelled when the view model is cleared.
                MediaViewModel viewModel = (MediaViewModel) activity.viewModel.getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new DoorProgressCoroutine(viewModel, null), 3);
                // The notify service is started only when notifications are enabled; in every case
                // the branch returns Unit.
                if (AppAManagerPmc9dc.isNotificationEnabled()) {
                    AppAManagerPmc9dc.INSTANCE.startNotifyService(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every id not matched above lands here. It returns the intent's boolean extra, or
                // false when the extra is absent.
                int classTag = LongUnsedFilesActivity.classTag;
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                Activity activity = (LongUnsedFilesActivity) obj;
                Intrinsics.checkNotNullParameter(activity, name);
                return activity.getIntent()
                        .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
    }
}
