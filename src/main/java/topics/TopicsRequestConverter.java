package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

/**
 * Converts a {@link TopicsRequest} into the platform {@link GetTopicsRequest}.
 */
public final class TopicsRequestConverter extends TopicsConverter {

    public TopicsRequestConverter(TopicsManager topicsManager) {
        super(topicsManager);
    }

    @Override
    public GetTopicsRequest convertRequest(TopicsRequest request) {
        return RequestBuilders.newTopicsRequestBuilder().setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation).build();
    }

}
