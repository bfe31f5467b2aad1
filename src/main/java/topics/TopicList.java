package topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * A collection of topics.
 */
public final class TopicList {
    public final List<Topic> topics;

    public TopicList(List<Topic> topics) {
        this.topics = topics;
    }

    /**
     * Check whether two TopicList have the same content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicList)) return false;
        TopicList topicList = (TopicList) o;
        // Make a copy to a set to exclude the impact of ordering
        return List.class.cast(this.topics).size() == List.class.cast(topicList.topics).size()
                && new HashSet<>(this.topics).equals(new HashSet<>(topicList.topics));
    }

    @Override
    public int hashCode() {
        // Hashed as a set, as equals compares them
        return Objects.hash(new HashSet<>(topics));
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }
}
