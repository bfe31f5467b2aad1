/*
 * A coroutine that runs when a file scan completes. It hides the title views, loads a new
 * animation, shows the result view, and then either opens the result page at once or runs a
 * visible countdown before requesting an interstitial ad. label and savedIndex survive each
 * suspension, so after every half-second delay invokeSuspend resumes at label 1 with the next
 * countdown step. create builds a fresh instance for the same activity, and invoke starts it with
 * Unit as the first result.
 */
package app.activityactions;

import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.binding.FileScanBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import coroutines.CoroutineMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import kotlin.Unit;

@CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.FileScanActivity$scanFinishedDO$1", f = "FileScanActivity.kt", l = 161, m = "invokeSuspend")
public final class FileScanFinishedRoutine extends SuspendLambda implements Function2 {
    /**
     * The countdown step stored before suspending; on resumption the loop continues from this
     * value plus one.
     */
    public int savedIndex;
    /**
     * 0 on the first run and 1 after a delay; any other value reaches the default branch and
     * throws IllegalStateException.
     */
    public int label;
    public final FileScanActivity activity;

    public FileScanFinishedRoutine(FileScanActivity fileScanActivity, Continuation<? super FileScanFinishedRoutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = fileScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileScanFinishedRoutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The CoroutineScope argument is only cast and is not otherwise used by the new instance.
        return ((FileScanFinishedRoutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FileScanActivity fileScanActivity;
        int i;
        switch (this.label) {
            case 0: {
                // Rethrows the failure if the coroutine was resumed with one.
                ResultKt.throwOnFailure(obj);
                fileScanActivity = this.activity;
                ((FileScanBinding) fileScanActivity.getComponent()).titleView.setVisibility(8);
                ((FileScanBinding) fileScanActivity.getComponent()).subtitleView.setVisibility(8);
                FileScanBinding binding = fileScanActivity.getComponent();
                // XOR-decode the embedded animation name with a repeating key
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
                String animationName = new String(data, charset);
                binding.animationView.setAnimation(animationName);
                ((FileScanBinding) fileScanActivity.getComponent()).resultView.setVisibility(0);
                ((FileScanBinding) fileScanActivity.getComponent()).animationView.playAnimation();
                // When the lazily read flag is true, the result page opens immediately, skipping
                // the countdown and the ad.
                boolean booleanValue = ((Boolean) fileScanActivity.scanFlagLazy.getValue()).booleanValue();
                if (booleanValue) {
                    FileScanActivity.openResultPage(fileScanActivity, true);
                    return Unit.INSTANCE;
                }
                ((FileScanBinding) fileScanActivity.getComponent()).footerView.setVisibility(0);
                ((FileScanBinding) fileScanActivity.getComponent()).countdownView.setVisibility(0);
                i = 0;
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                fileScanActivity = this.activity;
                // Resumes after the delay that followed step savedIndex. For example, savedIndex 1
                // gives i = 2, which shows "1".
                i = this.savedIndex + 1;
                break;
            default: {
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
        }
        // Count down from 3 to 0, pausing half a second between steps
        while (i < 4) {
            ((FileScanBinding) fileScanActivity.getComponent()).countdownView.setText((3 - i) + "");
            // Only steps 0 to 2 wait. The values 3, 2, 1 and 0 therefore take about 1.5 seconds in
            // all, with no wait after 0 is shown.
            if (i < 3) {
                this.savedIndex = i;
                this.label = 1;
                // If delay suspends, the coroutine returns here and is later resumed through case
                // 1.
                if (DelayKt.delay(500, this) == suspended) {
                    return suspended;
                }
            }
            i++;
        }
        // Reached only after the countdown ends; the ad is requested with a ResultDispatcher of
        // kind 2 bound to the activity.
        AppAManagerPmc9dc.INSTANCE.showInterAd(fileScanActivity, new ResultDispatcher(2, fileScanActivity));
        return Unit.INSTANCE;
    }
}
