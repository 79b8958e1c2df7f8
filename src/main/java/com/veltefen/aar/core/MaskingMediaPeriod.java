/*
 * Wraps a MediaPeriod that is created later from a MediaSource, so a caller can hold and prepare
 * this object before the real period exists. prepare and createPeriod may come in either order:
 * whichever runs second starts preparation of the inner period, passing this object as its
 * callback. The start position is an optional override if one is set, otherwise the constructor
 * value; the first selectTracks at the constructor position uses up the override. Before
 * createPeriod, isLoading and continueLoading return false and prepare errors come from the
 * source, while the other queries need the inner period.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import java.util.List;

public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    /**
     * 准备出错时调用的回调。
     */
    public interface PrepareErrorListener {

        /**
         * 在准备过程中抛出 IOException 时调用，只报告一次。
         *
         * @param mediaPeriodId   发生错误的 MediaPeriod 的标识。
         * @param error           加载错误。
         */
        void onPrepareError(MediaSource.MediaPeriodId mediaPeriodId, IOException error);

    }

    /** 表示未设置时间的值。 */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final MediaSource.MediaPeriodId mediaPeriodId;

    private final Allocator allocator;
    public final MediaSource mediaSource;

    @Nullable
    private MediaPeriod period;
    @Nullable
    private Callback callback;

    /**
     * Holds TIME_UNSET when there is no override, and goes back to TIME_UNSET after the first
     * matching selectTracks.
     */
    private long overriddenStartUs;
    private long startPositionUs;

    @Nullable
    private MaskingMediaPeriod.PrepareErrorListener prepareErrorListener;
    /**
     * Makes sure the listener hears only the first prepare error; later errors are swallowed
     * without a report.
     */
    private boolean errorReported;

    public MaskingMediaPeriod(
            MediaSource mediaSource,
            MediaSource.MediaPeriodId mediaPeriodId,
            Allocator allocator,
            long startPositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        this.overriddenStartUs = TIME_UNSET;
    }

    private long resolveStartPosition(long startPositionUs) {
        return overriddenStartUs != TIME_UNSET ? overriddenStartUs : startPositionUs;
    }

    @Override
    public boolean isLoading() {
        return period != null && period.isLoading();
    }

    @Override
    public long getBufferedPositionUs() {
        return Checksum.castNonNull(period).getBufferedPositionUs();
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, VideoComponent seekParameters) {
        return Checksum.castNonNull(period).getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return period != null && period.continueLoading(positionUs);
    }

    @Override
    public long getNextLoadPositionUs() {
        return Checksum.castNonNull(period).getNextLoadPositionUs();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        Checksum.castNonNull(period).reevaluateBuffer(positionUs);
    }

    @Override
    public long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // Example: start 0 and override 5000000 makes a call at 0 select at 5000000 and clear the
        // override, so a later call at 0 passes 0 through. A call at any other position leaves the
        // override in place.
        if (overriddenStartUs != TIME_UNSET && positionUs == startPositionUs) {
            positionUs = overriddenStartUs;
            overriddenStartUs = TIME_UNSET;
        }
        return Checksum.castNonNull(period)
                .selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    /**
     * 设置替代的开始位置，在准备和首次选择轨道时使用。
     */
    public void setOverriddenStartUs(long overriddenStartUs) {
        this.overriddenStartUs = overriddenStartUs;
    }

    /**
     * 创建 {@link MediaPeriod}。
     *
     * @param mediaPeriodId             用于创建 MediaPeriod 的标识。
     */
    public void createPeriod(MediaSource.MediaPeriodId mediaPeriodId) {
        // Resolving here means creation and preparation use the same position, with the override
        // taking priority.
        long startPositionUs = resolveStartPosition(this.startPositionUs);

        MediaPeriod mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, startPositionUs);
        period = mediaPeriod;
        // Without a stored callback, prepare has not run yet and will start preparation itself.
        if (callback != null) {
            mediaPeriod.prepare(this, startPositionUs);
        }
    }

    /**
     * 获取创建时给定的开始位置。
     */
    public long getStartPositionUs() {
        return startPositionUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        return Checksum.castNonNull(period).seekToUs(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        return Checksum.castNonNull(period).readDiscontinuity();
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        // The positionUs argument is ignored; the stored start or its override is used so it
        // matches createPeriod.
        this.callback = callback;
        if (period != null) {
            period.prepare(this, resolveStartPosition(startPositionUs));
        }
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Re-reports with this wrapper as the source, so the outer callback never sees the inner
        // period.
        Checksum.castNonNull(callback).onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        try {
            if (period != null) {
                period.maybeThrowPrepareError();
            } else {
                // With no inner period yet, the only error to surface is the source's own refresh
                // error.
                mediaSource.maybeThrowSourceInfoRefreshError();
            }
        } catch (IOException e) {
            // Without a listener the error propagates; with one it is never thrown, only reported
            // once.
            if (prepareErrorListener == null) {
                throw e;
            }
            if (!errorReported) {
                errorReported = true;
                prepareErrorListener.onPrepareError(mediaPeriodId, e);
            }
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        Checksum.castNonNull(callback).onContinueLoadingRequested(this);
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return Checksum.castNonNull(period).getTrackGroups();
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        Checksum.castNonNull(period).discardBuffer(positionUs, toKeyframe);
    }

    /**
     * 如果存在这样的 {@link MediaPeriod} ，则释放它。
     */
    public void releasePeriod() {
        if (period != null) {
            mediaSource.releasePeriod(period);
        }
    }

    public void setPrepareErrorListener(MaskingMediaPeriod.PrepareErrorListener listener) {
        this.prepareErrorListener = listener;
    }

    @Override
    public List getStreamKeys(List trackSelections) {
        return StreamKeyHelper.getStreamKeys(this, trackSelections);
    }
}
