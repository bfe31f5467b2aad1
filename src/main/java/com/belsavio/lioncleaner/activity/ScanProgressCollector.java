/*
 * Receives each progress value from the scan view model's flow and shows it as styled text on the
 * scan screen. Below 100 it only redraws. At 100 it either opens the result screen at once, when
 * AppAManagerPmc9dc reports no interstitial, or swaps the scan views for an animation and a
 * 3-2-1-0 countdown before calling showInterAd. emitProgress is a suspend state machine: before
 * each 500 ms delay it saves the loop position in a ScanProgressEmitContinuation and later resumes
 * the countdown from there.
 */
package com.belsavio.lioncleaner.activity;

import view.request.RequestDispatcher;

import flow.FileScanHelper;

import app.storage.StorageUtils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.CoroutineMetadata;

import crypto2.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.binding.MediaScanBinding;

import resources.ServiceLocatorRegistry;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

public final class ScanProgressCollector<T> implements FileScanHelper {

    /**
     * The screen whose binding is updated and which is passed to openResultActivity and
     * showInterAd.
     */
    public final AppScanActivity activity;

    public ScanProgressCollector(AppScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // Flow values arrive untyped; each must be a Number, and its int value is the percentage.
        return emitProgress(((Number) value).intValue(), $completion);
    }

    /**
     * Returns Unit when done, or COROUTINE_SUSPENDED while the countdown is waiting; the caller
     * resumes it through the saved continuation.
     */
    public final Object emitProgress(final int progress, Continuation<? super Unit> cEmitContinuation) {
        ScanProgressCollector<T> collector;
        int countdownIndex;

        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.AppScanActivity$collects$1$1", f = "AppScanActivity.kt", l = 127, m = "emit")
        final class ScanProgressEmitContinuation extends ContinuationImpl {
            /**
             * Holds the resume point; its top bit marks a resume in progress so emitProgress knows
             * to reuse this object.
             */
            public int label;
            public ScanProgressCollector collector;
            public int countdownIndex;
            public Object result;

            public ScanProgressEmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the top bit before re-entering emitProgress; the progress argument 0 is not
                // read on resume, because label 1 skips the drawing branch.
                label |= Integer.MIN_VALUE;
                return ScanProgressCollector.this.emitProgress(0, this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        ScanProgressEmitContinuation state;
        resolve:
        {
            // The continuation is reused only when the flag is set: for example, label 1 |
            // MIN_VALUE becomes 1 again and jumps to the saved countdown, while any other
            // continuation is wrapped in a new state object at label 0.
            if (ScanProgressEmitContinuation.class.isInstance(cEmitContinuation)) {
                state = (ScanProgressEmitContinuation) (Object) cEmitContinuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new ScanProgressEmitContinuation(cEmitContinuation);
        }
        Object result = state.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                AppScanActivity activity = this.activity;
                MediaScanBinding binding = (MediaScanBinding) activity.getComponent();

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // StyleSpan(1) is Typeface.BOLD, applied to the digits; flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE and 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                StyleSpan countSpan = new StyleSpan(1);
                int start = builder.length();
                builder.append((CharSequence) String.valueOf(progress));
                builder.setSpan(countSpan, start, builder.length(), 17);

                // The unit text after the number is sized to 20 dp in pixels and colored
                // c_text_black, so progress 42 reads as a bold 42 followed by the styled unit.
                int textSize = StorageUtils.dpToPx(Float.valueOf(20.0f));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
                String unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                SpannableString unit = new SpannableString((CharSequence) unitText);
                unit.setSpan(sizeSpan, 0, unit.length(), 33);

                int color = ServiceLocatorRegistry.ResourceColors.getColor(activity, R.color.c_text_black);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                int colorStart = builder.length();
                builder.append((CharSequence) unit);
                builder.setSpan(colorSpan, colorStart, builder.length(), 17);

                SpannedString spanned = new SpannedString(builder);
                binding.progressText.setText(spanned);

                // Only exactly 100 finishes the scan; any other value, including one above 100,
                // just redraws.
                if (progress != 100) {

                    return Unit.INSTANCE;
                }
                // Without an interstitial the result screen opens at once with isViewAll false;
                // otherwise the scan views are hidden and the animation and countdown texts are
                // shown (visibility 0 is View.VISIBLE).
                if (!AppAManagerPmc9dc.INSTANCE.hasInter()) {
                    AppScanActivity.openResultActivity(activity, false);
                    return Unit.INSTANCE;
                }
                ((MediaScanBinding) activity.getComponent()).scanBackground.setVisibility(View.GONE);
                ((MediaScanBinding) activity.getComponent()).scanLine.setVisibility(View.GONE);
                ((MediaScanBinding) activity.getComponent()).scanTypeIcon.setVisibility(View.GONE);
                ((MediaScanBinding) activity.getComponent()).progressText.setVisibility(View.GONE);
                ((MediaScanBinding) activity.getComponent()).remindText.setVisibility(View.GONE);
                MediaScanBinding binding2 = (MediaScanBinding) activity.getComponent();
                // The animation name comes from StringDecoder and is set before playAnimation so
                // the view plays it.
                String animationName = StringDecoder.decode(new byte[]{}, new byte[]{});

                binding2.scanAnimation.setAnimation(animationName);

                ((MediaScanBinding) activity.getComponent()).scanAnimation.playAnimation();

                ((MediaScanBinding) activity.getComponent()).adShownTimeText.setVisibility(0);

                ((MediaScanBinding) activity.getComponent()).adShownText.setVisibility(0);

                ((MediaScanBinding) activity.getComponent()).completeText.setVisibility(0);
                // The countdown starts at index 0, which displays 3.
                collector = this;
                countdownIndex = 0;
                break;
            }
            case 1:
                // Resumed after a delay: restores the saved collector and index, then advances
                // past the step already shown, because the early return skipped the loop's own
                // increment.
                countdownIndex = state.countdownIndex;
                collector = state.collector;
                ResultKt.throwOnFailure(result);
                countdownIndex++;

                break;
            default: {
                // An unknown label throws IllegalStateException with a message built by the same
                // 8-byte XOR loop.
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
                throw new IllegalStateException(new String(data, charset));
            }
        }
        // Count down from 3 before showing the interstitial
        for (; countdownIndex < 4; countdownIndex++) {
            // Indices 0 to 3 show 3, 2, 1 and 0; the 500 ms delay follows only 3, 2 and 1, so the
            // ad call comes about 1.5 s after the countdown starts.
            MediaScanBinding binding3 = (MediaScanBinding) collector.activity.getComponent();
            String countValue = (3 - countdownIndex) + "";

            binding3.adShownTimeText.setText((CharSequence) countValue);
            if (countdownIndex < 3) {
                // Collector, index and label 1 are saved before delay so a suspension can resume
                // at this step.
                state.collector = collector;
                state.countdownIndex = countdownIndex;
                state.label = 1;
                // If delay completes without suspending, the loop simply continues with the next
                // index.
                if (DelayKt.delay(500L, state) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        AppScanActivity activity2 = collector.activity;
        // Reached once the countdown shows 0; the RequestDispatcher passed to showInterAd is bound
        // to the same activity.
        AppAManagerPmc9dc.INSTANCE.showInterAd(activity2, new RequestDispatcher(1, activity2));

        return Unit.INSTANCE;
    }
}
