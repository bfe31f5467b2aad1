/*
 * Holds an immutable ad-playback timeline: an array of AdGroup entries, each with per-ad states,
 * URIs and durations, plus an ad resume position, a content duration and a count of leading groups
 * that were removed. Group indices are logical: getAdGroup returns one shared empty placeholder
 * for indices below removedAdGroupCount and shifts higher indices down into adGroups. equals and
 * hashCode compare the groups element by element, and toString prints each stored group with one
 * character per ad state.
 */
package ads.playback;

import android.net.Uri;

import app.playback.ClearableTextHolder;
import app.util.objects.ObjectUtil;
import app.util.view.ViewFinder;
import codec.DelayedHelper;
import crypto.ContentWriter;

import java.util.Arrays;

public final class AdPlaybackState implements ClearableTextHolder {

    /**
     * No stored groups and no removed ones, so adGroupCount is 0.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0], 0L, -9223372036854775807L, 0);

    /**
     * Returned by {@link #getAdGroup} for indices below {@link #removedAdGroupCount}.
     */
    public static final AdGroup placeholderGroup;

    public static final DelayedHelper sentinelHolder;

    static {
        int[] states = new int[0];
        Uri[] uris = new Uri[0];
        long[] durationsUs = new long[0];
        // Both sizes are Math.max(0, 0), so every copy and fill below yields an empty array, and
        // the state and URI arrays get the equal length 0 that the AdGroup constructor checks.
        int stateCount = Math.max(0, 0);
        int[] paddedStates = Arrays.copyOf(states, stateCount);
        Arrays.fill(paddedStates, 0, stateCount, 0);
        int durationCount = Math.max(0, 0);
        long[] paddedDurationsUs = Arrays.copyOf(durationsUs, durationCount);
        Arrays.fill(paddedDurationsUs, 0, durationCount, -9223372036854775807L);
        Uri[] copiedUris = Arrays.copyOf(uris, 0);
        // Placeholder with time 0, count 0, no ads, resume time 0 and not marked as the last
        // group; this one instance is shared by every removed index.
        placeholderGroup = new AdGroup(0L, 0, paddedStates, copiedUris, paddedDurationsUs, 0L, false);
        sentinelHolder = new DelayedHelper(13);
    }

    /**
     * Represents a group of ads, with information about their states.
     */
    public static final class AdGroup implements ClearableTextHolder {

        public static final ContentWriter sentinel = new ContentWriter(14);

        /**
         * The time of the ad group, in microseconds.
         */
        public final long timeUs;
        /**
         * Stored as given and used in equals and hashCode; nothing here ties it to the array
         * lengths.
         */
        public final int count;
        /**
         * The URI of each ad in the ad group.
         */
        public final Uri[] adUris;
        /**
         * The state of each ad in the ad group.
         */
        public final int[] adStates;

        /**
         * The durations of each ad in the ad group, in microseconds.
         */
        public final long[] adDurationsUs;
        public final long contentResumeTimeUs;
        /**
         * When set, {@link #findNextAdIndex} does not skip ads by their state.
         */
        public final boolean isLastGroup;

        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeTimeUs, boolean isLastGroup) {
            // Only states and URIs are compared here; durations are unchecked, although toString
            // reads adDurationsUs[j] for every state index j, so that array needs at least as many
            // entries. The arrays are kept by reference, not copied.
            ViewFinder.checkArgument((states.length == uris.length));
            this.timeUs = timeUs;
            this.count = count;
            this.adStates = states;
            this.adUris = uris;
            this.adDurationsUs = durationsUs;
            this.contentResumeTimeUs = contentResumeTimeUs;
            this.isLastGroup = isLastGroup;
        }



