/*
 * Rebuilds frames from chunks of a byte stream and hands each complete frame to a FrameHandler.
 * start must come before consume. After start, input is skipped until a chunk flags where a frame
 * begins. Each frame has a 3-byte header carrying a CRC flag and a 12-bit body length, and the
 * header and body may span several chunks. seek, a 0xFF start byte or a failed CRC all drop back
 * to waiting for sync.
 */
package com.veltefen.aar.core;

/**
 * 从流中重组帧
 */
public final class FrameReassembler implements FrameSource {
    private static final int HEADER_SIZE = 3;
    private static final int MAX_CHUNK = 32;
    /**
     * The largest frame is 3 header bytes plus a body of 0xFFF = 4095, which gives 4098, so the
     * buffer can grow to hold any frame.
     */
    private static final int BUFFER_LIMIT = 4098;  // 4KB + 2字节

    private final FrameHandler handler;
    private final ByteBuffer2 buffer;

    private boolean waitingForSync;
    /**
     * Counts bytes of the current frame received so far, header and body together, and doubles as
     * the write offset into buffer.data.
     */
    private int headerPos;
    private int frameLength;
    private boolean hasCrc;

    public FrameReassembler(FrameHandler handler) {
        this.handler = handler;
        buffer = new ByteBuffer2(MAX_CHUNK);
    }

    @Override
    public void start(Packet packet, Timestamp timestamp, FrameSource.Callback callback) {
        handler.init(packet, timestamp, callback);
        waitingForSync = true;
    }

    @Override
    public void consume(ByteBuffer2 data, int flags) {
        // Flag bit 0 means the chunk starts with a byte giving the offset to the next frame start.
        // For example, reading 5 at position 0 leaves savePos at 1, so payloadEnd is 6.
        boolean hasPayload = (flags & 1) != 0;

        int payloadEnd = -1;
        if (hasPayload) {
            int sep = data.readUnsignedByte();
            int savePos = data.getPosition();
            payloadEnd = savePos + sep;
        }

        // While unsynced, chunks without that offset byte are discarded whole. A flagged chunk
        // jumps to payloadEnd and begins a fresh frame there.
        if (waitingForSync) {
            if (!hasPayload) return;
            waitingForSync = false;
            data.setPosition(payloadEnd);
            headerPos = 0;
        }

        while (data.bytesLeft() > 0) {
            if (headerPos < HEADER_SIZE) {
                // The first byte is peeked, and the position restored, so it is still read as part
                // of the header. A value of 0xFF at a frame boundary stops parsing until the next
                // sync.
                if (headerPos == 0) {
                    int startByte = data.readUnsignedByte();
                    data.setPosition(data.getPosition() - 1);
                    if (startByte == 0xFF) {
                        waitingForSync = true;
                        return;
                    }
                }
                int toRead = Math.min(data.bytesLeft(), HEADER_SIZE - headerPos);
                data.readBytes(buffer.data, headerPos, toRead);
                headerPos += toRead;

                if (headerPos == HEADER_SIZE) {
                    buffer.reset(HEADER_SIZE);
                    buffer.skipBytes(1);
                    int b = buffer.readUnsignedByte();
                    int c = buffer.readUnsignedByte();
                    hasCrc = (b & 0x80) != 0;
                    // Bit 7 of the second header byte is the CRC flag, and its low 4 bits with the
                    // third byte form the body length. For example, 0x81 and 0x10 mean CRC on and
                    // a length of 3 + 272 = 275.
                    frameLength = HEADER_SIZE + (((b & 0xF) << 8) | c);

                    if (buffer.capacity() < frameLength) {
                        byte[] old = buffer.data;
                        // The new size doubles the current length but is at least frameLength and
                        // at most 4098. For example, from 32 with frameLength 275 this gives
                        // max(275, 64) = 275.
                        int newSize = Math.min(BUFFER_LIMIT, Math.max(frameLength, buffer.data.length * 2));
                        buffer.reset(newSize);
                        // The three header bytes already read are copied into buffer.data so the
                        // body can follow them.
                        System.arraycopy(old, 0, buffer.data, 0, HEADER_SIZE);
                    }
                }
                continue;
            }

            int rest = frameLength - headerPos;
            int n = Math.min(data.bytesLeft(), rest);
            data.readBytes(buffer.data, headerPos, n);
            headerPos += n;

            if (headerPos == frameLength) {
                if (hasCrc) {
                    // The frame is accepted only when crc32 over all frameLength bytes, seeded
                    // with -1, yields 0. The limit then drops the last 4 bytes so the handler does
                    // not see them.
                    int checksum = Checksum.crc32(buffer.data, 0, frameLength, -1);
                    if (checksum != 0) {
                        waitingForSync = true;
                        return;
                    }
                    buffer.reset(frameLength - 4);
                } else {
                    buffer.reset(frameLength);
                }
                // The same buffer is overwritten by the next frame, so the handler must finish
                // with it before returning.
                handler.onFrame(buffer);
                headerPos = 0;
            }
        }
    }

    @Override
    public void seek() {
        waitingForSync = true;
    }
}
