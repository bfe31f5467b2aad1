/*
 * Builds the connection client for AppSet.API; AppSetApiClient registers this factory in its
 * static API descriptor.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import api.Connection;
import api.ServiceApi;
import client.ClientSettings;

public final class AppSetClientFactory extends ServiceApi.ClientBuilder<AppSetServiceClient, ServiceApi.Options.None> {

    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, Connection.Callbacks connectionCallbacks, Connection.FailedListener connectionFailedListener) {
        // Only the empty options type is accepted
        ServiceApi.Options.None options = (ServiceApi.Options.None) obj;
        // The options object must be ServiceApi.Options.None or the cast above throws
        // ClassCastException; 300 is passed unchanged to AppSetServiceClient.
        return new AppSetServiceClient(context, looper, 300, settings, connectionCallbacks, connectionFailedListener);
    }

}
