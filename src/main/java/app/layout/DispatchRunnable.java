/*
 * Runs one of several unrelated deferred actions, chosen by the integer kind given at
 * construction, against two untyped objects: a payload and a target. Each branch casts those
 * objects to the types it expects, so the creator must pair each kind with matching objects. The
 * branches cover an executor hand-off, a web-view script call, measurement-service requests, a
 * session-id reply, an app-launch send, a bundle relay and a task-success callback. The instance
 * is immutable and every branch returns after its single action.
 */
package app.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.uMmUVww;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import crypto2.AnalyticsHost;
import crypto2.ConsentSettings;
import crypto2.EventLog;
import crypto2.LaunchRequest;
import crypto2.ResultSender;
import crypto2.ServiceBinder;
import crypto2.ServiceConnector;
import crypto2.SessionComponent;
import crypto2.StoredState;
import listeners.BundleRelay;
import app.library.RegistrarDispatcher;
import session.SessionManager;

/**
 * Kind 0 to 5 select the branches below; any other value falls through to the task-success
 * delivery.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Takes the payload first and the target last, the reverse of the four-argument constructor.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                EndIconDelegate endIconDelegate = (EndIconDelegate) this.payload;
                endIconDelegate.getClass();
                core.ServiceRegistry registry = core.ServiceRegistry.INSTANCE;
                Context context = endIconDelegate.context;
                // The registry decides whether the delegate's name and value are supported for its
                // context; only supported ones reach the executor.
                boolean z = registry.contextActions.isSupported(context, endIconDelegate.name, endIconDelegate.value);
                if (!z) {
                    registry.contextActions.handleUnsupported(context, endIconDelegate.name, endIconDelegate.value);
                    return;
                } else {
                    ((uMmUVww) this.target).execute(new DelegateTask(endIconDelegate, 0));
                    return;
                }
            }
            case 1:
                ((handlers.WebHandler) this.payload).client.webView.evaluateJavascript((String) this.target, null);
                return;
            case 2: {
                // Builds the connector from the service in the target, then defers the request
                // until the connection is up; the payload is the callback passed along.
                ServiceConnector configure = RegistrarDispatcher.configure(((AppMeasurementDynamiteService) this.target).uUWVw);
                LaunchRequest request = configure.createRequest(false);
                configure.runWhenConnected(new handlers.ServiceTask(configure, request, (com.google.android.gms.internal.measurement.nmWVuwWv_2) this.payload, 2));
                return;
            }
            case 3: {
                SessionComponent component = (SessionComponent) this.target;
                // The id stays null when analytics-storage consent is not granted, when the stored
                // state has expired at the current time, or when the stored id is zero; only
                // otherwise is it boxed.
                Long l = null;
                SessionManager sessionManager = component.session();
                if (!sessionManager.state().consent().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                    sessionManager.logger().debug.log("Analytics storage consent denied; will not get session id");
                } else {
                    StoredState state = sessionManager.state();
                    ((AnalyticsHost) sessionManager.host).clock.getClass();
                    if (state.hasExpired(System.currentTimeMillis()) || sessionManager.state().sessionId.get() == 0) {
                        l = null;
                    } else {
                        l = Long.valueOf(sessionManager.state().sessionId.get());
                    }
                }
                AnalyticsHost host = (AnalyticsHost) component.host;
                com.google.android.gms.internal.measurement.nmWVuwWv_2 callback = (com.google.android.gms.internal.measurement.nmWVuwWv_2) this.payload;
                // A non-null id goes through the host's result sender after it is readied; a null
                // id is reported straight to the callback with a null argument.
                if (l != null) {
                    ResultSender resultSender = host.resultSender;
                    AnalyticsHost.ensureReady(resultSender);
                    resultSender.sendLong(callback, l);
                    return;
                }
                try {
                    callback.vVnm(null);
                    return;
                } catch (RemoteException e) {
                    EventLog eventLog = host.eventLog;
                    AnalyticsHost.ensureLogReady(eventLog);
                    // A remote failure while replying is logged, not rethrown, so the runnable
                    // never throws it.
                    eventLog.error.logWithCause("getSessionId failed with exception", e);
                    return;
                }
            }
            case 4: {
                LaunchRequest launchRequest = (LaunchRequest) this.payload;
                ServiceConnector connector = (ServiceConnector) this.target;
                ServiceBinder binder = connector.service;
                // With no bound service the launch request is dropped and only an error is logged.
                if (binder == null) {
                    connector.logger().error.log("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    // Storage is committed, queued data flushed and the next run scheduled only
                    // after the launch is sent; a remote failure skips all three.
                    binder.sendLaunch(launchRequest);
                    ((AnalyticsHost) connector.host).storage().commit();
                    connector.sendQueued(binder, null, launchRequest);
                    connector.scheduleNext();
                    return;
                } catch (RemoteException e2) {
                    connector.logger().error.logWithCause("Failed to send app launch to the service", e2);
                    return;
                }
            }
            case 5:
                ((BundleRelay) this.target).listener.onBundle((Bundle) this.payload);
                return;
            default:
                // The listener is read and called while holding the entry's lock; a null listener
                // means the task result is not read at all.
                synchronized (((tasks.ListenerEntry) this.target).lock) {
                    tasks.SuccessListener listener = ((tasks.ListenerEntry) this.target).listener;
                    if (listener != null) {
                        listener.onSuccess(((tasks.Task) this.payload).getResult());
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Target comes first and payload second here; the boolean argument is not stored.
     */
    public DispatchRunnable(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.payload = obj2;
        this.target = obj;
    }
}
