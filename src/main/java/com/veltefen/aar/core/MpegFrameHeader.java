package com.veltefen.aar.core;

import androidx.annotation.Nullable;

/**
 * Decodes a 32-bit MPEG audio frame header. The fields use the standard bit layout, with the sync
 * word in the top 11 bits.
 */
public final class MpegFrameHeader {

    public static final int BUFFER_SIZE = 4096;

    private static final String[] MIME_TYPES = {
            "audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg",
    };
    /**
     * Indexed by the 2-bit sample rate field for MPEG-1. MPEG-2 halves these values and MPEG-2.5
     * quarters them.
     */
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    /**
     * Each bitrate table is indexed by bitrateIndex - 1. Indices 0 (free format) and 15 are
     * rejected, which leaves 14 entries for indices 1 to 14.
     */
    private static final int[] BITRATES_V1_L1 =
            {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000,
                    416000, 448000};
    private static final int[] BITRATES_V2_L1 =
            {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000,
                    224000, 256000};
    private static final int[] BITRATES_V1_L2 =
            {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
                    320000, 384000};
    private static final int[] BITRATES_V1_L3 =
            {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
                    256000, 320000};
    private static final int[] BITRATES_V2_L2_L3 =
            {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
                    160000};

    private static final int SAMPLES_LAYER1 = 384;
    private static final int SAMPLES_LAYER2_MPEG1 = 1152;
    private static final int SAMPLES_LAYER3_MPEG1 = 1152;
    private static final int SAMPLES_LAYER3_MPEG2 = 576;

    /**
     * MPEG-1 (ISO/IEC 11172-3), MPEG-2 (ISO/IEC 13818-3) or MPEG-2.5 audio version ID.
     */
    public int version;

    /**
     * Sample rate in samples/sec.
     */
    public int sampleRate;

    /**
     * Bit rate in bits/sec.
     */
    public int bitrate;

    /**
     * Number of audio channels in the frame.
     */
    public int channelCount;

    /**
     * MIME type corresponding to the frame's MPEG layer.
     */
    @Nullable
    public String mimeType;

    /**
     * Size of the frame associated with this header, in bytes.
     */
    public int frameSize;

    /**
     * Number of samples contained in the header's frame.
     */
    public int samplesPerFrame;

    /**
     * Returns number of samples contained in a whole frame of audio given its header, or -1 if
     * this information is not available.
     */
    public static int getSamplesPerFrame(int header) {
        if (!isValidHeader(header)) {
            return -1;
        }
        // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
        int version = (header >>> 19) & 0x03;
        if (version == 1) {
            return -1;
        }
        // The layer field counts down: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is
        // reserved.
        int layer = (header >>> 17) & 0x03;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 0x0f;
        // The sample rate index is checked here as well, so this returns -1 for exactly the
        // headers getFrameSize rejects.
        if (bitrateIndex == 0 || bitrateIndex == 0x0f
                || ((header >>> 10) & 0x03) == 0x03) {
            return -1;
        }
        return computeSamplesPerFrame(version, layer);
    }

    /**
     * Returns the size of the frame associated with {@code header}, or -1 if it is invalid.
     */
    public static int getFrameSize(int header) {
        if (!isValidHeader(header)) {
            return -1;
        }
        int version = (header >>> 19) & 0x03;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 0x03;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 0x0f;
        if (bitrateIndex == 0 || bitrateIndex == 0x0f) {
            return -1;
        }
        int samplingRateIndex = (header >>> 10) & 0x03;
        if (samplingRateIndex == 0x03) {
            return -1;
        }

        // For example, index 0 gives 44100 Hz for MPEG-1, 22050 for MPEG-2 and 11025 for MPEG-2.5.
        int sampleRate = SAMPLE_RATES[samplingRateIndex];
        if (version == 2) { // MPEG-2
            sampleRate /= 2;
        } else if (version == 0) { // MPEG-2.5
            sampleRate /= 4;
        }

        int padding = (header >>> 9) & 0x01;
        if (layer == 3) { // Layer I (layer == 3)
            int bitrate =
                    version == 3 ? BITRATES_V1_L1[bitrateIndex - 1] : BITRATES_V2_L1[bitrateIndex - 1];
            return (12 * bitrate / sampleRate + padding) * 4;
        } else { // Layer II (layer == 2) or III (layer == 1)
            int bitrate;
            if (version == 3) { // MPEG-1
                bitrate =
                        layer == 2
                                ? BITRATES_V1_L2[bitrateIndex - 1]
                                : BITRATES_V1_L3[bitrateIndex - 1];
            } else { // MPEG-2 or MPEG-2.5
                bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
            }
            if (version == 3) { // MPEG-1
                // Integer division truncates: 128000 bit/s at 44100 Hz gives 144 * 128000 / 44100
                // = 417, or 418 with padding.
                return 144 * bitrate / sampleRate + padding;
            } else { // MPEG-2 or MPEG-2.5
                // Layer III in MPEG-2 and MPEG-2.5 carries 576 samples, half of Layer II, so its
                // coefficient is halved to 72.
                int coefficient = layer == 1 ? 72 : 144;
                return coefficient * bitrate / sampleRate + padding;
            }
        }
    }

