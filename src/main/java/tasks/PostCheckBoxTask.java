package tasks;

import com.belsavio.lioncleaner.activity.NetSpeedActivity;

/** Posted once the speed screen is laid out: sets the gauge needle on 0 about its pivot. */
public final class PostCheckBoxTask implements Runnable {
    public final int kind;
    public final NetSpeedActivity activity;

    public PostCheckBoxTask(int kind, NetSpeedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.animateNetProgress(0f);
    }
}
