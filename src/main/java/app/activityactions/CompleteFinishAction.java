/*
 * When called, starts the completion screen with the stored result code and then finishes the
 * current activity. The boolean argument is unboxed, which throws if it is null, but it does not
 * change what happens.
 */
package app.activityactions;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CompleteFinishAction
        implements Function1 {
    public final DoingActivity activity;
    public final int           resultCode;

    public CompleteFinishAction(DoingActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }


    @Override
    public final Object invoke(Object value) {
        boolean v = (Boolean) value;
        int defaultCode = DoingActivity.DEFAULT_CODE;
        CompleteActivity.Launcher.start(activity, resultCode);
        activity.finish();

        return Unit.INSTANCE;
    }
}
