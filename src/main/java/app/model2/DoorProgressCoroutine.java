/*
 * Drives a simulated progress counter from 1 to 100, writing each step to the photos state flow of
 * a MediaViewModel and waiting between steps. The label field records where to resume: 1 after
 * publishing a value, 2 after a delay. Before each suspension, count and delay are saved to fields
 * so invokeSuspend can restore them. Steps start 80 ms apart, and past 60 they may drop to 16 ms.
 */
package app.model2;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.belsavio.lioncleaner.model.DoorModel$startProgress$1", f = "DoorModel.kt", l = {22, 27}, m = "invokeSuspend")
public final class DoorProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaViewModel model;

    // Last value published, restored from here when the body resumes.
    public int count;

    // Pause between steps in milliseconds, 80 at first and 16 after the switch; saved so a resume
    // keeps the current pace.
    public long delay;
    public int label;

    public DoorProgressCoroutine(MediaViewModel model, Continuation<? super DoorProgressCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DoorProgressCoroutine(model, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((DoorProgressCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts at 0 so the first pass publishes 1; on resume after a delay it is reloaded from
        // count.
        int progress = 0;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        long delay;
        int count;
        // Resume from the suspension point recorded in label
        resumed: {
            if (state != 0) {
                if (state == 1) {
                    delay = this.delay;
                    count = this.count;
                    ResultKt.throwOnFailure(obj);
                    // Resuming after a publish skips straight to the delay loop below.
                    break resumed;
                }
                if (state != 2) {
                    byte[] bs = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < bs.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bs[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(bs, charset);
                    throw new IllegalStateException(message);
                }
                delay = this.delay;
                progress = this.count;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                delay = 80L;
            }
            // Reached on first entry or after a delay; a count of 100 ends the run without
            // publishing again.
            if (progress >= 100) {
                return Unit.INSTANCE;
            }
            count = progress + 1;
            Integer value = new Integer(count);
            this.count = count;
            this.delay = delay;
            this.label = 1;
            kotlinx.coroutines.flow.MutableStateFlow photos = model.photos;
            photos.setValue(value);
            if (Unit.INSTANCE == suspended) {
                return suspended;
            }
        }
        do {
            // Past 60%, switch to the short step every 5% once the app manager reports open
            if (delay != 16L && count > 60 && count % 5 == 0 && AppAManagerPmc9dc.INSTANCE.hasOpen()) {
                // Once set to 16 it stays, because the first test skips the check. Only counts 65,
                // 70, 75 and so on are checked. If the check passes at 65, the 100 delays total 64
                // × 80 + 36 × 16 = 5696 ms instead of 8000 ms.
                delay = 16L;
            }
            this.count = count;
            this.delay = delay;
            this.label = 2;
            // delay is the real suspension point; returning the marker hands control back until
            // the timer resumes the body with label 2.
            if (DelayKt.delay(delay, this) == suspended) {
                return suspended;
            }
            // When delay returns without suspending, the loop continues here with the same end
            // check as the resumed path, so 100 is published once and then followed by one final
            // delay.
            if (count >= 100) {
                return Unit.INSTANCE;
            }
            count++;
            Integer value = new Integer(count);
            this.count = count;
            this.delay = delay;
            this.label = 1;
            kotlinx.coroutines.flow.MutableStateFlow photos = model.photos;
            // setValue does not suspend, so the loop condition stays true and the body repeats
            // until delay suspends or the count reaches 100.
            photos.setValue(value);
        } while (Unit.INSTANCE != suspended);
        return suspended;
    }
}
