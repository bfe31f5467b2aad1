/*
 * Requests the app set ID from the remote service. getTask first checks service availability, then
 * builds a single service call whose action is an AppSetIdRequest bound to this client, and runs
 * it through the inherited execute. The static API descriptor links this client to
 * AppSetClientFactory, which builds the connection.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.ServiceApi;
import api.ServiceClient;
import api.StatusException;
import app.set.id.AppSetIdResult;
import app.set.id.AppSetKeys;
import app.set.id.TaskHolder;
import calls.BuiltServiceCall;
import calls.ServiceCall;
import remote.AppSetIdRequest;
import services.Availability;
import services.ServiceFeature;
import tasks.Task;
import tasks.TaskResults;

public final class AppSetApiClient
        extends ServiceClient<ServiceApi.Options.None>
        implements TaskHolder {

    public static final ServiceApi<ServiceApi.Options.None> API;

    static {
        ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey<>();
        AppSetClientFactory clientFactory = new AppSetClientFactory();
        API = new ServiceApi<>("AppSet.API", clientFactory, clientKey);
    }

    public final Availability availability;
    public final Context context;

    public AppSetApiClient(Context context, Availability commonApi) {
        super(context, API, ServiceApi.Options.NONE, ServiceClient.Settings.DEFAULT);
        this.availability = commonApi;
        this.context = context;
    }

    @Override
    public final Task<AppSetIdResult> getTask() {
        // Only a zero result from checkAvailable lets the call go out. The threshold is the same
        // value AppSetServiceClient returns from getMinApkVersion.
        if (availability.checkAvailable(context, 212800000) == 0) {
            ServiceCall.Builder builder = new ServiceCall.Builder<>();
            builder.autoResolve = true;
            builder.methodKey = 0;
            builder.features = new ServiceFeature[]{AppSetKeys.appSetIdKey};
            builder.action = new AppSetIdRequest(this);
            // These assignments replace the two above, so the call is built with autoResolve false
            // and method key 27601.
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, new BuiltServiceCall(builder, builder.features, builder.autoResolve, builder.methodKey));
        }
        // Any non-zero availability result gives an already-failed task holding a StatusException
        // with code 17, so callers see the failure through the task, not as a thrown exception.
        return TaskResults.failed(new StatusException(new Status(17, null, null, null)));
    }
}
