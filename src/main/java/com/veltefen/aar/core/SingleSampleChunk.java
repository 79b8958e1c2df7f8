/*
 * Media chunk that loads its whole data range as one sample for a single track. load opens the
 * remaining range and feeds bytes into the track output until input ends. It then writes one
 * sample's metadata with the total size and the chunk's start time. bytesLoaded persists between
 * calls, so a repeated load continues where the last one stopped.
 */
package com.veltefen.aar.core;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

public final class SingleSampleChunk extends BaseMediaChunk {
    private long bytesLoaded;
    private boolean loadCompleted;
    private final Format mediaFormat;
    private final int trackIndex;

    public SingleSampleChunk(DataSource dataSource, DataSpec dataSpec, Format format, int i, Object obj, long j, long j2, long j3, int i2, Format format2) {
        super(dataSource, dataSpec, format, i, obj, j, j2, -9223372036854775807L, -9223372036854775807L, j3);
        this.trackIndex = i2;
        this.mediaFormat = format2;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public void load() throws IOException, InterruptedException {
        ChunkOutput output = getOutput();
        output.setSampleOffset(0L);
        int trackIndex = this.trackIndex;
        int result = 0;
        TrackOutput trackOutput = output.track(0, trackIndex);
        trackOutput.format(this.mediaFormat);
        try {
            // resume from the bytes already loaded and read the rest as one sample
            DataSpec loadDataSpec = this.dataSpec.subrange(this.bytesLoaded);
            long length = this.dataSource.open(loadDataSpec);
            // A length of -1 stays -1; otherwise the end is counted from the chunk start, e.g. 400
            // remaining after 100 loaded gives 500.
            long end = length != -1L ? length + this.bytesLoaded : length;
            DefaultExtractorInput input = new DefaultExtractorInput(this.dataSource, this.bytesLoaded, end);
            // result starts at 0, so the first pass adds nothing; each sampleData return is added
            // until it returns -1.
            for (; result != -1; result = trackOutput.sampleData(input, Integer.MAX_VALUE, true)) {
                this.bytesLoaded += (long) result;
            }
            int sampleSize = (int) this.bytesLoaded;
            trackOutput.sampleMetadata(this.startTimeUs, 1, sampleSize, 0, null);
        } finally {
            Util.closeQuietly(this.dataSource);
        }
        // Reached only when reading and metadata finish without throwing; the data source is
        // closed either way.
        this.loadCompleted = true;
    }
}
