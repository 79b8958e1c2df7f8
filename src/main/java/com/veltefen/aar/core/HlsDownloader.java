package com.veltefen.aar.core;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A downloader for segmented streams.
 */
public final class HlsDownloader extends SegmentDownloader<StreamManifest> {

  /**
   * @param uri The {@link Uri} of the stream.
   * @param keys Keys defining which renditions to download.
   * @param constructorHelper A helper for instantiating various objects needed for downloading.
   */
  public HlsDownloader(Uri uri, List<StreamKey> keys, DownloaderConstructorHelper constructorHelper) {
    // The given stream URI is turned into the manifest URI before being passed to the base class.
    super(ManifestUriUtil.toManifestUri(uri), keys, constructorHelper);
  }

  @Override
  public StreamManifest parse(DataSource dataSource, DataSpec dataSpec) throws IOException {
    return UriLoader2.loadSpec(
            dataSource,
            new ManifestParser(),
            dataSpec,
            4);
  }

  @Override
  public List<SegmentDownloader.Segment> getSegments(
      DataSource dataSource, StreamManifest playlist, boolean allowIncompleteList) {
    // Entries are ordered by element, then format, then chunk. Start times depend only on the
    // chunk index, so each start time repeats once per format.
    ArrayList<SegmentDownloader.Segment> segments = new ArrayList<>();

    // Add one segment per format and chunk of every element of the playlist.
    for (StreamManifest.StreamElement variant : playlist.streamElements) {
      // One segment per format and chunk, e.g. 3 formats with 10 chunks gives 30 segments for that
      // element.
      for (int i = 0; i < variant.formats.length; i++) {
        for (int j = 0; j < variant.chunkCount; j++) {
          segments.add(new SegmentDownloader.Segment(variant.getChunkStartTime(j), new DataSpec(variant.buildRequestUri(i, j))));
        }
      }
    }

    return segments;
  }
}
