/*
 * Runs the app-scan screen: it sets the title for one of several app scan types, animates a scan
 * line and starts the view model's progress, then collects that progress into
 * ScanProgressCollector, which redraws the percentage and, at 100, moves on to a result screen.
 * The scan type is read once through a lazy value and drives both the title in onPreLoad and the
 * destination in openResultActivity, so both chains must keep the same codes (132, 133, 134,
 * anything else). setupLayout must set the binding before the other hooks call getComponent. The
 * looping animator is kept in a field so onDestroy can cancel it.
 */
package com.belsavio.lioncleaner.activity;

import actions.ActivityClickListener;

import app.launch.ActivityFinishTask;

import kotlin.KotlinNothingValueException;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.activityactions.ScanBaseActivity;
import app.binding.MediaScanBinding;
import app.model2.ScanViewModel2;
import app.storage.StorageUtils;

import crypto2.StringDecoder;

import kotlin.Lazy;

import coroutines.CoroutineMetadata;

import kotlin.coroutines.Continuation;


import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import scopes.CoroutineScopes;

import adapter.TaskDispatcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppScanActivity extends ScanBaseActivity<MediaScanBinding> {
    public static final int DEFAULT_MODE = 0, classTag = 0, defaultValue = 0; // read by class-init code elsewhere
    public static final int defaultMode = 0;
    /**
     * Built lazily from this activity's own store, default factory and creation extras, so the
     * ScanViewModel2 is created on first getValue and comes from this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the scan type as a boxed number; getScanType unboxes it on every call.
     */
    public final Lazy scanType;
    /**
     * Set only at the end of onPreLoad and stays null if that hook never ran, which is why
     * onDestroy checks it.
     */
    public ObjectAnimator scanLineAnimator;

    public static final class Launcher {
        /**
         * Starts this activity with mode stored as an int extra; the first line fails fast when
         * context is null.
         */
        public static void start(final Context context, final int mode) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Intent intent = new Intent(context, AppScanActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            context.startActivity(intent);
        }
    }

    /**
     * Only builds lazy holders: the producers defer getViewModelStore and the other activity calls
     * until first use, when the activity is attached.
     */
    public AppScanActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppScanActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppScanActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppScanActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Argument order is class, store producer, factory producer, extras producer; swapping the
        // producers would hand the wrong object to each slot.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScanViewModel2.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        // A Kotlin lazy: the TaskDispatcher function runs on the first getScanType call and its
        // value is cached for the life of the activity.
        scanType = LazyKt.lazy(new TaskDispatcher(5, this));
    }

    /**
     * Maps the scan type to its result screen (for example, 133 opens LargeAppsActivity and an
     * unlisted type such as 0 falls back to AppsManagerActivity), passes isViewAll as a boolean
     * extra, then finishes this activity so back from the result screen does not return to the
     * scan.
     */
    public static final void openResultActivity(AppScanActivity activity, boolean isViewAll) {
        Intent intent;
        if (activity.getScanType() == 132) {
            intent = new Intent(activity, LongUnusedAppsActivity.class);
        } else if (activity.getScanType() == 133) {
            intent = new Intent(activity, LargeAppsActivity.class);
        } else if (activity.getScanType() == 134) {
            intent = new Intent(activity, RecentAppsActivity.class);
        } else {
            intent = new Intent(activity, AppsManagerActivity.class);
        }
        // Decode the extra key in place
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XORs each data byte with the key bytes in turn, wrapping the key index to 0 after 8,
        // then reads the bytes as UTF-8 to get the extra's key.
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        intent.putExtra(new String(data, charset), isViewAll);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onLateInit() {
        // Wires a click on the title text to an ActivityClickListener bound to this activity.
        MediaScanBinding binding = (MediaScanBinding) this.getComponent();
        binding.titleText.setOnClickListener(new ActivityClickListener(3, this));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish the screen here; the press is handed to
        // StorageUtils.showFragment with an ActivityFinishTask for this activity.
        StorageUtils.showFragment(this, new ActivityFinishTask(1, this));
    }

    @Override
    public final void onPreLoad() {
        // Each branch picks the title string for one scan type, using the same codes as
        // openResultActivity; any other value gets the apps manager title.
        if (getScanType() == 132) {
            MediaScanBinding binding = (MediaScanBinding) getComponent();
            String title = StorageUtils.getFormattedString(R.string.pmc9dl_st_long_unused_apps);
            binding.titleText.setText(title);
        } else if (getScanType() == 133) {
            MediaScanBinding binding = (MediaScanBinding) getComponent();
            String title = StorageUtils.getFormattedString(R.string.pmc9dl_st_large_apps);
            binding.titleText.setText(title);
        } else if (getScanType() == 134) {
            MediaScanBinding binding = (MediaScanBinding) getComponent();
            String title = StorageUtils.getFormattedString(R.string.pmc9dl_st_recent_apps);
            binding.titleText.setText(title);
        } else {
            MediaScanBinding binding = (MediaScanBinding) getComponent();
            String title = StorageUtils.getFormattedString(R.string.pmc9dl_st_apps_manager);
            binding.titleText.setText(title);
        }

        ((MediaScanBinding) getComponent()).scanTypeIcon.setImageResource(R.mipmap.icon_scan_app);
        MediaScanBinding binding = (MediaScanBinding) getComponent();
        String remind = StorageUtils.getFormattedString(R.string.pmc9dl_st_scan_all_apps);
        binding.remindText.setText(remind);
        ((ScanViewModel2) viewModel.getValue()).startProgress();

        // Animates the decoded property of scanLine from 0 to 360 every 2600 ms; repeat count -1
        // is ValueAnimator.INFINITE, and the linear interpolator keeps the rate steady across each
        // repeat.
        MediaScanBinding binding2 = (MediaScanBinding) getComponent();
        // Decode the animated property name in place
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // The same repeating 8-byte XOR as in openResultActivity, yielding the property name the
        // animator drives.
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String property = new String(data, charset);
        float[] values = new float[]{0.0F, 360.0F};
        ObjectAnimator scanLine = ObjectAnimator.ofFloat(binding2.scanLine, property, values);
        scanLine.setDuration(2600L);
        scanLine.setRepeatCount(-1);
        scanLine.setInterpolator(new LinearInterpolator());
        scanLine.start();
        // Stored so onDestroy can cancel the endless animation.
        this.scanLineAnimator = scanLine;
    }

    @Override
    protected void onDestroy() {
        // The scan line turns without end: it stops with the screen
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Forces the lazy on the first call; a value that is not a Number throws ClassCastException
     * here.
     */
    public final int getScanType() {
        return ((Number) scanType.getValue()).intValue();
    }

    @Override
    public final void onPostLoad() {
        // Launches a coroutine in the scope CoroutineScopes returns for this activity; it collects
        // the view model's progress flow into a ScanProgressCollector, so each emitted value
        // reaches ScanProgressCollector.emit.
        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.AppScanActivity$collects$1", f = "AppScanActivity.kt", l = 98, m = "invokeSuspend")
        final class ScanCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * 0 before collect is called and 1 once it has been issued; any other value is
             * rejected in invokeSuspend.
             */
            public int coroutineLabel;

            public ScanCollectCoroutine(Continuation<? super ScanCollectCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ScanCollectCoroutine((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.coroutineLabel;
                // A resume at label 1 means collect ended: a failure is rethrown by
                // throwOnFailure, and a normal end raises KotlinNothingValueException because this
                // collect is treated as never returning normally.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result);
                        throw new KotlinNothingValueException();
                    }
                    // Any label other than 0 or 1 throws IllegalStateException with a message
                    // decoded by the same 8-byte XOR loop.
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
                    String message = new String(data, charset);
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
                int mode = AppScanActivity.defaultMode;
                AppScanActivity activity = AppScanActivity.this;
                ScanViewModel2 model = (ScanViewModel2) activity.viewModel.getValue();
                ScanProgressCollector collector = new ScanProgressCollector<>(activity);
                // The label is set to 1 before collect, so a later resume takes the label-1 branch
                // instead of starting a second collection.
                this.coroutineLabel = 1;
                model.progress.collect(collector, this);
                return suspended;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                ((ScanCollectCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        CoroutineLauncher.launch(CoroutineScopes.getScope(this), null, null, new ScanCollectCoroutine(null), 3);
    }

    @Override
    public final void setupLayout() {
        // Must run before any getComponent call, since every other hook casts the stored component
        // to MediaScanBinding.
        this.setComponent(MediaScanBinding.inflate(this.getLayoutInflater()));
    }
}
