/*
 * Drives a simulated scan progress value from 1 to 100 in a StateFlow, pausing between steps.
 * startProgress launches a coroutine in the ViewModel's scope, and the coroutine publishes each
 * value and then waits. The wait starts at 20 ms. From 60 on, at each multiple of 5, it checks
 * whether AppAManagerPmc9dc has an interstitial ready. While none is ready the delay grows by 20
 * ms; once one is, the delay drops back to 20 ms and the checks stop. The fields delay,
 * progressValue and adShown keep these values across suspensions.
 */
package app.model2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import kotlin.jvm.functions.Function2;

public final class ScanViewModel2 extends ViewModel {
   /**
    * Starts at 0; each run publishes 1 through 100 in order.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow progress = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

   public final void startProgress() {
      // Each call launches a separate coroutine, so two calls give two runs writing to the same
      // flow.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScanProgressCoroutine(null), 3);
   }

   @CoroutineMetadata(c = "com.belsavio.lioncleaner.model.ScanModel$startProgress$1",f = "ScanModel.kt",l = {22,33},m = "invokeSuspend")
   final class ScanProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      // Current pause between steps, in milliseconds.
      public long delay;
      public int label;
      public int progressValue;
      // Becomes 1 once an interstitial is found at a check point; after that no further checks
      // happen.
      public int adShown;

      public ScanProgressCoroutine(kotlin.coroutines.Continuation<? super ScanProgressCoroutine> completion) {
         super(2, (kotlin.coroutines.Continuation) completion);
      }

      @Override
      public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
         return (kotlin.coroutines.Continuation) new ScanProgressCoroutine((kotlin.coroutines.Continuation) completion);
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Label 0 starts fresh, 1 resumes after a value is published, and 2 resumes after a
         // delay. Any other label throws.
         int state = this.label;
         int previous = 0;
         long delayTime;
         int shown;
         int progress;
         resumed: {
            if (state != 0) {
               if (state == 1) {
                  delayTime = this.delay;
                  shown = this.adShown;
                  progress = this.progressValue;
                  ResultKt.throwOnFailure($result);
                  break resumed;
               }
               if (state != 2) {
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
               delayTime = this.delay;
               shown = this.adShown;
               previous = this.progressValue;
               ResultKt.throwOnFailure($result);
            } else {
               ResultKt.throwOnFailure($result);
               delayTime = 20L;
               shown = 0;
            }
            // On a fresh start previous is 0, so the first value published is 1. After the pause
            // at 100 the run ends here.
            if (previous >= 100) {
               return Unit.INSTANCE;
            }
            progress = previous + 1;
            kotlinx.coroutines.flow.MutableStateFlow progressFlow = ScanViewModel2.this.progress;
            this.progressValue = progress;
            this.adShown = shown;
            this.delay = delayTime;
            this.label = 1;
            progressFlow.setValue(Integer.valueOf(progress));
            if (Unit.INSTANCE == suspended) {
               return suspended;
            }
         }
         do {
            // From 60% on, every 5% step waits longer until an interstitial is available.
            if (progress >= 60 && progress % 5 == 0 && shown == 0) {
               // Worked example with no interstitial found: steps 1 to 59 wait 20 ms, 60 to 64
               // wait 40 ms, 65 to 69 wait 60 ms, and so on up to 200 ms at 100. If one is found
               // at 70, every step from 70 on waits 20 ms.
               shown = AppAManagerPmc9dc.INSTANCE.hasInter() ? 1 : 0;
               if (shown == 0) {
                  delayTime += 20L;
               } else {
                  delayTime = 20L;
               }
            }
            this.progressValue = progress;
            this.adShown = shown;
            this.delay = delayTime;
            this.label = 2;
            // The pause comes after publishing, so each value stays visible for the whole wait
            // before the next step.
            if (DelayKt.delay(delayTime, this) == suspended) {
               return suspended;
            }
            // Ends once 100 has been published and its pause is over.
            if (progress >= 100) {
               return Unit.INSTANCE;
            }
            progress++;
            kotlinx.coroutines.flow.MutableStateFlow progressFlow = ScanViewModel2.this.progress;
            this.progressValue = progress;
            this.adShown = shown;
            this.delay = delayTime;
            this.label = 1;
            progressFlow.setValue(Integer.valueOf(progress));
         } while (Unit.INSTANCE != suspended);
         return suspended;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         // Each invocation builds a new instance through create and runs it from label 0.
         return ((ScanProgressCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }
   }
}
