/*
 * Written as the state machine Kotlin builds for a suspend lambda: invoke makes a fresh copy
 * through create and runs invokeSuspend, which on its first pass stops the animated percentage,
 * shows 100 and the done view, and suspends in delay. When the delay resumes it with label 1, or
 * returns without suspending, control reaches the interstitial call that hands the found photos on
 * through SimilarPhotoAction.
 */
package com.belsavio.lioncleaner.activity;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.util.ArrayList;

import app.activityactions.SimilarPhotoAction;
import app.binding.MediaScanBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The end of the similar-photo scan: shows 100% and the done animation for a second, then, after
 * the interstitial, the similar-photos screen with the groups found.
 */
public final class ScanFinishedCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    private static final long SHOW_DONE_MILLIS = 1000L;

    /**
     * 0 on a fresh run, 1 once the delay has been started; any other value means resume was called
     * wrongly.
     */
    public int label;
    public final SimilarScanActivity activity;
    public final ArrayList photos;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScanFinishedCoroutine(SimilarScanActivity activity, ArrayList photos,
            Continuation<? super ScanFinishedCoroutine> completion) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, (Continuation<Object>) (Continuation) completion);
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance starts at label 0 with the same activity and photos, so each invoke runs
        // from the beginning.
        return (Continuation) new ScanFinishedCoroutine(activity, photos, (Continuation) completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object scope, Object completion) {
        return ((ScanFinishedCoroutine) (Continuation) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                // A failed result is rethrown here instead of being shown as a finished scan.
                ResultKt.throwOnFailure(result);
                activity.stopProgress();
                activity.showProgress(100);
                MediaScanBinding binding = activity.getComponent();
                binding.completeText.setVisibility(android.view.View.VISIBLE);
                binding.scanAnimation.playAnimation();
                // label is set before the delay so that the resumption enters case 1 rather than
                // repeating the UI steps.
                label = 1;
                // delay returns the suspension marker when it really suspends; if it completes at
                // once, the break carries on to the ad without a resume.
                if (DelayKt.delay(SHOW_DONE_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AppAManagerPmc9dc.INSTANCE.showInterAd(activity, new SimilarPhotoAction(activity, photos));
        return Unit.INSTANCE;
    }
}
