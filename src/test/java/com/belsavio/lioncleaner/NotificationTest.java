/*
 * Exercises the ongoing notification service and the three routes that start it: the app's alarm,
 * its WorkManager worker and the cancel service. No test schedules the alarm or the work itself,
 * so both must already exist after the application's startup under Robolectric. Each route is
 * checked through nextNotifyServiceStart, which takes the next service start off the shadow
 * application's queue and fails unless it targets ForegroundNotifyServicePmc9dc.
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.belsavio.lioncleaner.activity.DoorActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.biliving.WorkerHelperPmc9dc;
import com.belsavio.lioncleaner.base.biliving.alarm.AlarmManagerServicePmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.CancelNotifiServicePmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.ForegroundNotifyServicePmc9dc;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The id the service posts its notification under, used to look that notification up in the
     * shadow NotificationManager.
     */
    private static final int ID = ForegroundNotifyServicePmc9dc.notificationId;

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** The start of the notification service that the app last asked for. */
    private Intent nextNotifyServiceStart() {
        // getNextStartedService removes the start from the queue, so each call checks a new start.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ForegroundNotifyServicePmc9dc.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void notifyServicePostsTheOngoingNotificationWhoseButtonsOpenDoorActivity() {
        // Records the service start without running it; the test then builds the service from that
        // intent.
        AppAManagerPmc9dc.INSTANCE.startNotifyService(true);
        // startCommand(0, 1) passes flags 0 and start id 1, as for a first start.
        Robolectric.buildService(ForegroundNotifyServicePmc9dc.class, nextNotifyServiceStart()).create().startCommand(0, 1);

        Notification posted = shadowOf(notifications).getNotification(ID);
        assertNotNull(posted);
        // FLAG_NO_CLEAR keeps the notification in place when the user clears all notifications.
        assertTrue((posted.flags & Notification.FLAG_NO_CLEAR) != 0);
        // Inflating the RemoteViews into a FrameLayout gives real views whose clicks fire the
        // buttons' pending intents.
        View shown = posted.contentView.apply(app, new FrameLayout(app));
        String[] links = {"clean", "device", "battery"};
        int[] buttons = {R.id.pmc9di_item_clean, R.id.pmc9di_item_device, R.id.pmc9di_item_battery};
        // links[i] pairs with buttons[i]: each button must open DoorActivity with "link2" set to
        // its word.
        for (int i = 0; i < buttons.length; i++) {
            shown.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(DoorActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(links[i], opened.getStringExtra("link2"));
        }

        // The speed refresh rebuilds and re-posts the notification every 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // assertNotSame checks identity, so a new Notification object must have been posted under
        // the same id.
        assertNotSame(posted, shadowOf(notifications).getNotification(ID));
    }

    @Test
    public void theAppsAlarmRunsTheAlarmServiceWhichStartsTheNotifyService() {
        // The saved intent inside the earliest scheduled alarm's PendingIntent names the service
        // that the alarm runs.
        Intent alarm = shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation)
                .getSavedIntent();
        assertEquals(AlarmManagerServicePmc9dc.class.getName(), alarm.getComponent().getClassName());

        Robolectric.buildService(AlarmManagerServicePmc9dc.class, alarm).create().startCommand(0, 1);
        nextNotifyServiceStart();
    }

    @Test
    public void theAppsWorkerStartsTheNotifyService() throws Exception {
        List<WorkInfo> scheduled = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(WorkerHelperPmc9dc.class.getName()).get();
        // The unique work is named after the worker class, and its first entry must still be
        // waiting to run.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

        // Parameters are built by hand with a direct executor so doWork can be called on the test
        // thread without WorkManager running it.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new WorkerHelperPmc9dc(app, params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        nextNotifyServiceStart();
    }

    @Test
    public void cancelServiceCancelsTheGivenNotificationAndRestoresThePermanentOne() {
        Notification other = new Notification.Builder(app, "").setSmallIcon(R.mipmap.pmc9dm_icon_notify_small).build();
        // Ids 7 and 8 share one notification, but only 7 is named in the cancel intent, so 8 must
        // remain.
        notifications.notify(7, other);
        notifications.notify(8, other);

        // All extras share the hidden key "".
        Intent cancel = new Intent(app, CancelNotifiServicePmc9dc.class).putExtra("", 7);
        CancelNotifiServicePmc9dc service = Robolectric.buildService(CancelNotifiServicePmc9dc.class, cancel)
                .create().startCommand(0, 1).get();

        assertNull(shadowOf(notifications).getNotification(7));
        assertNotNull(shadowOf(notifications).getNotification(8));
        // isStoppedBySelf shows that the service called stopSelf after its work.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Cancelling also requests a fresh start of the notify service.
        nextNotifyServiceStart();
    }
}
