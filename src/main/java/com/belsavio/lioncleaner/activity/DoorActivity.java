/*
 * Drives a loading screen whose progress bar follows the photos flow of a MediaViewModel, with
 * consent handling and ad start-up around it. setupLayout binds the inflated layout to a
 * DoorBinding. onPreLoad obtains the shared AppCacheManager and takes one of two paths. If consent
 * already allows ad requests, it starts the ads SDK and asks for notification permission;
 * otherwise it requests a consent-info update first. initMobileAdsSdk uses an atomic flag so that
 * only its first call launches InitAdsTask on an IO coroutine, and later calls only preload the
 * open ad. onPostLoad launches CollectProgressTask, which feeds each progress value to a
 * ProgressCollector.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.NotificationPermissionActivity;
import adapter.TaskDispatcher;
import binding.DoorBinding;
import consent.DebugSettings;
import consent.RequestParameters;
import com.google.android.ump.ConsentInformation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import crypto2.StringDecoder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import forms.ConsentFormLoader;
import intrinsics.SuspendMarkers;
import app.launch.ActivityExtraTask;
import listeners.FailureListener;
import kotlin.KotlinNothingValueException;
import app.playback.TaskCallback;
import app.storage.AppCacheManager;
import app.model2.MediaViewModel;
import app.util.view.ViewFinder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;


import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherProvider;



import scopes.CoroutineScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;

public final class DoorActivity extends NotificationPermissionActivity<DoorBinding> {
    public static final int STATE_IDLE = 0, classTag = 0; // read by class-init code elsewhere
    public static final int STABILITY = 0;

    /**
     * Starts false and turns true on the first initMobileAdsSdk call. getAndSet reads and sets in
     * one atomic step, so two racing callers cannot both see false and both start ad
     * initialisation.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * The MediaViewModel is created only on the first getValue, which CollectProgressTask calls.
     * Its store, factory and creation extras come from this activity through the three producer
     * classes below.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MediaViewModel.class),
            new StoreProducer(),
            new FactoryProducer(),
            new ExtrasProducer()
    );

    /**
     * Set in onPreLoad to the shared AppCacheManager. The consent branch reads its consentInfo
     * again through this field.
     */
    public AppCacheManager dataManager;

    @Override
    public final void setupLayout() {
        // The layout is inflated with no parent and is not attached, so the binding built from it
        // is what setComponent receives.
        View view = getLayoutInflater().inflate(com.belsavio.lioncleaner.R.layout.activity_door, null, false);
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                com.belsavio.lioncleaner.R.id.pmc9di_door_progress);
        // The binding cannot be built without the progress bar. If that id is absent from the
        // inflated layout, control falls through to the NullPointerException below, whose message
        // ends with the full resource name of the missing id.
        if (progressBar != null) {
            // The cast requires the root of activity_door to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            setComponent(new DoorBinding(root, progressBar));
            return;
        }
        String resourceName = view.getResources().getResourceName(com.belsavio.lioncleaner.R.id.pmc9di_door_progress);
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        // XOR-decode with a repeating 8-byte key
        while (i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onPreLoad() {
        AppCacheManager.Companion companion = AppCacheManager.Companion;
        Context applicationContext = getApplicationContext();
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        // XOR-decode with a repeating 8-byte key
        while (i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AppCacheManager manager = AppCacheManager.instance;
        // Double-checked creation: the first read skips locking once an instance exists. The
        // second read, inside the lock on the companion, reuses a manager that another thread
        // stored between the first check and taking the lock, instead of replacing it.
        if (manager == null) {
            synchronized (companion) {
                manager = AppCacheManager.instance;
                if (manager == null) {
                    manager = new AppCacheManager(applicationContext);
                    AppCacheManager.instance = manager;
                }
            }
        }
        dataManager = manager;
        // When stored consent already permits ad requests, ads start at once and notification
        // permission is requested through a TaskDispatcher built with 6 and this activity.
        // Otherwise the consent status is refreshed first and the outcome goes to the callbacks
        // built below.
        if (manager.consentInfo.canRequestAds()) {
            initMobileAdsSdk();
            requestPermission(false, new TaskDispatcher(6, this));
        } else {
            AppCacheManager current = dataManager;
            TaskCallback callback = new TaskCallback(3, this);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // The debug settings register one test device id. paramsBuilder.debugSettings must be
            // assigned before the RequestParameters constructor reads the builder, or the request
            // is built without them.
            DebugSettings.Builder debugBuilder = new DebugSettings.Builder(this);
            String testDeviceId = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            debugBuilder.testDeviceIds.add(testDeviceId);
            DebugSettings debugSettings = debugBuilder.build();
            RequestParameters.Builder paramsBuilder = new RequestParameters.Builder();
            paramsBuilder.debugSettings = debugSettings;
            RequestParameters params = new RequestParameters(paramsBuilder);
            ConsentInformation consentInfo = current.consentInfo;
            // The success and failure listeners wrap the same TaskCallback, so both outcomes of
            // the consent update report back through one callback object.
            ConsentFormLoader onSuccess = new ConsentFormLoader(this, callback);
            FailureListener onFailure = new FailureListener(4, callback);
            consentInfo.requestConsentInfoUpdate(this, params.parameters, onSuccess, onFailure);
        }
    }

    public final void initMobileAdsSdk() {
        // First call: ad initialisation runs in a new scope on the IO dispatcher, off the main
        // thread. Every later call skips initialisation and only asks AppAManagerPmc9dc to preload
        // the open ad.
        if (!adsInitialized.getAndSet(true)) {
            CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            InitAdsTask initTask = new InitAdsTask(null);
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, initTask, 3);
        } else AppAManagerPmc9dc.INSTANCE.preLoadOpen();
    }

    /**
     * Left empty, so being granted the permission from the system settings screen starts nothing
     * here.
     */
    @Override
    public final void onPermissionGrantedInSettings() {}

    @Override
    public final void onPostLoad() {
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        // XOR-decode with a repeating 8-byte key
        while (i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Reads a stored flag and defaults to false when it is absent. The collector later hands
        // it to DoorPermissionHandler once the open ad is requested.
        boolean adsOn = SPUtilsPmc9dc.getBoolean(new String(data, charset), false);

        CollectProgressTask collectTask = new CollectProgressTask(adsOn, null);
        // Collection is launched in the scope returned for this activity's lifecycle, not in the
        // IO scope used for ad initialisation.
        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, null, collectTask, 3);
    }

    /**
     * The override does not call super, so the back button never closes this screen.
     */
    @Override
    public final void onBackPressed() {}

    private final class StoreProducer extends Lambda implements Function0 {
        public StoreProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Read on each invoke rather than captured at construction, so the activity's store is
            // not touched until the view model is first resolved.
            return DoorActivity.this.getViewModelStore();
        }
    }

    private final class FactoryProducer extends Lambda implements Function0 {
        public FactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DoorActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class ExtrasProducer extends Lambda implements Function0 {
        public ExtrasProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DoorActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * A coroutine body with no suspension point. On its single run it rethrows a failed incoming
     * result, then calls AppAManagerPmc9dc.initAd with an ActivityExtraTask built from 2 and this
     * activity, and finishes with Unit. invoke creates a fresh instance for each launch.
     */
    @DebugMetadata(c = "com.belsavio.lioncleaner.activity.DoorActivity$initMobileAdsSdk$1", f = "DoorActivity.kt", l = {}, m = "invokeSuspend")
    final class InitAdsTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public InitAdsTask(Continuation<? super InitAdsTask> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation create(Object o, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InitAdsTask((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((InitAdsTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            AppAManagerPmc9dc.initAd(new ActivityExtraTask(2, DoorActivity.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * A two-state machine keyed by label. State 0 starts collecting the photos flow and returns
     * the suspended marker. State 1 is reached only if collect resumes this continuation, and it
     * then throws KotlinNothingValueException because collect is treated as never returning
     * normally. Any other label throws IllegalStateException.
     */
    @DebugMetadata(c = "com.belsavio.lioncleaner.activity.DoorActivity$collects$1", f = "DoorActivity.kt", l = {79}, m = "invokeSuspend")
    final class CollectProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final boolean adsOn;
        public int label;

        public CollectProgressTask(boolean adsOn, Continuation<? super CollectProgressTask> completion) {
            super(2, (Continuation) completion);
            this.adsOn = adsOn;
        }

        @Override
        public final Continuation create(Object o, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new CollectProgressTask(adsOn, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ((CollectProgressTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            return SuspendMarkers.COROUTINE_SUSPENDED;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    int stability = DoorActivity.STABILITY;
                    DoorActivity activity = DoorActivity.this;
                    MediaViewModel model = (MediaViewModel) activity.viewModel.getValue();
                    boolean showAds = adsOn;
                    ProgressCollector collector = new ProgressCollector<>(activity, showAds);
                    // label is set before collect so that, when the continuation resumes,
                    // invokeSuspend enters case 1 instead of starting a second collection.
                    this.label = 1;
                    model.photos.collect(collector, this);
                    return suspended;
                case 1:
                    ResultKt.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                default:
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int k = 0;
                    // XOR-decode with a repeating 8-byte key
                    while (i < data.length) {
                        if (k >= 8) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(data, charset);
                    throw new IllegalStateException(message);
            }
        }
    }
}
