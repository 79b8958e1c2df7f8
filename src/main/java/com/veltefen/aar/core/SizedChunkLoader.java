/*
 * Abstract ExoPlayer media chunk that adds a duration value and leaves the loaded check to
 * subclasses. It passes data type 1, ExoPlayer's C.DATA_TYPE_MEDIA, to Chunk.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

public abstract class SizedChunkLoader extends Chunk {
    public final long durationUs;

    public SizedChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, long durationUs) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, mediaStartTimeUs, mediaEndTimeUs);
        // Rejects a null format, though only after the base constructor has run.
        Assertions.checkNotNull(trackFormat);
        this.durationUs = durationUs;
    }

    public long getNextIndex() {
        long j = this.durationUs;
        // -1 is passed through; any other value gives durationUs + 1, so 41 gives 42.
        return j == -1 ? -1L : 1 + j;
    }

    public abstract boolean isLoaded();
}
