package topics;

import android.adservices.topics.TopicsManager;

public final class TopicsResponseConverter extends TopicsConverter {
    public TopicsResponseConverter(TopicsManager topicsManager) {
        super(topicsManager);
    }
}
