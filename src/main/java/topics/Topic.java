package topics;

/**
 * One topic
 */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;

    public final int topicCode;

    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    /**
     * Check whether two Topic objects contain the same information.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Topic)) return false;
        Topic topic = (Topic) o;
        return this.taxonomyVersion == topic.taxonomyVersion
                && this.modelVersion == topic.modelVersion
                && this.topicCode == topic.topicCode;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(taxonomyVersion) * 31;
        result = (result + Long.hashCode(modelVersion)) * 31;
        return Integer.hashCode(topicCode) + result;
    }

    @Override
    public String toString() {
        return "Topic { " + "TaxonomyVersion=" + taxonomyVersion + ", ModelVersion=" + modelVersion
                + ", TopicCode=" + topicCode + " }";
    }
}
