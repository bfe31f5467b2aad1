package actions;

import android.app.Activity;
import android.view.View;

/** A screen title with a back arrow: clicking it leaves the screen. */
public final class TitleClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public TitleClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
