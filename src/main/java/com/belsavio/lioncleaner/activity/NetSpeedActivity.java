/*
 * Runs a network speed screen built around a circular gauge. setupLayout inflates the layout,
 * checks for every required child view and stores them in a NetSpeedBinding, which the other
 * methods read through getComponent. onPreLoad starts a download-speed job and a latency job in
 * the ProgressViewModel's scope on IoScheduler, posts a task to the gauge layout, and schedules a
 * delayed reset of the gauge. onPostLoad subscribes to the view model's progress and count
 * LiveData through FunctionObserver wrappers and wires the two buttons. animateNetProgress drives
 * the gauge's animation and cancels any animation still running.
 */
package com.belsavio.lioncleaner.activity;

import tasks.PostCheckBoxTask;

import app.launch.ActivityExtraTask;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import app.activityactions.ActivityCallback;
import app.activityactions.ActivityResultHandler;
import app.activityactions.ScanBaseActivity;
import app.activityactions.ScreenClickListener;

import app.binding.NetSpeedBinding;

import app.model2.DownloadSpeedCoroutine;
import app.model2.NetLatencyCoroutine;
import app.model2.ProgressViewModel;

import app.util.view.ViewFinder;

import actions.AnimationUpdateListener;
import actions.NetClickListener;

import kotlinx.coroutines.CoroutineScope;

import com.belsavio.lioncleaner.views.CircleProgressBar;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;

import dispatch.IoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;


import intrinsics.SuspendState;


import kotlin.coroutines.Continuation;

import scopes.CoroutineScopes;

import coroutines.CoroutineMetadata;

import app.storage.StorageUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

