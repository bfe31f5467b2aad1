/*
 * Hosts a pager of fragments taken from SessionViewModel's store, with swipe paging turned off and
 * tab changes routed through a RequestDispatcher. setupLayout finds the pager and tab children and
 * builds the binding, throwing when either is missing. onCreate requests a permission and installs
 * an adapter that reads the store list on every call. onBackPressed and its ExitHint coroutine
 * share exitPressed and exitJob: leaving takes two back presses within two seconds.
 */
package com.belsavio.lioncleaner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.activityactions.NotificationPermissionActivity;
import app.binding.PagerBinding;
import app.launch.PermissionRequest;
import app.model2.SessionViewModel;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.views.MainTabView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;


import view.request.RequestDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.DelayKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import app.util.view.ViewFinder;
import kotlin.jvm.functions.Function2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainActivity extends NotificationPermissionActivity<PagerBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * The running hint coroutine, which clears exitPressed after its delay; it is cancelled and
     * dropped on every back press.
     */
    public Job exitJob;
    /**
     * Built lazily on first use; the pager adapter reads its store list on each call.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * True from a first back press until the hint coroutine clears it two seconds later.
     */
    public boolean exitPressed;

    public MainActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SessionViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onLateInit() {
        PagerBinding component = this.getComponent();
        // Tab changes go to this dispatcher, which receives the activity and the selector 4.
        RequestDispatcher vmListener = new RequestDispatcher(4, this);
        component.tabView.setOnTabChange(vmListener);
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a fresh instance of this screen and finishes the current one.
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // Any pending hint job goes through cancel(null) and is dropped before the flag is read,
        // so at most one job is held at a time.
        Job job = this.exitJob;
        if (job != null) {
            job.cancel(null);
        }

        this.exitJob = null;
        // First press sets the flag and starts the hint. A second press within two seconds has
        // already cancelled that job, so the flag is still true and the else branch exits. After
        // two seconds the job clears the flag and the cycle starts over.
        if (!this.exitPressed) {
            this.exitPressed = true;

            // shows the exit hint and clears the flag again after two seconds
            @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.MainActivity$onBackPressed$1", f = "MainActivity.kt", l = 71, m = "invokeSuspend")
            final class ExitHint extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * State-machine step: 0 before the first run, 1 while suspended in the delay.
                 */
                public int label;

                public ExitHint(kotlin.coroutines.Continuation<? super ExitHint> completion) {
                    super(2, (kotlin.coroutines.Continuation) completion);
                }

                @Override
                public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
                    return (kotlin.coroutines.Continuation) new ExitHint((kotlin.coroutines.Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // delay returns this marker when it suspends; returning it hands control back,
                    // and on resume invokeSuspend runs again with label 1.
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    MainActivity activity = MainActivity.this;
                    // A label other than 0 or 1 throws an IllegalStateException whose message is
                    // built from the bytes below.
                    if (label != 0) {
                        if (label != 1) {
                            byte[] encoded = {34, 26, -78, -8, 29, -56, 97, 55, 102, 9, -69, -25, 72, -47, 107, 48, 97,
                                    25, -69, -14, 82, -50, 107, 55, 102, 18, -80, -30, 82, -41, 107, 48, 97, 12, -73,
                                    -32, 85, -100, 109, 120, 51, 20, -85, -32, 84, -46, 107};
                            byte[] key = {65, 123, -34, -108, 61, -68, 14, 23};
                            int pos = 0;
                            int keyPos = 0;
                            // Each of the 47 bytes is XORed with the key byte at the same position
                            // modulo 8.
                            while (pos < 47) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                encoded[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(encoded, charset);
                            throw new IllegalStateException(message);
                        }
                        // On resume, a failed result, such as cancellation from a later back
                        // press, is rethrown here, so the flag is not cleared.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Duration 0 is Toast.LENGTH_SHORT; label is set to 1 before delaying so
                        // that the resumed call takes the other branch.
                        Toast.makeText(activity, R.string.pmc9dl_press_exit, 0).show();
                        this.label = 1;
                        if (DelayKt.delay(2000L, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached either directly, if delay did not suspend, or after resuming.
                    activity.exitPressed = false;
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Each invocation builds a fresh instance and starts it at label 0 with Unit
                    // as the result.
                    return ((ExitHint) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            }
            // Launched in the activity's lifecycle scope, so the job is also cancelled when the
            // activity is destroyed.
            this.exitJob = CoroutineLauncher.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    null,
                    new ExitHint(null),
                    3
            );
        } else {
            // Second press inside the two-second window performs the normal back action.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionRequest request = new PermissionRequest(3);
        this.requestPermission(true, request);
        PagerBinding component = this.getComponent();
        // Both methods read the store list at call time; createFragment casts the element at
        // position, and the pager asks only for positions below getItemCount.
        component.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public final app.base.ActivityContext createFragment(int position) {
                return (app.base.ActivityContext) ((List) ((SessionViewModel) MainActivity.this.viewModelDelegate.getValue()).store
                        .getValue()).get(position);
            }

            @Override
            public final int getItemCount() {
                return ((List) ((SessionViewModel) MainActivity.this.viewModelDelegate.getValue()).store.getValue()).size();
            }
        });
    }

    /**
     * Turning off user input stops swipes from changing pages.
     */
    @Override
    public final void onPreLoad() {
        ((PagerBinding) this.getComponent()).pager.setUserInputEnabled(false);
    }

    @Override
    public final void setupLayout() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Starts as the pager id and switches to the tab id only when the pager is found but the
        // tab is not.
        int missingId = R.id.pmc9di_pager;
        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pmc9di_pager);
        if (pager != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            MainTabView tabView = (MainTabView) ViewFinder.findChildViewById(view, R.id.pmc9di_tab);
            if (tabView != null) {
                PagerBinding composite = new PagerBinding(root, pager, tabView);
                this.setComponent(composite);
                return;
            }

            missingId = R.id.pmc9di_tab;
        }

        // The name of whichever id was missing is appended to the decoded prefix; for example, a
        // missing tab yields the tab id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] encoded = {-82, -127, 71, 1, 66, 93, 10, 108, -111, -115, 69, 7, 66, 65, 8, 40, -61, -98, 93, 23, 92, 19,
                26, 37, -105, -128, 20, 59, 111, 9, 77};
        byte[] key = {-29, -24, 52, 114, 43, 51, 109, 76};
        int pos = 0;
        int keyPos = 0;
        // Each of the 31 bytes is XORed with the key byte at the same position modulo 8.
        while (pos < 31) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            encoded[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).concat(resourceName);
        throw new NullPointerException(message);
    }
}
