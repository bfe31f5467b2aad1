package app.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by MyApplication for a broadcast whose action is hidden. Nothing in the tree reads
 * anything it could record, so it only receives.
 */
public final class TimestampReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
