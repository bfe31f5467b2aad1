/*
 * Checks that starting the Robolectric application ran the main-process setup. The instance
 * accessor and manager context must hold the app, the main process name must equal the package
 * name, a TimestampReceiver must be registered, and the "ymads" setting must read "[]".
 */
package com.belsavio.lioncleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;

import app.config.IntervalProvider;
import app.storage.TimestampReceiver;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startsTheMainProcessBranch() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        assertSame(app, MyApplication.InstanceAccessor.getInstance2());
        assertSame(app, AppAManagerPmc9dc.mContext);
        assertEquals(app.getPackageName(), AppAManagerPmc9dc.mainProcessName);
        boolean registered = false;
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            // The |= keeps the flag true once any registered receiver matches.
            registered |= receiver instanceof TimestampReceiver;
        }
        assertTrue(registered);
        assertEquals("[]", IntervalProvider.getInstance().getString("ymads"));
    }
}
