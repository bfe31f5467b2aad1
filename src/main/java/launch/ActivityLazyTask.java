package launch;

import android.app.Activity;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;

/**
 * The tool the result screen leaves out of its "next" list, as CompleteActivity.Launcher put it in
 * the intent (under the same hidden key); -1 leaves none out.
 */
public final class ActivityLazyTask implements Function0<Integer> {
    public final int kind;
    public final Activity activity;

    public ActivityLazyTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Integer invoke() {
        return activity.getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
    }
}
