/*
 * Hosts the scan screen. It reads a scan type from the launching intent, adapts the title, caption
 * and animation for types 11 to 14, starts the view model's progress, and collects that progress
 * into a CountCollector that updates the UI and ends with an ad. Launcher.start is the entry point
 * and stores the type in the intent; getScanType reads it back through a lazy value. The hooks are
 * invoked by the base class, and setupLayout must have stored the binding before any hook calls
 * getComponent. startNextScreen picks the follow-up activity from the same scan type, forwards a
 * success flag and finishes this screen.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.ActionDispatcher;
import app.activityactions.ClickDispatcher;
import app.activityactions.ScanBaseActivity;
import app.activityactions.ScanFlagProvider;
import binding.ScanBinding;
import kotlin.KotlinNothingValueException;
import intrinsics.SuspendState;
import scopes.CoroutineScopes;
import coroutines.CoroutineLauncher;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import app.model2.ScanViewModel2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.R;

import crypto2.StringDecoder;

import java.nio.charset.StandardCharsets;

import kotlin.Lazy;

import coroutines.CoroutineMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;

public final class ScanActivity extends ScanBaseActivity<ScanBinding> {
    public static final int defaultCode = 0, defaultValue = 0, scanState = 0; // read by class-init code elsewhere

    public static final class Launcher {
        /**
         * The scan type is stored under a decoded extra key, and that key is what scanTypeLazy
         * reads back in the new activity.
         */
        public static void start(Context context, int scanType) {
            Intent intent = new Intent(context, ScanActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scanType);
            context.startActivity(intent);
        }
    }

    public static final int STABLE = 0;

    /**
     * Resolved on first getValue from this activity's ViewModelStore, so the same view model
     * instance survives configuration changes.
     */
    public final ViewModelLazy scanViewModel;

    public final Lazy scanTypeLazy = ViewFinder.lazy(new ActionDispatcher(3, this));

    public ScanActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScanActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScanActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScanActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Each producer calls back into the activity only when the lazy is first read, so building
        // it in the constructor does not touch the activity before it is attached.
        scanViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScanViewModel2.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onPreLoad() {
        ((ScanViewModel2) this.scanViewModel.getValue()).startProgress();
        ((ScanBinding) getComponent()).animationView.playAnimation();
    }

    @Override
    public final void onLateInit() {
        ((ScanBinding) getComponent()).titleView.setOnClickListener(new ClickDispatcher(6, this));
    }

    @Override
    public final void onBackPressed() {
        // Type 13 ignores back entirely, and other types show a fragment. Neither branch calls
        // super, so back never closes the screen directly.
        if (getScanType() != 13) {
            StorageUtils.showFragment(this, new ScanFlagProvider(3, this));
        }
    }

    @Override
    public final void setupLayout() {
        // The binding stored here is what every getComponent cast in this class and in
        // CountCollector relies on.
        setComponent(ScanBinding.inflate(getLayoutInflater()));
    }

    public final int getScanType() {
        // The lazy value must be a Number; anything else throws a ClassCastException on each read.
        return ((Number) this.scanTypeLazy.getValue()).intValue();
    }

    @Override
    public final void onPostLoad() {
        // Types outside 11 to 14 keep the layout's default title, caption and animation, and only
        // progress collection is started.
        if (getScanType() == 11) {
            ((ScanBinding) getComponent()).titleView.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_device_info));
            ((ScanBinding) getComponent()).scanningText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_device_scaning));
            // Each byte is XORed with a key byte, with the key index wrapping every eight
            // positions; the resulting string is passed to setAnimation.
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            ((ScanBinding) getComponent()).animationView.setAnimation(new String(bytes, StandardCharsets.UTF_8));
        } else if (getScanType() == 12) {
            ((ScanBinding) getComponent()).titleView.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_battery_status));
            ((ScanBinding) getComponent()).scanningText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_battery_scaning));
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            ((ScanBinding) getComponent()).animationView.setAnimation(new String(bytes, StandardCharsets.UTF_8));
        } else if (getScanType() == 13) {
            ((ScanBinding) getComponent()).titleView.setVisibility(8);
            ((ScanBinding) getComponent()).scanningText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_device_scaning));
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            ((ScanBinding) getComponent()).animationView.setAnimation(new String(bytes, StandardCharsets.UTF_8));
        } else if (getScanType() == 14) {
            ((ScanBinding) getComponent()).titleView.setVisibility(8);
            ((ScanBinding) getComponent()).scanningText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_net_scaning));
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            ((ScanBinding) getComponent()).animationView.setAnimation(new String(bytes, StandardCharsets.UTF_8));
        }
        // Collects the scan progress of the view model while the activity is alive
        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.ScanActivity$collects$1", f = "ScanActivity.kt", l = 91, m = "invokeSuspend")
        final class CollectProgress extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * 0 means not started and 1 means suspended inside collect; any other label is
             * rejected.
             */
            public int label;

            public CollectProgress(Continuation<? super CollectProgress> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> continuation) {
                // Each launch gets a fresh instance, so label state is never shared between runs.
                return (Continuation<Unit>) (Continuation) new CollectProgress((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    // Resuming at label 1 means collect returned. The code treats this as
                    // unreachable and throws after rethrowing any failure.
                    if (state == 1) {
                        ResultKt.throwOnFailure(result);
                        throw new KotlinNothingValueException();
                    }
                    byte[] bytes = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < bytes.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    throw new IllegalStateException(new String(bytes, StandardCharsets.UTF_8));
                }
                ResultKt.throwOnFailure(result);
                int stable = ScanActivity.STABLE;
                ScanActivity activity = ScanActivity.this;
                ScanViewModel2 viewModel = (ScanViewModel2) activity.scanViewModel.getValue();
                CountCollector collector = new CountCollector<>(activity);
                // The label is set before collect so that a later resume is recognised as state 1.
                this.label = 1;
                // Every progress value is delivered to CountCollector.emit, which drives the UI
                // and the final ad.
                viewModel.progress.collect(collector, this);
                return suspended;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                ((CollectProgress) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                // The return value of invokeSuspend is discarded and COROUTINE_SUSPENDED is always
                // reported.
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        // Launching here, after the views are adapted, means the first emitted value renders over
        // the correct title and animation.
        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, null, new CollectProgress(null), 3);
    }

    /**
     * The destination mirrors the branches in onPostLoad: 11 goes to device, 12 to battery, 13 to
     * the first-run screen and 14 to net speed.
     */
    public static final void startNextScreen(ScanActivity activity, boolean isSuccess) {
        Intent intent;
        if (activity.getScanType() == 11) {
            intent = new Intent(activity, DeviceActivity.class);
        } else if (activity.getScanType() == 12) {
            intent = new Intent(activity, BatteryActivity.class);
        } else if (activity.getScanType() == 13) {
            intent = new Intent(activity, FirstInActivity.class);
        } else if (activity.getScanType() == 14) {
            intent = new Intent(activity, NetSpeedActivity.class);
        } else {
            // Unknown types fall back to the same screen as type 11.
            intent = new Intent(activity, DeviceActivity.class);
        }
        byte[] bytes = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < bytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        // The success flag travels under a decoded key that the target activity must read with the
        // same key.
        intent.putExtra(new String(bytes, StandardCharsets.UTF_8), isSuccess);
        activity.startActivity(intent);
        // Finishing removes the scan screen from the back stack, so back from the next screen does
        // not return here.
        activity.finish();
    }
}
