/*
 * Shows scan progress values on the scan screen. When progress reaches 100 it runs a short
 * countdown and then asks the ad manager to show an interstitial. ScanActivity creates one
 * instance and hands it to its view model's progress flow, which calls emit for each value; the
 * Object overload unboxes the value and forwards it to the int overload. The int overload is a
 * resumable state machine. Label 0 renders the value and, at 100, swaps the views and starts the
 * countdown; label 1 continues the countdown after each 500 ms delay, using the step saved in the
 * frame.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.ScanBaseActivity;
import binding.ScanBinding;
import androidx.core.content.ContextCompat;
import flow.FileScanHelper;
import ads.loader.ResultHandler;
import intrinsics.SuspendState;
import app.storage.StorageUtils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.CoroutineMetadata;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

public final class CountCollector<T> implements FileScanHelper {
    public final ScanActivity activity;

    public CountCollector(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    public final Object emit(int progress, Continuation<? super Unit> continuation) {
        int count = 0;
        @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.ScanActivity$collects$1$1", f = "ScanActivity.kt", l = 116, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            /**
             * Low bits hold the resume label (0 or 1); invokeSuspend sets the sign bit so that
             * emit knows to reuse this frame rather than wrap it in a new one.
             */
            public int labelBits;
            public CountCollector outer;
            /**
             * Countdown step that finished just before the frame suspended, so the loop can
             * continue from the next step.
             */
            public int savedIndex;
            public Object savedResult;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.savedResult = result;
                labelBits |= 0x80000000;
                // The 0 passed as progress is never read, because the label 1 path skips the
                // rendering branch.
                return CountCollector.this.emit(0, this);
            }
        }
        EmitContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one
        findFrame: {
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int bits = frame.labelBits;
                if ((bits & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, leaving the plain label:
                    // 0x80000001 becomes 1.
                    frame.labelBits = bits - Integer.MIN_VALUE;
                    break findFrame;
                }
            }
            // A fresh call from the collector, or a continuation that is not a resuming frame,
            // gets its own frame with label 0.
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.savedResult;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.labelBits;
        CountCollector countCollector;
        if (state != 0) {
            // Only labels 0 and 1 exist, so any other label ends in an IllegalStateException.
            if (state != 1) {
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
            int savedIndex = frame.savedIndex;
            countCollector = frame.outer;
            ResultKt.throwOnFailure(result);
            // Resuming continues after the saved step: a savedIndex of 0 gives count 1, which
            // shows "2".
            count = savedIndex + 1;
        } else {
            ResultKt.throwOnFailure(result);
            ScanBaseActivity scanActivity = this.activity;
            ScanBinding binding = (ScanBinding) scanActivity.getComponent();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // StyleSpan(1) is Typeface.BOLD and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so progress
            // 42 appears as a bold "42" followed by the suffix.
            StyleSpan span = new StyleSpan(1);
            int length = builder.length();
            builder.append(String.valueOf(progress));
            builder.setSpan(span, length, builder.length(), 17);
            // The suffix is sized at 20 dp converted to pixels, independent of the view's own text
            // size.
            int textSize = StorageUtils.dpToPx(new Float(20.0F));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableString string = new SpannableString(suffix);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and covers the whole suffix; the black colour
            // span is added over the same range after appending.
            string.setSpan(sizeSpan, 0, string.length(), 33);
            int color = ContextCompat.getColor(scanActivity, R.color.c_text_black);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int suffixStart = builder.length();
            builder.append(string);
            builder.setSpan(colorSpan, suffixStart, builder.length(), 17);
            SpannedString text = new SpannedString(builder);
            binding.progressText.setText(text);
            // Below 100 only the text changes. At exactly 100 the progress and scanning texts go
            // GONE (8), the animation is swapped, and the countdown and completion views become
            // VISIBLE (0).
            if (progress != 100) {
                return Unit.INSTANCE;
            }
            ((ScanBinding) scanActivity.getComponent()).progressText.setVisibility(8);
            ((ScanBinding) scanActivity.getComponent()).scanningText.setVisibility(8);
            ((ScanBinding) scanActivity.getComponent()).animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((ScanBinding) scanActivity.getComponent()).countdownText.setVisibility(0);
            ((ScanBinding) scanActivity.getComponent()).completeView.setVisibility(0);
            ((ScanBinding) scanActivity.getComponent()).completeHint.setVisibility(0);
            ((ScanBinding) scanActivity.getComponent()).animationView.playAnimation();
            countCollector = this;
        }
        // Countdown from 3 to 0 with a pause between steps
        for (; count < 4; count++) {
            ((ScanBinding) countCollector.activity.getComponent()).countdownText.setText(3 - count + "");
            // Shows 3, 2, 1, 0 and delays only after the first three, so about 1500 ms pass before
            // the ad call, with no pause after "0".
            if (count < 3) {
                frame.outer = countCollector;
                frame.savedIndex = count;
                frame.labelBits = 1;
                // If the delay suspends, the label, step and collector are already stored in the
                // frame, so the resume lands in the label 1 branch.
                if (DelayKt.delay(500L, frame) == suspended) {
                    return suspended;
                }
            }
        }
        AppAManagerPmc9dc appAManagerPmc9dc = AppAManagerPmc9dc.INSTANCE;
        ScanActivity scanActivity = countCollector.activity;
        // Runs once, after the countdown has shown "0".
        appAManagerPmc9dc.showInterAd(scanActivity, new ResultHandler(7, scanActivity));
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A non-Number value fails the cast with a ClassCastException.
        return emit(((Number) value).intValue(), continuation);
    }
}
