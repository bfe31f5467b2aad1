package topics;

import java.util.Objects;

/**
 * Parameters to getting Topics
 */
public final class TopicsRequest {

    public final String adsSdkName;

    public final boolean shouldRecordObservation;

    public TopicsRequest() {
        this("", false);
    }

    public static final class RequestOptions {

    }

    public TopicsRequest(
            String adsSdkName,
            boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsRequest)) return false;
        final TopicsRequest that = (TopicsRequest) o;
        return Objects.equals(this.adsSdkName, that.adsSdkName)
                && this.shouldRecordObservation == that.shouldRecordObservation;
    }

    @Override
    public int hashCode() {
        return adsSdkName.hashCode() * 31 + Boolean.hashCode(shouldRecordObservation);
    }

    @Override
    public String toString() {
        return "GetTopicsRequest: " + "adsSdkName=" + adsSdkName + ", shouldRecordObservation="
                + shouldRecordObservation;
    }
}
