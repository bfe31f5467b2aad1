/*
 * Describes how to bind to the app set service by overriding ServiceConnectionClient hooks. These
 * give the features offered, the minimum service version, the start action and descriptor, and how
 * to wrap the returned binder. The constructor forwards every argument unchanged to the
 * superclass.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.Connection;
import app.set.id.AppSetKeys;
import client.ClientSettings;
import client.ServiceConnectionClient;
import services.ServiceFeature;

public final class AppSetServiceClient
        extends ServiceConnectionClient {

    public AppSetServiceClient(Context context, Looper looper, int i, ClientSettings settings, Connection.Callbacks connectionCallbacks, Connection.FailedListener connectionFailedListener) {
        super(context, looper, i, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final ServiceFeature[] getApiFeatures() {
        return AppSetKeys.keys;
    }

    @Override
    public final int getMinApkVersion() {
        // The same threshold AppSetApiClient checks before it issues a call.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local interface is reused only when it is already an AppSetServiceProxy; in every
        // other case the binder is wrapped in a new proxy.
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy) queryLocalInterface;
        }
        return new AppSetServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Must match the descriptor passed to queryLocalInterface above.
     */
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }
}
