/*
 * Holds one media period in a playback queue together with its renderers, sample streams and
 * current track selection. The constructor registers the period with MediaPeriodQueue. It uses the
 * first half of the paired period uid to find a record, marks that record as playing, removes its
 * listener attachment, and creates a period from the record's media source. When a requested
 * content position is set, a ClippingMediaPeriod wraps that period. updateTrackSelection swaps the
 * selection and rebuilds the streams. discardStreams and continueLoading disable or enable the
 * selections only while nextHolder is null, and release hands the unwrapped period back to the
 * queue.
 */
package app.playback;

import android.util.Pair;

import app.memory.Allocator;
import app.util.view.ViewFinder;
import common.Logger;
import media.ClippingMediaPeriod;
import media.Loader;
import media.MediaPeriod;
import media.Parameters;
import media.PeriodIds;
import media.SampleStream;
import selection.TrackSelection;
import selection.TrackSelector;
import selection.TrackSelectorResult;

public final class MediaPeriodHolder {
    public final Renderer[] renderers;
    public final TrackSelector trackSelector;
    public final MediaPeriodQueue queue;
    public final Object mediaPeriod;
    public final Object uid;
    public final SampleStream[] sampleStreams;
    /**
     * One flag per renderer; after updateTrackSelection, true marks a renderer whose new selection
     * matched the old one and was not forced to be recreated.
     */
    public final boolean[] streamResetFlags;
    public boolean isPrepared;
    public boolean isLoadingFinished;
    public boolean hasEnabledTracks;
    public MediaPeriodInfo info;
    /**
     * Added to info.startPositionUs by getPositionInWindowUs.
     */
    public long rendererOffsetUs;
    public Parameters trackSelectorParameters;
    public TrackSelectorResult trackSelectorResult;
    /**
     * Next holder in the chain; while it is set, discardStreams and continueLoading do nothing.
     */
    public MediaPeriodHolder nextHolder;

    public MediaPeriodHolder(Renderer[] renderers, long rendererPositionOffsetUs, TrackSelector trackSelector, Allocator allocator, MediaPeriodQueue mediaPeriodQueue, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult) {
        this.renderers = renderers;
        this.rendererOffsetUs = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.queue = mediaPeriodQueue;
        PeriodIds.Id id = info.id;
        this.uid = id.periodUid;
        this.info = info;
        this.trackSelectorParameters = Parameters.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        this.sampleStreams = new SampleStream[renderers.length];
        this.streamResetFlags = new boolean[renderers.length];
        // Throws NullPointerException here if no queue was supplied.
        mediaPeriodQueue.getClass();
        // The period uid must be a Pair: its first element keys the record in recordsByUid, and
        // its second becomes the uid of the id handed to the media source.
        Pair pair = (Pair) id.periodUid;
        Object recordUid = pair.first;
        PeriodIds.Id copyWithPeriodUid = id.copyWithPeriodUid(pair.second);
        MediaPeriodQueue.Record record = (MediaPeriodQueue.Record) mediaPeriodQueue.recordsByUid.get(recordUid);
        // Throws NullPointerException when recordsByUid has no record for the uid, before the
        // record is added to playing.
        record.getClass();
        mediaPeriodQueue.playing.add(record);
        MediaPeriodQueue.Attachment attachment = mediaPeriodQueue.attachments.get(record);
        if (attachment != null) {
            attachment.mediaSource.removeEventListener(attachment.token);
        }
        record.ids.add(copyWithPeriodUid);
        // The created period is mapped back to its record in recordsByPeriod.
        MediaPeriod createPeriod = record.mediaSource.createPeriod(copyWithPeriodUid, allocator, info.startPositionUs);
        mediaPeriodQueue.recordsByPeriod.put(createPeriod, record);
        mediaPeriodQueue.updatePlayingPeriods();
        long requestedContentPositionUs = info.requestedContentPositionUs;
        // -9223372036854775807L is Long.MIN_VALUE + 1 and means no requested position; any other
        // value wraps the period with 0 and that position, the same bounds resetPosition restores
        // as startUs and endUs.
        this.mediaPeriod = requestedContentPositionUs != -9223372036854775807L
                ? new ClippingMediaPeriod(createPeriod, true, 0L, requestedContentPositionUs)
                : createPeriod;
    }