    /**
     * Callers pass only version and layer values that are already validated, and layer 0 throws.
     * Layer II is 1152 samples for every version.
     */
    private static int computeSamplesPerFrame(int version, int layer) {
        switch (layer) {
            case 1:
                return (version == 3) ? SAMPLES_LAYER3_MPEG1 : SAMPLES_LAYER3_MPEG2;
            case 2:
                return SAMPLES_LAYER2_MPEG1;
            case 3:
                return SAMPLES_LAYER1;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Parses the fields in an MPEG audio frame header.
     *
     * @param headerData The first four bytes (should include the sync bits) of the header.
     * @param header     An {@link MpegFrameHeader} to populate with the header data.
     * @return Whether the frame header was successfully parsed.
     */
    public static boolean parseHeader(int headerData, MpegFrameHeader header) {
        // On a false return the header object is left unchanged, because its fields are written
        // only after every check passes.
        if (!isValidHeader(headerData)) {
            return false;
        }

        int version = (headerData >>> 19) & 0x03;
        if (version == 1) {
            return false;
        }

        int layer = (headerData >>> 17) & 0x03;

        if (layer == 0) {
            return false;
        }

        int bitrateIndex = (headerData >>> 12) & 0x0f;
        if (bitrateIndex == 0 || bitrateIndex == 0x0f) {
            return false;
        }

        int samplingRateIndex = (headerData >>> 10) & 0x03;
        if (samplingRateIndex == 0x03) {
            return false;
        }

        int sampleRate = SAMPLE_RATES[samplingRateIndex];
        if (version == 2) { // MPEG-2
            sampleRate /= 2;
        } else if (version == 0) { // MPEG-2.5
            sampleRate /= 4;
        }

        int frameSize;
        int bitrate;
        int samplesPerFrame = computeSamplesPerFrame(version, layer);
        int padding = (headerData >>> 9) & 0x01;
        if (layer == 3) { // Layer I (layer == 3)
            bitrate =
                    version == 3 ? BITRATES_V1_L1[bitrateIndex - 1] : BITRATES_V2_L1[bitrateIndex - 1];
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
        } else { // Layer II (layer == 2) or III (layer == 1)
            if (version == 3) { // MPEG-1
                bitrate =
                        layer == 2
                                ? BITRATES_V1_L2[bitrateIndex - 1]
                                : BITRATES_V1_L3[bitrateIndex - 1];
                frameSize = 144 * bitrate / sampleRate + padding;
            } else { // MPEG-2 or MPEG-2.5
                bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
                int coefficient = layer == 1 ? 72 : 144;
                frameSize = coefficient * bitrate / sampleRate + padding;
            }
        }

        // 3 - layer maps Layer I, II and III to the MIME_TYPES entries in that order.
        String mimeType = MIME_TYPES[3 - layer];
        // Channel mode 3 is single channel; every other mode is reported as two channels.
        int channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        header.setHeader(version, mimeType, frameSize, sampleRate, channels, bitrate, samplesPerFrame);
        return true;
    }

    private void setHeader(int version,
                           String mimeType,
                           int frameSize,
                           int sampleRate,
                           int channels,
                           int bitrate,
                           int samplesPerFrame) {
        this.version = version;
        this.mimeType = mimeType;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelCount = channels;
        this.bitrate = bitrate;
        this.samplesPerFrame = samplesPerFrame;
    }

    private static boolean isValidHeader(int headerData) {
        // Valid only when all 11 sync bits are set.
        return (headerData & 0xFFE00000) == 0xFFE00000;
    }

}
