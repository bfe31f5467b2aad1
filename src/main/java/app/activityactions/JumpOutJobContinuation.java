/*
 * Hand-written form of a Kotlin suspend lambda. The label field holds the resume point, index the
 * loop counter and scope the CoroutineScope, so invokeSuspend can return at each delay and
 * continue from there when called again. invoke builds a fresh instance through create and runs it
 * from the start. A check that finds notifications enabled calls onPermissionGrantedInSettings and
 * cancels the scope; after 16 checks fail it returns without doing either.
 */
package app.activityactions;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.StandardCharsets;

import base.BaseBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScopeKt;

// Checks once a second, at most 16 times, whether notifications are enabled.
// As soon as they are, the activity is told and the scope is cancelled.
@CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.BaseNotifyPermissionActivity$jumpOutJob$1", f = "BaseNotifyPermissionActivity.kt", l = {103}, m = "invokeSuspend")
public final class JumpOutJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;

  // Loop counter kept across a suspension and read back into i when invokeSuspend resumes.
  public int index;

  // 0 means not started and 1 means suspended in delay; any other value makes invokeSuspend throw
  // IllegalStateException.
  public int label;

  public final NotificationPermissionActivity<BaseBinding> activity;

  public JumpOutJobContinuation(NotificationPermissionActivity<BaseBinding> activity, Continuation<? super JumpOutJobContinuation> continuation) {
    // 2: function arity
    super(2, (Continuation) continuation);

    this.activity = activity;
  }

  @Override
  public final Continuation create(Object scope, Continuation<?> completion) {
    JumpOutJobContinuation jmpOutJobContinuation = new JumpOutJobContinuation(this.activity, (Continuation) completion);

    // The scope given to create is stored so that invokeSuspend can cancel it later.
    jmpOutJobContinuation.scope = scope;
    return (Continuation<Unit>) (Continuation) jmpOutJobContinuation;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.label;
    int i = 0;
    CoroutineScope $this$coroutineScope;
    // A non-zero label means this call resumes after delay returned COROUTINE_SUSPENDED.
    if (state != 0) {
      if (state != 1) {
        byte[] xData = {};
        byte[] xKey = {};
        int n = 0;
        int m = 0;
        while (n < xData.length) {
          if (m >= 8) {
            m = 0;
          }
          xData[n] ^= xKey[m];
          ++n;
          ++m;
        }
        String message = new String(xData, StandardCharsets.UTF_8);
        throw new IllegalStateException(message);
      }
      int n = this.index;
      $this$coroutineScope = (CoroutineScope) scope;
      // Rethrows when the delay ended in failure, such as cancellation, so no further check runs.
      ResultKt.throwOnFailure(result);
      // Resumed after a delay: stop as soon as notifications are on
      if (AppAManagerPmc9dc.isNotificationEnabled()) {
        activity.onPermissionGrantedInSettings();
        CoroutineScopeKt.cancel($this$coroutineScope, null);
        return Unit.INSTANCE;
      }
      // Example: resumed with index 3 while notifications are still off, the loop goes on with i =
      // 4.
      i = n + 1;
    }
    else {
      ResultKt.throwOnFailure(result);
      $this$coroutineScope = (CoroutineScope) scope;
    }
    while (true) {
      if (i >= 16) {
        return Unit.INSTANCE;
      }
      scope = $this$coroutineScope;
      // State is saved before delay because, if it suspends, the next call has only these fields
      // to go on.
      this.index = i;
      this.label = 1;
      if (DelayKt.delay(1000L, this) == obj) {
        return obj;
      }
      // Reached only when delay finished without suspending.
      if (AppAManagerPmc9dc.isNotificationEnabled()) {
        break;
      }
      i++;
    }
    activity.onPermissionGrantedInSettings();
    // Cancelling the scope stops every coroutine in it, not just this one.
    CoroutineScopeKt.cancel($this$coroutineScope, null);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Unit.INSTANCE serves as the first result; with label 0 it only goes through throwOnFailure.
    return ((JumpOutJobContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }
}
