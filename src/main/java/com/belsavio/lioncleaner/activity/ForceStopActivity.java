/*
 * Displays a layout that also dismisses itself on a timer. onCreate sets the content view and, if
 * the root view exists, registers an insets listener and a click listener on it. It then launches
 * FinishDelayed in the coroutine scope obtained for this activity. FinishDelayed is a hand-built
 * suspend state machine: label 0 starts a 2000 ms delay and label 1 resumes after it, both then
 * call finish, and any other label throws.
 */
package com.belsavio.lioncleaner.activity;

import android.os.Bundle;
import android.view.View;

import crypto.ContentWriter;

import java.nio.charset.StandardCharsets;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;


import intrinsics.CoroutineIntrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import scopes.CoroutineScopes;

import androidx.core.view.ViewCompat;

import app.activityactions.ScreenClickListener;

import base.InflaterContextWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

public final class ForceStopActivity extends InflaterContextWrapper {
    public static final int zero;

    static {
        zero = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belsavio.lioncleaner.R.layout.activity_forcestop);
        // If the root view is absent, no listeners are attached, but the delayed finish is still
        // launched.
        View rootView = findViewById(com.belsavio.lioncleaner.R.id.pmc9di_root);
        if (rootView != null) {

            ContentWriter insetsListener = new ContentWriter(23);

            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
            rootView.setOnClickListener(new ScreenClickListener(1, this));
        }
        // Waits two seconds, then closes the screen
        final class FinishDelayed extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume point of the state machine: 0 before the delay, 1 once the delay has been
             * requested.
             */
            public int label;

            public FinishDelayed(Continuation<? super FinishDelayed> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                // Each create returns a fresh instance starting at label 0, so separate launches
                // never share state.
                return (Continuation<Unit>) (Continuation) new FinishDelayed((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;

                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);

                        // The label is set before calling delay so that on resumption
                        // invokeSuspend continues at case 1 instead of starting the delay again.
                        this.label = 1;
                        // delay returns the suspended marker when it really suspends; that marker
                        // passes up to the caller, and the coroutine is resumed here after 2000
                        // ms.
                        if (DelayKt.delay(2000L, this) == suspended) {
                            return suspended;
                        }
                        // If delay completed without suspending, control falls through to finish
                        // right away.
                        break;
                    case 1:
                        // Rethrows if the delay resumed with a failure, such as a cancellation, so
                        // finish is skipped in that case.
                        ResultKt.throwOnFailure(obj);
                        break;

                    default:
                        // Reached only when label holds a value other than 0 or 1; the message is
                        // built by XOR with a repeating 8-byte key, so byte 46 uses key byte 6.
                        byte[] noti0 = {
                                (byte) 116, (byte) 5, (byte) 90, (byte) 58, (byte) 172, (byte) 146, (byte) 218,
                                (byte) 186, (byte) 48, (byte) 22, (byte) 83, (byte) 37, (byte) 249, (byte) 139,
                                (byte) 208, (byte) 189, (byte) 55, (byte) 6, (byte) 83, (byte) 48, (byte) 227,
                                (byte) 148, (byte) 208, (byte) 186, (byte) 48, (byte) 13, (byte) 88, (byte) 32,
                                (byte) 227, (byte) 141, (byte) 208, (byte) 189, (byte) 55, (byte) 19, (byte) 95,
                                (byte) 34, (byte) 228, (byte) 198, (byte) 214, (byte) 245, (byte) 101, (byte) 11,
                                (byte) 67, (byte) 34, (byte) 229, (byte) 136, (byte) 208
                        };
                        byte[] noti1 = {
                                (byte) 23, (byte) 100, (byte) 54, (byte) 86, (byte) 140, (byte) 230, (byte) 181, (byte) 154
                        };

                        for (int i = 0, j = 0; i < noti0.length; i++, j++) {
                            if (j >= noti1.length) {
                                j = 0;
                            }
                            noti0[i] = (byte) (noti0[i] ^ noti1[j]);
                        }

                        String notiStr = new String(noti0, StandardCharsets.UTF_8);
                        throw new IllegalStateException(notiStr);
                }
                ForceStopActivity.this.finish();
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Starts a new instance with Unit as the first resumed value, which case 0 accepts
                // after throwOnFailure.
                return ((FinishDelayed) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }

        CoroutineLauncher.launch(CoroutineScopes.forActivity(this), null, null, new FinishDelayed(null), 3);
    }
}
