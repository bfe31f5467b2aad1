/*
 * Turns integer progress values from the scan view model into the screen's progress label: a bold
 * number followed by a suffix with its own size and color. When a value equals 100, it hides the
 * scanning views, shows the completion views and plays the completion animation. It then counts a
 * label down from 3 to 0 with 500 ms suspensions and asks AppAManagerPmc9dc to show an
 * interstitial ad. The int emit is a hand-built suspend state machine: label 0 is a fresh call,
 * and label 1 is a resume after a delay, with the collector and loop index kept on the
 * continuation.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.ScanBaseActivity;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.binding.MediaScanBinding;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.CoroutineMetadata;

import crypto2.StringDecoder;

import flow.FileScanHelper;

import intrinsics.SuspendState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


import ads.loader.ResultHandler;

import resources.ServiceLocatorRegistry;

import app.storage.StorageUtils;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

/**
 * FileScanHelper's generic emit(Object, Continuation) forwards here to the int overload, so each
 * collected value enters the state machine below.
 */
public final class CountdownCollector<T> implements FileScanHelper {
   public final MediaScanActivity activity;

   public CountdownCollector(MediaScanActivity $receiver) {
      this.activity = $receiver;
   }

   /**
    * Returns Unit when it finishes or COROUTINE_SUSPENDED when a delay suspends. The caller later
    * resumes through EmitContinuation.invokeSuspend, which re-enters this method.
    */
   public final Object emit(int value, Continuation<? super Unit> $completion) {
      int i = 0;
      @CoroutineMetadata(
              f = "MediaScanActivity.kt",
              l = 126,
              m = "emit",
              c = "com.belsavio.lioncleaner.activity.MediaScanActivity$collects$1$1"
      )
      final class EmitContinuation extends ContinuationImpl {
         public int label;
         public CountdownCollector L$0;
         public int I$0;
         public Object result;

         public EmitContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks the next emit call as a resume, not a fresh call. The
            // value 0 passed on that call is ignored, because the label is already 1.
            this.label |= Integer.MIN_VALUE;
            return CountdownCollector.this.emit(0, this);
         }
      }
      EmitContinuation continuation;
      resume: {
         // The continuation is reused only when it is this type and carries the resume bit.
         // Example: label 0x80000001 becomes 1, so execution jumps to the delay-resume path. Any
         // other completion is wrapped in a new continuation with label 0.
         if (EmitContinuation.class.isInstance($completion)) {
            continuation = (EmitContinuation) (Object) $completion;
            int flags = continuation.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               continuation.label = flags - Integer.MIN_VALUE;
               break resume;
            }
         }
         continuation = new EmitContinuation($completion);
      }

      Object result = continuation.result;
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      int label = continuation.label;
      CountdownCollector $this;
      if (label != 0) {
         // Any label other than 0 or 1 is a broken state, and the method throws
         // IllegalStateException with a message built by the byte loop below.
         if (label != 1) {
            byte[] $this$decrypt$iv$iv = new byte[0];
            byte[] keyBytes = new byte[0];
            int index = 0;

            // Each byte is XORed with a key byte, and the key index wraps back to 0 after 8 uses.
            for(int j = 0; index < $this$decrypt$iv$iv.length; ++index) {
               if (j >= 8) {
                  j = 0;
               }

               int keyIndex = j++;
               $this$decrypt$iv$iv[index] = (byte)($this$decrypt$iv$iv[index] ^ keyBytes[keyIndex]);
            }

            Charset charset = StandardCharsets.UTF_8;
            String key = new String($this$decrypt$iv$iv, charset);
            throw new IllegalStateException(key);
         }

         // Resume after a delay: restore the saved collector and index, rethrow any failure from
         // the delay, then continue the countdown with the next index.
         int savedIndex = continuation.I$0;
         $this = continuation.L$0;
         ResultKt.throwOnFailure(result);
         i = savedIndex + 1;
      } else {
         ResultKt.throwOnFailure(result);
         ScanBaseActivity base = this.activity;
         MediaScanBinding binding = (MediaScanBinding) base.getComponent();
         SpannableStringBuilder builder = new SpannableStringBuilder();
         // StyleSpan(1) is Typeface.BOLD.
         StyleSpan boldSpan = new StyleSpan(1);
         int start = builder.length();
         builder.append(String.valueOf(value));
         // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, and the span covers only the digits just appended.
         builder.setSpan(boldSpan, start, builder.length(), 17);
         // AbsoluteSizeSpan takes pixels, so 20 dp is converted first.
         int textSize = StorageUtils.dpToPx(Float.valueOf(20.0F));
         AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
         String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
         SpannableString suffixText = new SpannableString(suffix);
         // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The size span lives on the suffix's own
         // SpannableString and stays with it when the suffix is appended below.
         suffixText.setSpan(sizeSpan, 0, suffixText.length(), 33);
         int color = ServiceLocatorRegistry.ResourceColors.getColor(base, R.color.c_text_black);
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
         int suffixStart = builder.length();
         builder.append(suffixText);
         // The color span starts at suffixStart, so it colors only the suffix and not the number.
         builder.setSpan(colorSpan, suffixStart, builder.length(), 17);
         SpannedString progressText = new SpannedString(builder);
         binding.progressText.setText(progressText);
         // Every value other than 100 stops here. For example, 42 updates the label and returns
         // Unit, so the countdown and ad run only on the final value.
         if (value != 100) {
            return Unit.INSTANCE;
         }

         // Scan finished: hide the scanner and show the completion animation
         ((MediaScanBinding) base.getComponent()).scanBackground.setVisibility(8);
         ((MediaScanBinding) base.getComponent()).scanLine.setVisibility(8);
         ((MediaScanBinding) base.getComponent()).scanTypeIcon.setVisibility(8);
         ((MediaScanBinding) base.getComponent()).progressText.setVisibility(8);
         ((MediaScanBinding) base.getComponent()).remindText.setVisibility(8);
         // The completion animation is swapped in by name before playAnimation is called below.
         // The visibility values used here are 8 (GONE) and 0 (VISIBLE).
         MediaScanBinding animationBinding = (MediaScanBinding) base.getComponent();
         String animationName = StringDecoder.decode(new byte[]{}, new byte[]{});
         animationBinding.scanAnimation.setAnimation(animationName);
         ((MediaScanBinding) base.getComponent()).adShownTimeText.setVisibility(0);
         ((MediaScanBinding) base.getComponent()).adShownText.setVisibility(0);
         ((MediaScanBinding) base.getComponent()).completeText.setVisibility(0);
         ((MediaScanBinding) base.getComponent()).scanAnimation.playAnimation();
         // Both the fresh path and the resume path set $this, so the loop below reads the activity
         // the same way on either path.
         $this = this;
      }

      // Count down 3..0, pausing 500 ms between steps
      for(; i < 4; ++i) {
         MediaScanBinding binding = (MediaScanBinding) $this.activity.getComponent();
         // The label shows 3 - i, so i = 0..3 displays "3", "2", "1", "0".
         String text = 3 - i + "";
         binding.adShownTimeText.setText(text);
         // No delay follows "0". The countdown therefore takes three 500 ms pauses, about 1.5 s in
         // total.
         if (i < 3) {
            // State is saved before delay so that a resume at label 1 continues from index + 1.
            continuation.L$0 = $this;
            continuation.I$0 = i;
            continuation.label = 1;
            // If delay returns without suspending, the loop simply continues within the same call.
            if (DelayKt.delay(500L, continuation) == suspended) {
               return suspended;
            }
         }
      }

      AppAManagerPmc9dc pmc9dc = AppAManagerPmc9dc.INSTANCE;
      MediaScanActivity activity = $this.activity;
      // Runs once, after the countdown reaches 0. The ResultHandler wraps the activity together
      // with the code 5.
      pmc9dc.showInterAd(activity, new ResultHandler(5, activity));
      return Unit.INSTANCE;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      // Casts through Number, so a non-numeric value throws ClassCastException.
      return this.emit(((Number) value).intValue(), $completion);
   }
}