        /**
         * Returns the index of the first ad after {@code j} whose state is 0 or 1, or the number of ad states if there
         * is none. When {@link #isLastGroup} is set, returns {@code j + 1}.
         */
        public final int findNextAdIndex(int j) {
            int i = j + 1;
            // Example: states {2, 3, 0} and j = -1 check index 0 (state 2) and index 1 (state 3),
            // then return 2 at state 0; with j = 2 the loop never runs and 3, the length, is
            // returned.
            while (i < adStates.length && !isLastGroup) {
                int i2 = adStates[i];
                if (i2 == 0 || i2 == 1) {
                    return i;
                }
                i++;
            }
            return i;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || AdGroup.class != obj.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) obj;
            // Arrays are compared by content, so two groups built from distinct but equal arrays
            // are equal.
            return (timeUs == adGroup.timeUs && count == adGroup.count && Arrays.equals(adUris, adGroup.adUris) && Arrays.equals(adStates, adGroup.adStates) && Arrays.equals(adDurationsUs, adGroup.adDurationsUs) && contentResumeTimeUs == adGroup.contentResumeTimeUs && isLastGroup == adGroup.isLastGroup);
        }

        @Override
        public final int hashCode() {
            int result = count;
            // Each long is folded by XORing its high 32 bits into its low 32 bits before mixing,
            // and every field that equals compares is included, so equal groups hash alike.
            result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
            result = 31 * result + Arrays.hashCode(adUris);
            result = 31 * result + Arrays.hashCode(adStates);
            result = 31 * result + Arrays.hashCode(adDurationsUs);
            result = 31 * result + (int) (contentResumeTimeUs ^ (contentResumeTimeUs >>> 32));
            result = 31 * result + (isLastGroup ? 1 : 0);
            return result;
        }
    }

    /**
     * The number of ad groups.
     */
    public final int adGroupCount;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    /**
     * Ad group indices below this value map to {@link #placeholderGroup}.
     */
    public final int removedAdGroupCount;
    public final AdGroup[] adGroups;

    public AdPlaybackState(AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int adGroupOffset) {
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        // The count includes removed groups: an offset of 2 with 3 stored groups gives 5, where
        // indices 0 and 1 are placeholders and 2 to 4 map to adGroups[0] to adGroups[2].
        adGroupCount = adGroupOffset + adGroups.length;
        this.adGroups = adGroups;
        removedAdGroupCount = adGroupOffset;
    }


    public final AdGroup getAdGroup(int adGroupIndex) {
        // Example: with removedAdGroupCount 2, index 3 reads adGroups[1]; an index at or past
        // adGroupCount runs off the array and throws ArrayIndexOutOfBoundsException.
        return (adGroupIndex < removedAdGroupCount) ? placeholderGroup : adGroups[adGroupIndex - removedAdGroupCount];
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        return (ObjectUtil.areEqual(null, null) && adGroupCount == adPlaybackState.adGroupCount && adResumePositionUs == adPlaybackState.adResumePositionUs && contentDurationUs == adPlaybackState.contentDurationUs && removedAdGroupCount == adPlaybackState.removedAdGroupCount && Arrays.equals(adGroups, adPlaybackState.adGroups));
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, as if the count had passed through two rounds of multiplying by 31;
        // unlike AdGroup, the long fields are cast to int, keeping only their low 32 bits, which
        // still gives equal states equal hashes.
        int result = adGroupCount * 961 + (int) adResumePositionUs;
        result = 31 * result + (int) contentDurationUs;
        result = 31 * result + removedAdGroupCount;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public final String toString() {
        // Only the resume position and the stored groups are printed; removed placeholder groups
        // and the content duration do not appear.
        StringBuilder stringBuilder = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=");
        stringBuilder.append(adResumePositionUs).append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            stringBuilder.append("adGroup(timeUs=");
            stringBuilder.append(adGroups[i].timeUs);
            stringBuilder.append("");

            // Example: a group with timeUs 0, states {1, 2} and durations {5, 7} prints
            // adGroup(timeUs=0ad(state=R, durationUs=5), ad(state=S, durationUs=7)]).
            for (int j = 0; j < adGroups[i].adStates.length; j++) {
                stringBuilder.append("ad(state=");
                switch (adGroups[i].adStates[j]) {
                    case 0:
                        stringBuilder.append('_');
                        break;
                    case 4:
                        stringBuilder.append('!');
                        break;
                    case 1:
                        stringBuilder.append('R');
                        break;
                    case 3:
                        stringBuilder.append('P');
                        break;
                    case 2:
                        stringBuilder.append('S');
                        break;
                    default:
                        stringBuilder.append('?');
                        break;
                }
                stringBuilder.append(", durationUs=");
                stringBuilder.append(adGroups[i].adDurationsUs[j]);
                stringBuilder.append(')');
                // Separators go only between items, so the last ad and the last group get none.
                if (j < adGroups[i].adStates.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append("])");
            if (i < adGroups.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("])");
        return stringBuilder.toString();
    }
}
