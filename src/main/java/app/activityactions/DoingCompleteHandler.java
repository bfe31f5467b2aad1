package app.activityactions;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;

import java.lang.ref.WeakReference;

import ads.AdLauncher;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Callback run with a boolean result. On `false` the activity, held weakly, is
 * handed to [LazyTask] together with a [CompleteFinishAction]; on `true`
 * [CompleteActivity] is opened and the activity finishes.
 */
public final class DoingCompleteHandler implements Function1 {

    public final int requestCode;
    public final DoingActivity activity;

    public DoingCompleteHandler(DoingActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object result) {
        return this.invoke(((Boolean) result).booleanValue());
    }

    private kotlin.Unit invoke(boolean granted) {
        kotlin.Unit outcome;
        if (!granted) {
            Lazy pendingTask = AdLauncher.lazyTask;
            AdLauncher.showAd(new WeakReference<>(this.activity), new CompleteFinishAction(this.activity, this.requestCode));
            outcome = Unit.INSTANCE;
        } else {
            int doingState = DoingActivity.doingState;
            CompleteActivity.Launcher.start(this.activity, this.requestCode);
            this.activity.finish();
            outcome = Unit.INSTANCE;
        }

        return outcome;
    }
}
