/*
 * Runs a file scan screen whose title depends on an integer type, starting a background scan on
 * the view model when storage permission is held. In parallel it animates a progress counter in a
 * lifecycle-bound coroutine. The counter and the scan meet through the shared scanFinished flag,
 * which is set true up front when permission is missing; scan results are observed and passed to a
 * ResultHandler. Once the counter passes 100 with the scan finished, FileScanFinishedRoutine is
 * launched, and openResultPage maps the type to a result activity and closes this one. The other
 * hooks read the binding that setupLayout stores, so it must run before them.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.ActionClickListener;
import app.activityactions.ActionDispatcher;
import app.activityactions.FileScanFinishedRoutine;
import app.activityactions.PermissionRequestActivity;
import app.activityactions.ScanFlagProvider;
import app.binding.FileScanBinding;
import app.launch.ActivityTask;
import app.model2.FileListViewModel;
import app.model2.FileScanCoroutine;
import app.util.UiUtils;


import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;


import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherProvider;

import coroutines.CoroutineMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import crypto2.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ads.loader.ResultHandler;

import scope.LifecycleScopes;

import resources.ServiceLocatorRegistry;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.IoScheduler;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileScanActivity extends PermissionRequestActivity<FileScanBinding> {
    public static final int DEFAULT_TYPE = 0, defaultCode = 0, flags = 0, scanState = 0, state = 0; // read by class-init code elsewhere
    public static final class Companion {
        /**
         * Builds an explicit intent for this activity carrying the type as an int extra and the
         * flag as a boolean extra, then starts it from the given context. A null context fails the
         * Kotlin null check before any intent is made.
         */
        public static void start(Context context, int type, boolean flag) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, FileScanActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            context.startActivity(intent);
        }
    }

    public static final int STABLE;
    /**
     * Gates both the end of the progress loop and the launch of FileScanFinishedRoutine; onPreLoad
     * sets it true when storage permission is missing.
     */
    public boolean scanFinished;
    /**
     * Percentage shown on screen; the coroutine in onPostLoad raises it by one per tick and never
     * past 100.
     */
    public int progress;
    /**
     * Evaluated once, on the first getType call; getType casts the result to Number, so the
     * provider must yield a numeric value.
     */
    public final Lazy typeLazy = LazyKt.lazy(new ActionDispatcher(1, this));
    public final Lazy scanFlagLazy = LazyKt.lazy(new ScanFlagProvider(0, this));
    /**
     * Holds the FileListViewModel only lazily; the instance is created or fetched from the store
     * on the first getValue, in onPreLoad or onPostLoad.
     */
    public final ViewModelLazy viewModel;
    /**
     * Pause between progress ticks in milliseconds; it can be raised or cut to 20 once progress
     * passes 82.
     */
    public long delayMillis;

    static {
        STABLE = 0;
    }

    /**
     * The three producers let ViewModelLazy fetch the store, factory and creation extras only when
     * the view model is first read, by which time the activity is attached.
     */
    public FileScanActivity() {
        // Producers handing the view model lazy this activity's factory, store and creation extras.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FileScanActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FileScanActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FileScanActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FileListViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        delayMillis = 40L;
    }

    /**
     * Type 112 opens CleanActivity, 113 LongUnsedFilesActivity and 115 DownloadFilesActivity;
     * every other value, 114 included, falls through to LargeFilesActivity.
     */
    public static final void openResultPage(FileScanActivity fileScanActivity, boolean flag) {
        Intent intent;
        if (fileScanActivity.getType() == 112) {
            intent = new Intent(fileScanActivity, CleanActivity.class);
        } else if (fileScanActivity.getType() == 113) {
            intent = new Intent(fileScanActivity, LongUnsedFilesActivity.class);
        } else if (fileScanActivity.getType() == 115) {
            intent = new Intent(fileScanActivity, DownloadFilesActivity.class);
        } else {
            intent = new Intent(fileScanActivity, LargeFilesActivity.class);
        }
        // XOR-decode the extra key with a repeating 8-byte key.
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < encoded.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The flag travels to the result activity as a boolean extra.
        intent.putExtra(new String(encoded, charset), flag);
        fileScanActivity.startActivity(intent);
        // Finishing right after starting removes the scan screen from the back stack, so Back from
        // the result page does not return here.
        fileScanActivity.finish();
    }

    public final int getType() {
        // The unboxing cast accepts any Number, whether Integer or Long.
        return ((Number) typeLazy.getValue()).intValue();
    }

    @Override
    public final void onLateInit() {
        FileScanBinding binding = getComponent();
        ActionClickListener listener = new ActionClickListener(0, this);
        // Registers the title view's click handler after the layout is in place.
        binding.titleView.setOnClickListener(listener);
    }

    @Override
    public final void onPostLoad() {
        // Reading the value here creates the view model on first use if onPreLoad has not already
        // done so.
        LiveData scanResults = ((FileListViewModel) viewModel.getValue()).files;
        ResultHandler handler = new ResultHandler(4, this);
        // Observation is tied to this activity's lifecycle, so results only reach the handler
        // while the activity is started.
        scanResults.observe(this, new FileScanActivity$ObserverAdapter(handler));
        // Advances the progress text step by step and opens the result once the scan is done.
        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.FileScanActivity$collects$2", f = "FileScanActivity.kt", l = 136, m = "invokeSuspend")
        final class ProgressLambda extends SuspendLambda implements Function2 {
            public int label;

            public ProgressLambda(Continuation<? super ProgressLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ProgressLambda((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // Label 0 is the first run and label 1 a resumption after delay; any other state
                // is invalid and throws.
                if (label != 0 && label != 1) {
                    // XOR-decode the error message with a repeating 8-byte key.
                    byte[] encoded = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    while (i < encoded.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[i] ^= key[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset);
                    throw new IllegalStateException(message);
                }
                // Rethrows any failure passed in when the coroutine resumes after a delay.
                ResultKt.throwOnFailure(result);
                FileScanActivity activity;
                // The loop keeps its state in activity fields, not locals, so resuming at label 1
                // simply re-enters the loop and rereads progress.
                while (true) {
                    activity = FileScanActivity.this;
                    int progress = activity.progress;
                    // The increment only runs while progress is below 100. At 99 with the scan
                    // unfinished, progress becomes 100 and the loop stops without launching
                    // anything. At 99 with the scan finished, progress becomes 100, is drawn, and
                    // the next pass exits and launches the finish routine.
                    if (progress >= 100 || (activity.progress = progress + 1) == 100 && !activity.scanFinished) {
                        break;
                    }
                    FileScanBinding binding = activity.getComponent();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // Style 1 is bold, applied to the number only.
                    StyleSpan boldSpan = new StyleSpan(1);
                    int start = builder.length();
                    builder.append(String.valueOf(activity.progress));
                    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the bold does not spread into the
                    // suffix appended next.
                    builder.setSpan(boldSpan, start, builder.length(), 17);
                    // The suffix is drawn at 20dp, converted to pixels because AbsoluteSizeSpan
                    // takes pixels by default.
                    int textSize = UiUtils.dpToPx(new Float(20.0F));
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
                    byte[] encoded = {111};
                    encoded[0] ^= (new byte[]{}).length > 0 ? (new byte[]{})[0] : 0;
                    Charset charset = StandardCharsets.UTF_8;
                    String suffixText = new String(encoded, charset);
                    SpannableString suffix = new SpannableString(suffixText);
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole one-character
                    // suffix.
                    suffix.setSpan(sizeSpan, 0, suffix.length(), 33);
                    int color = ServiceLocatorRegistry.Colors.getColor(activity,
                            com.belsavio.lioncleaner.R.color.c_text_black);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    int suffixStart = builder.length();
                    builder.append(suffix);
                    // Colours only the suffix, so the number keeps its default colour.
                    builder.setSpan(colorSpan, suffixStart, builder.length(), 17);
                    SpannedString text = new SpannedString(builder);
                    binding.progressView.setText(text);
                    // Change the tick delay for the last part of the progress.
                    if (activity.progress > 82) {
                        if (AppAManagerPmc9dc.INSTANCE.hasInter() && activity.scanFinished) {
                            activity.delayMillis = 20L;
                        } else {
                            activity.delayMillis += (long) 25;
                        }
                    }
                    long delay = activity.delayMillis;
                    // The label is set before suspending so the next invokeSuspend call passes the
                    // state check and continues the loop.
                    this.label = 1;
                    if (DelayKt.delay(delay, this) == suspended) {
                        // A suspended delay returns here; a delay that completes at once falls
                        // through and loops directly.
                        return suspended;
                    }
                }
                // Reached after a 100 tick or when progress was already at 100; the result flow
                // only starts if the scan has finished.
                if (activity.scanFinished) {
                    CoroutineLauncher.launch(LifecycleScopes.of(activity), null, null,
                            new FileScanFinishedRoutine(activity, null), 3);
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Each invocation builds a fresh instance, so a new launch starts at label 0.
                return ((ProgressLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched in the activity's lifecycle scope, so the ticker is cancelled with the
        // activity.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ProgressLambda(null), 3);
    }

    @Override
    public final void onPermissionResult(boolean granted) {
    }

    @Override
    public final void onBackPressed() {
        // Back handling goes through UiUtils with an ActivityTask bound to this activity instead
        // of the default behaviour.
        UiUtils.handleBackPressed(this, new ActivityTask(1, this));
    }

    @Override
    public final void onPermissionGrantedInSettings() {
    }

    @Override
    public final void onPreLoad() {
        // With storage permission, the scan runs on the view model scope, so it outlives
        // configuration changes of this activity.
        if (UiUtils.hasStoragePermission(this)) {
            FileListViewModel value = (FileListViewModel) viewModel.getValue();
            CoroutineScope scope = ViewModelKt.getViewModelScope(value);
            // Reading the field initialises the dispatcher holder.
            CoroutineDispatcher defaultScheduler = DispatcherProvider.defaultScheduler;
            // Runs FileScanCoroutine on IoScheduler so file access stays off the main thread.
            CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, null, new FileScanCoroutine(value, null), 2);
        } else {
            // Without permission no scan starts, so marking it finished lets the progress loop
            // reach 100 and launch the finish routine.
            scanFinished = true;
        }
        ((FileScanBinding) getComponent()).animationView.playAnimation();
        FileScanBinding fileScanBindingComponent = getComponent();
        // XOR-decode the animation name with a repeating 8-byte key.
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < encoded.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String animation = new String(encoded, charset);
        // The animation asset is set after playAnimation has been called on the view.
        fileScanBindingComponent.animationView.setAnimation(animation);
        FileScanBinding fileScanBindingComponent2 = getComponent();
        String subtitle = UiUtils.getString(com.belsavio.lioncleaner.R.string.pmc9dl_st_scan_all_files);
        fileScanBindingComponent2.subtitleView.setText(subtitle);
        // Types 112 to 115 each get their own title; any other value keeps the title from the
        // layout.
        if (getType() == 112) {
            FileScanBinding binding = getComponent();
            String title = UiUtils.getString(com.belsavio.lioncleaner.R.string.pmc9dl_st_cache_clean);
            binding.titleView.setText(title);
        } else if (getType() == 113) {
            FileScanBinding binding = getComponent();
            String title = UiUtils.getString(com.belsavio.lioncleaner.R.string.pmc9dl_st_long_unused_file);
            binding.titleView.setText(title);
        } else if (getType() == 114) {
            FileScanBinding binding = getComponent();
            String title = UiUtils.getString(com.belsavio.lioncleaner.R.string.pmc9dl_st_large_file);
            binding.titleView.setText(title);
        } else if (getType() == 115) {
            FileScanBinding binding = getComponent();
            String title = UiUtils.getString(com.belsavio.lioncleaner.R.string.pmc9dl_st_download);
            binding.titleView.setText(title);
        }
    }

    @Override
    public final void setupLayout() {
        // The inflated binding stored here is what getComponent returns in every other hook.
        setComponent(FileScanBinding.inflate(getLayoutInflater()));
    }
}
