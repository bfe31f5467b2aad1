package topics;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

/**
 * Creates AdServices request builders.
 */
public final class RequestBuilders {

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
