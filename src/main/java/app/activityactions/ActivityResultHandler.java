/*
 * Implements a one-argument Kotlin function whose behaviour is fixed when it is built: resultType
 * picks the branch and activity is the NetSpeedActivity it works on. In the 0 branch the argument
 * is unboxed and handed to a NetSpeedUpdater on the UI thread; the default branch starts
 * CompleteActivity and finishes the activity. Both branches return Unit.INSTANCE, as a Kotlin
 * callback must.
 */
package app.activityactions;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Callback of NetSpeedActivity: resultType 0 shows a new speed value,
// any other value opens CompleteActivity and closes the screen.
public final class ActivityResultHandler implements Function1 {

    public final NetSpeedActivity activity;
    /**
     * Only 0 is treated specially; every other value, negative ones included, takes the default
     * branch.
     */
    public final int resultType;

    public ActivityResultHandler(NetSpeedActivity a, int resultType) {
      this.resultType = resultType;
      this.activity = a;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.resultType;
    NetSpeedActivity activity = this.activity;

    switch (i) {
      case 0:
        // A non-Double argument throws ClassCastException here; a null passes the cast but fails
        // at doubleValue below.
        Double d = (Double) obj;
        int DEFAULT_PROGRESS2 = NetSpeedActivity.DEFAULT_PROGRESS;
        byte[] bData10 = {};
        byte[] bKey10 = {};
        int n10 = 0;
        int m10 = 0;
        while (n10 < bData10.length) {
          if (m10 >= 8) {
            m10 = 0;
          }
          bData10[n10] ^= bKey10[m10];
          ++n10;
          ++m10;
        }
        Intrinsics.checkNotNullParameter(activity, new String(bData10, StandardCharsets.UTF_8));
        double doubleValue = ((Double)d).doubleValue();
        // runOnUiThread runs the updater at once when already on the UI thread and posts it
        // otherwise, so invoke may be called from any thread.
        activity.runOnUiThread(new NetSpeedUpdater(activity, doubleValue));
        return Unit.INSTANCE;
      default:
        int DEFAULT_PROGRESS = NetSpeedActivity.DEFAULT_PROGRESS;
        byte[] bData8 = {};
        byte[] bKey8 = {};
        int n8 = 0;
        int m8 = 0;
        while (n8 < bData8.length) {
          if (m8 >= 8) {
            m8 = 0;
          }
          bData8[n8] ^= bKey8[m8];
          ++n8;
          ++m8;
        }
        Intrinsics.checkNotNullParameter(activity, new String(bData8, StandardCharsets.UTF_8));

        int appLaunchRequest = CompleteActivity.defaultIndex;
        // The 4 is passed through as given; what it selects is decided by CompleteActivity.
        CompleteActivity.Launcher.start(activity, 4);
        // Close the activity.
        activity.finish();
        return Unit.INSTANCE;
    }
  }
}