public final class NetSpeedActivity extends ScanBaseActivity<NetSpeedBinding> {
    public static final int DEFAULT_PROGRESS;
    /**
     * Holds the animation started last, so the next animateNetProgress call can cancel it first;
     * it is null until the first call.
     */
    public ValueAnimator progressAnimator;
    /**
     * Creates ProgressViewModel on the first getValue through the store, factory and extras
     * producers below, then returns that same instance. onPreLoad and onPostLoad therefore share
     * one view model, kept in the activity's ViewModelStore across recreation.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy lazyExtra;

    static {
        DEFAULT_PROGRESS = 0;
    }

    /**
     * Only builds the lazies here. The producer lambdas call back into the activity later, when
     * viewModelLazy is first read, because the activity's view model store is not available before
     * the activity is attached to its application.
     */
    public NetSpeedActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NetSpeedActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NetSpeedActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NetSpeedActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the producers in the order store, factory, extras, which differs
        // from the order in which they are declared above.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProgressViewModel.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
        lazyExtra = ViewFinder.lazy(new ActivityExtraTask(3, this));
    }

    /**
     * Animates the gauge from the progress the bar shows now to the given value over 2000 ms;
     * AnimationUpdateListener, built with argument 2, handles each frame.
     */
    public final void animateNetProgress(float progress) {
        // Cancelling first keeps two animators from writing to the gauge at once when calls come
        // less than two seconds apart.
        if (this.progressAnimator != null) {
            ValueAnimator previous = this.progressAnimator;
            previous.cancel();
        }

        // The pivot sits at the horizontal centre, just above the bottom edge. For a 400 x 300 px
        // layout, pivotX is 200 and pivotY is 300 minus StorageUtils.dpToPx(8). Width and height
        // read as zero until the layout has been measured.
        final int centerX = ((NetSpeedBinding) this.getComponent()).layout.getWidth() / 2;
        final int centerY = ((NetSpeedBinding) this.getComponent()).layout.getHeight();
        ((NetSpeedBinding) this.getComponent()).layout.setPivotX((float) centerX);
        ((NetSpeedBinding) this.getComponent()).layout.setPivotY((float) centerY - StorageUtils.dpToPx(8));
        // Starting from the bar's current progress instead of zero lets a new target continue from
        // a half-finished animation. For example, an animation cancelled at 40 and retargeted to 0
        // runs from 40 down to 0.
        this.progressAnimator = ValueAnimator.ofFloat(new float[]{((NetSpeedBinding) this.getComponent()).progressBar.getProgress(), progress});
        ValueAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.addUpdateListener(new AnimationUpdateListener(2, this));
        }

        animator = this.progressAnimator;
        if (animator != null) {
            animator.setDuration(2000L);
        }

        animator = this.progressAnimator;
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Each LiveData.observe call uses this activity as its LifecycleOwner, so values arrive only
     * while the activity is at least started, and the observers are removed when it is destroyed.
     */
    @Override
    public final void onPostLoad() {
        // Progress updates go to ActivityResultHandler, built with argument 0, wrapped in
        // FunctionObserver so that LiveData receives an Observer.
        LiveData progress = ((ProgressViewModel) this.viewModelLazy.getValue()).progress;
        ActivityResultHandler progressCallback = new ActivityResultHandler(this, 0);
        progress.observe(this, new NetSpeedActivity$FunctionObserver(progressCallback));
        ((NetSpeedBinding) this.getComponent()).button.setOnClickListener(new NetClickListener(8, this));
        // Count updates go to ActivityCallback, built with argument 2; both reads of viewModelLazy
        // return the same view model.
        LiveData count = ((ProgressViewModel) this.viewModelLazy.getValue()).count;
        ActivityCallback countHandler = new ActivityCallback(2, this);
        count.observe(this, new NetSpeedActivity$FunctionObserver(countHandler));
        ((NetSpeedBinding) this.getComponent()).backButton.setOnClickListener(new ScreenClickListener(3, this));
    }

    /**
     * Both jobs receive the view model. LiveData hands its latest value to each new observer, so
     * values set before onPostLoad subscribes are not lost.
     */
    @Override
    public final void onPreLoad() {
        ProgressViewModel viewModel = (ProgressViewModel) this.viewModelLazy.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultScheduler = DispatcherProvider.DEFAULT;
        // Runs in viewModelScope, so the download job is cancelled when the view model is cleared,
        // not when the activity is recreated.
        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, null, new DownloadSpeedCoroutine(viewModel, null), 2);
        ProgressViewModel latencyViewModel = (ProgressViewModel) this.viewModelLazy.getValue();
        // XOR-decode the embedded string with a repeating key
        byte[] data = {123, 78, -64, -84, -43, -11, 21, 78, 100, 77, -61, -14, -63, -96, 85, 6, 127, 95, -102, -65,
                -55, -94};
        byte[] key = {19, 58, -76, -36, -90, -49, 58, 97};
        int index = 0;
        int keyIndex = 0;
        // The key repeats every 8 bytes: byte i is XORed with key[i % 8], so byte 9 uses key[1]
        // and byte 21 uses key[5].
        while (index < 22) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text becomes the first argument of NetLatencyCoroutine below.
        String decoded = new String(data, charset);
        byte[] unusedData = {-45, -21, -32};
        byte[] unusedKey = {-90, -103, -116, -1, -79, -1, 54, 101};
        int unusedIndex = 0;
        int unusedKeyIndex = 0;
        while (unusedIndex < 3) {
            if (unusedKeyIndex >= 8) {
                unusedKeyIndex = 0;
            }
            unusedData[unusedIndex] ^= unusedKey[unusedKeyIndex];
            unusedIndex++;
            unusedKeyIndex++;
        }
        Charset unusedCharset = StandardCharsets.UTF_8;
        new String(unusedData, unusedCharset);
        CoroutineScope latencyScope = ViewModelKt.getViewModelScope(latencyViewModel);
        CoroutineDispatcher latencyScheduler = DispatcherProvider.DEFAULT;
        // The latency job is launched the same way as the download job, in the same view model
        // scope on IoScheduler, so both can run at the same time.
        CoroutineLauncher.launch(latencyScope, IoScheduler.INSTANCE, null,
                new NetLatencyCoroutine(decoded, latencyViewModel, null), 2);
        ((NetSpeedBinding) this.getComponent()).layout.post(new PostCheckBoxTask(3, this));
        // Waits two seconds, then animates the gauge back to zero
        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.NetSpeedActivity$views$2", f = "NetSpeedActivity.kt", l = 51, m = "invokeSuspend")
        final class DelayedReset extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume point of the state machine: 0 before the delay, 1 after it.
             */
            public int label;

            public DelayedReset(Continuation<? super DelayedReset> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                // Each invoke builds a fresh instance through create, so every run starts at label
                // 0.
                return (Continuation<Unit>) (Continuation) new DelayedReset((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Label 0 sets label to 1 before calling delay. When delay suspends and later
                // resumes this same object, execution takes the label-1 branch and skips the
                // delay. A failed result, including cancellation, is rethrown by throwOnFailure
                // instead of resetting the gauge. Any other label cannot occur and throws
                // IllegalStateException.
                Object suspended = SuspendState.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        byte[] data = {-71, -111, 55, 1, 24, 44, -126, 5, -3, -126, 62, 30, 77, 53, -120, 2, -6, -110,
                                62, 11, 87, 42, -120, 5, -3, -103, 53, 27, 87, 51, -120, 2, -6, -121, 50, 25, 80, 120,
                                -114, 74, -88, -97, 46, 25, 81, 54, -120};
                        byte[] key = {-38, -16, 91, 109, 56, 88, -19, 37};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 47) {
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
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // When delay completes without suspending, execution falls straight through to
                    // the reset below.
                    if (DelayKt.delay(2000L, this) == suspended) {
                        return suspended;
                    }
                }
                int defaultProgress = NetSpeedActivity.DEFAULT_PROGRESS;
                NetSpeedActivity.this.animateNetProgress(0.0F);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DelayedReset) (Object) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // The reset runs in the scope from CoroutineScopes.lifecycleScope for this activity rather
        // than the view model scope, which ties it to this activity instance, whose views it
        // animates.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, null, new DelayedReset(null), 3);
    }

    /**
     * Inflates the layout with no parent, then looks up each required child in a fixed order. id
     * always holds the id being looked up, so when a lookup returns null, the nested checks end
     * with id naming that missing view.
     */
    @Override
    public final void setupLayout() {
        View rootView = this.getLayoutInflater().inflate(com.belsavio.lioncleaner.R.layout.activity_netspeed, null, false);
        int id = com.belsavio.lioncleaner.R.id.pmc9di_done;
        AppCompatButton doneButton = (AppCompatButton) ViewFinder.findChildViewById(rootView,
                com.belsavio.lioncleaner.R.id.pmc9di_done);
        if (doneButton != null) {
            id = com.belsavio.lioncleaner.R.id.pmc9di_down;
            // down, downicon, netr, up and upicon are only checked for presence; the binding does
            // not keep them.
            if ((TextView) ViewFinder.findChildViewById(rootView, com.belsavio.lioncleaner.R.id.pmc9di_down) != null) {
                id = com.belsavio.lioncleaner.R.id.pmc9di_downicon;
                if ((ImageView) ViewFinder.findChildViewById(rootView, com.belsavio.lioncleaner.R.id.pmc9di_downicon)
                        != null) {
                    id = com.belsavio.lioncleaner.R.id.pmc9di_downspeed;
                    TextView downSpeed = (TextView) ViewFinder.findChildViewById(rootView,
                            com.belsavio.lioncleaner.R.id.pmc9di_downspeed);
                    if (downSpeed != null) {
                        id = com.belsavio.lioncleaner.R.id.pmc9di_netpointer;
                        ImageView pointer = (ImageView) ViewFinder.findChildViewById(rootView,
                                com.belsavio.lioncleaner.R.id.pmc9di_netpointer);
                        if (pointer != null) {
                            id = com.belsavio.lioncleaner.R.id.pmc9di_netprogress;
                            CircleProgressBar progressBar = (CircleProgressBar) ViewFinder.findChildViewById(rootView,
                                    com.belsavio.lioncleaner.R.id.pmc9di_netprogress);
                            if (progressBar != null) {
                                id = com.belsavio.lioncleaner.R.id.pmc9di_netr;
                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView,
                                        com.belsavio.lioncleaner.R.id.pmc9di_netr) != null) {
                                    id = com.belsavio.lioncleaner.R.id.pmc9di_netstatus;
                                    TextView status = (TextView) ViewFinder.findChildViewById(rootView,
                                            com.belsavio.lioncleaner.R.id.pmc9di_netstatus);
                                    if (status != null) {
                                        // The inflated root itself must be a ConstraintLayout;
                                        // otherwise this cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        id = com.belsavio.lioncleaner.R.id.pmc9di_title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(rootView,
                                                com.belsavio.lioncleaner.R.id.pmc9di_title);
                                        if (title != null) {
                                            id = com.belsavio.lioncleaner.R.id.pmc9di_up;
                                            if ((TextView) ViewFinder.findChildViewById(rootView,
                                                    com.belsavio.lioncleaner.R.id.pmc9di_up) != null) {
                                                id = com.belsavio.lioncleaner.R.id.pmc9di_upicon;
                                                if ((ImageView) ViewFinder.findChildViewById(rootView,
                                                        com.belsavio.lioncleaner.R.id.pmc9di_upicon) != null) {
                                                    id = com.belsavio.lioncleaner.R.id.pmc9di_upspeed;
                                                    TextView upSpeed = (TextView) ViewFinder.findChildViewById(rootView,
                                                            com.belsavio.lioncleaner.R.id.pmc9di_upspeed);
                                                    if (upSpeed != null) {
                                                        // The binding takes the root, done button, download
                                                        // speed, pointer, progress bar, status, title and
                                                        // upload speed, in that order.
                                                        this.setComponent(new NetSpeedBinding(root, doneButton,
                                                                downSpeed, pointer, progressBar, status, title,
                                                                upSpeed));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. For example, if pmc9di_netpointer is missing, id
        // still equals it, so getResourceName returns its full resource name, and the thrown
        // NullPointerException's message ends with that name after the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] data = {93, 70, -122, 117, 126, -3, 89, 45, 98, 74, -124, 115, 126, -31, 91, 105, 48, 89, -100, 99, 96,
                -77, 73, 100, 100, 71, -43, 79, 83, -87, 30};
        byte[] key = {16, 47, -11, 6, 23, -109, 62, 13};
        int index = 0;
        int keyIndex = 0;
        while (index < 31) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }
}