    /**
     * Disables selections first, then releases the period through the queue; a RuntimeException
     * from the queue is logged rather than rethrown.
     */
    public final void release() {
        discardStreams();
        try {
            Object obj = this.mediaPeriod;
            // A clipping wrapper is unwrapped so the queue receives the period it created.
            if (obj instanceof ClippingMediaPeriod) {
                this.queue.releasePeriod(((ClippingMediaPeriod) obj).mediaPeriod);
            } else {
                this.queue.releasePeriod((MediaPeriod) obj);
            }
        } catch (RuntimeException e) {
            Logger.warn("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    /**
     * Returns the position reported by the period's selectTracks. The parameter streamResetFlags
     * is passed to that call alongside the field of the same name, which holds the per-renderer
     * match results computed first.
     */
    public final long updateTrackSelection(TrackSelectorResult newTrackSelectorResult, long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        // A stream may be kept only where the new selection matches the current one.
        for (int i = 0; i < newTrackSelectorResult.length; i++) {
            // Example: with forceRecreateStreams false and renderer 1's selection equivalent to
            // the old one, flag 1 is true; forcing sets every flag to false.
            this.streamResetFlags[i] = !forceRecreateStreams && newTrackSelectorResult.isEquivalent(this.trackSelectorResult, i);
        }
        Renderer[] rendererArray = this.renderers;
        SampleStream[] streams = this.sampleStreams;
        for (int i = 0; i < rendererArray.length; i++) {
            // Renderers of kind -2 get no stream from the period: their slot is cleared before
            // selectTracks and, if the renderer is enabled, filled with a ViewFinder afterwards.
            if (((BaseRenderer) rendererArray[i]).kind == -2) {
                streams[i] = null;
            }
        }
        // Old selections are disabled before the result is replaced and the new ones enabled
        // afterwards, both only when nextHolder is null.
        discardStreams();
        this.trackSelectorResult = newTrackSelectorResult;
        continueLoading();
        Object obj = this.mediaPeriod;
        long selectTracks = ((MediaPeriod) obj).selectTracks(newTrackSelectorResult.selections, this.streamResetFlags, this.sampleStreams, streamResetFlags, positionUs);
        for (int i = 0; i < rendererArray.length; i++) {
            if (((BaseRenderer) rendererArray[i]).kind == -2 && this.trackSelectorResult.isRendererEnabled(i)) {
                streams[i] = new ViewFinder();
            }
        }
        // hasEnabledTracks becomes true only if a renderer other than kind -2 ends with a stream;
        // checkState requires the renderer to be enabled wherever there is a stream, and the
        // selection to be null wherever there is none.
        this.hasEnabledTracks = false;
        for (int i = 0; i < streams.length; i++) {
            SampleStream sampleStream = streams[i];
            TrackSelectorResult currentResult = this.trackSelectorResult;
            if (sampleStream != null) {
                ViewFinder.checkState(currentResult.isRendererEnabled(i));
                if (((BaseRenderer) rendererArray[i]).kind != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                ViewFinder.checkState(currentResult.selections[i] == null);
            }
        }
        return selectTracks;
    }

    /**
     * Example: a startPositionUs of 2000000 and a rendererOffsetUs of 500000 give 2500000.
     */
    public final long getPositionInWindowUs() {
        return this.info.startPositionUs + this.rendererOffsetUs;
    }

    /**
     * Restores a clipping wrapper's start to 0 and its end to the requested content position, with
     * the unset marker turned into Long.MIN_VALUE; a period that is not clipped is left alone.
     */
    public final void resetPosition() {
        Object obj = this.mediaPeriod;
        if (obj instanceof ClippingMediaPeriod) {
            long endUs = this.info.requestedContentPositionUs;
            if (endUs == -9223372036854775807L) {
                endUs = Long.MIN_VALUE;
            }
            ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) obj;
            clippingMediaPeriod.startUs = 0L;
            clippingMediaPeriod.endUs = endUs;
        }
    }

    /**
     * Only the last holder in the chain disables anything; each renderer that is enabled and has a
     * non-null selection gets its selection disabled.
     */
    public final void discardStreams() {
        if (this.nextHolder == null) {
            int i = 0;
            while (true) {
                TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
                if (i < trackSelectorResult.length) {
                    boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
                    TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                    if (isRendererEnabled && trackSelection != null) {
                        trackSelection.disable();
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Enables the same selections that discardStreams disables, and again only when nextHolder is
     * null.
     */
    public final void continueLoading() {
        if (this.nextHolder == null) {
            int i = 0;
            while (true) {
                TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
                if (i < trackSelectorResult.length) {
                    boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
                    TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                    if (isRendererEnabled && trackSelection != null) {
                        trackSelection.enable();
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Runs a fresh selection with the stored parameters and this period's id, then applies the
     * speed to each non-null selection. The result is returned, not stored, so trackSelectorResult
     * stays unchanged; an AppState from the selector propagates.
     */
    public final TrackSelectorResult setPlaybackSpeed(float playbackSpeed, SelectionContext selectionContext) throws AppState {
        Parameters parameters = this.trackSelectorParameters;
        MediaPeriodInfo mediaPeriodInfo = this.info;
        TrackSelectorResult select = this.trackSelector.select(this.renderers, parameters, mediaPeriodInfo.id, selectionContext);
        for (TrackSelection trackSelection : select.selections) {
            if (trackSelection != null) {
                trackSelection.setPlaybackSpeed(playbackSpeed);
            }
        }
        return select;
    }

    /**
     * Before preparation this returns the period's start. Once prepared, it uses the loader's
     * buffered position while tracks are enabled; a value of Long.MIN_VALUE, or having no enabled
     * tracks, yields info.durationUs instead.
     */
    public final long getNextLoadPositionUs() {
        long bufferedPositionUs;
        if (!this.isPrepared) {
            return this.info.startPositionUs;
        }
        if (this.hasEnabledTracks) {
            bufferedPositionUs = ((Loader) this.mediaPeriod).getBufferedPositionUs();
        } else {
            bufferedPositionUs = Long.MIN_VALUE;
        }
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.durationUs : bufferedPositionUs;
    }
}
