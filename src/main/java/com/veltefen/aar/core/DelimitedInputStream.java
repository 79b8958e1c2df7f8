/*
 * Presents a file as a stream of only the bytes that lie between start and end markers, skipping
 * everything outside them. Raw chunks are read into buffer, skipToMarker moves matchStart past the
 * next START_MARKER, fillUntilDelimiter copies bytes up to END_MARKER into data, and
 * findLastMarker sets readPos just after the last start marker inside that copy. read serves data
 * one byte at a time and repeats the cycle when data runs out. matchStart and bufferLimit are
 * cursors shared by every search step, and compactAndFill resets both whenever it shifts the
 * buffer.
 */
package com.veltefen.aar.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DelimitedInputStream extends InputStream {
    public static final int BUFFER_SIZE = 8192;
    /**
     * Raw bytes from the source; only indices below bufferLimit are valid.
     */
    public byte[] buffer;
    /**
     * Bytes of the current segment; stays null until the first read calls resetBuffer.
     */
    public byte[] data;
    public InputStream source;
    public int dataEnd = 0;
    public int readPos = 0;
    public boolean eof = false;
    /**
     * Next position in buffer not yet scanned for a marker.
     */
    public int matchStart = 0;
    public int bufferLimit = 0;

    public DelimitedInputStream(File file) throws IOException {
        this(file, 8192);
    }

    public DelimitedInputStream(File file, int bufferSize) throws IOException {
        this.source = new FileInputStream(file);
        this.buffer = new byte[bufferSize];
    }

    @Override // java.io.InputStream
    public int available() {
        // Counts only the unread bytes of the current segment, not bytes still waiting in buffer
        // or in the file.
        int readAvailable = this.dataEnd;
        int i = this.readPos;
        return readAvailable - i;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.source.close();
    }

    public void appendBuffer(byte[] bb, int off, int till) {
        // Grows data by till - off bytes; for example, 5 bytes of data with off 10 and till 14
        // become 9 bytes.
        byte[] appended = new byte[(this.data.length + till) - off];
        System.arraycopy(this.data, 0, appended, 0, this.data.length);
        System.arraycopy(bb, off, appended, this.data.length, till - off);
        this.data = appended;
        this.dataEnd = (this.dataEnd + till) - off;
    }

    // Copies bytes into data until the end marker is found or the source is exhausted
    public void fillUntilDelimiter() throws IOException {
        while (true) {
            // Makes sure a whole marker could fit after matchStart before the search starts.
            if (this.matchStart + StreamMarkers.MARKER_LENGTH > this.bufferLimit) {
                compactAndFill();
            }
            int nextMarkerStart = findPattern(StreamMarkers.END_MARKER, this.matchStart, this.bufferLimit, true);
            if (nextMarkerStart != -1) {
                // Bytes before the end marker join the segment, and the marker itself is stepped
                // over.
                appendBuffer(this.buffer, this.matchStart, nextMarkerStart);
                this.matchStart = nextMarkerStart + StreamMarkers.MARKER_LENGTH;
                return;
            }
            // This chunk holds no end marker, so all of it is kept and scanning restarts at index
            // 0 of the next chunk.
            appendBuffer(this.buffer, this.matchStart, this.bufferLimit);
            this.bufferLimit = this.source.read(this.buffer);
            this.matchStart = 0;
            // The source ended inside a segment; eof makes the next read return -1, so the bytes
            // gathered here are never returned.
            if (this.bufferLimit == -1) {
                this.eof = true;
                return;
            }
        }
    }

    public boolean matchesAt(byte[] bb, byte[] pattern, int start) {
        int idx = start;
        for (int i = 0; i < pattern.length; i++) {
            if (bb[idx] != pattern[i]) {
                return false;
            }
            idx++;
        }
        return true;
    }

    // When a candidate lies too close to the buffer end, the buffer is compacted and refilled
    // so that the candidate moves to index 0
    public int findPattern(byte[] pattern, int start, int end, boolean append) throws IOException {
        int firstByteIdx = indexOfByte(pattern[0], start, end);
        if (firstByteIdx == -1) {
            return -1;
        }
        // With append set, the bytes before the candidate are saved to data first, because
        // compaction drops them from buffer.
        if (firstByteIdx + StreamMarkers.MARKER_LENGTH > this.bufferLimit) {
            if (append) {
                appendBuffer(this.buffer, this.matchStart, firstByteIdx);
            }
            this.matchStart = firstByteIdx;
            compactAndFill();
            firstByteIdx = this.matchStart;
            end = this.bufferLimit;
        }
        if (matchesAt(this.buffer, pattern, firstByteIdx)) {
            return firstByteIdx;
        }
        // The first byte matched but the rest did not, so the search resumes one position past it.
        return findPattern(pattern, firstByteIdx + 1, end, append);
    }

    public int indexOfByte(byte b, int start, int end) {
        for (int i = start; i < end; i++) {
            if (this.buffer[i] == b) {
                return i;
            }
        }
        return -1;
    }

    public void skipToMarker() throws IOException {
        if (this.matchStart + StreamMarkers.MARKER_LENGTH > this.bufferLimit) {
            compactAndFill();
        }
        // append is false here, so bytes before a start marker are discarded.
        int nextPartStart = findPattern(StreamMarkers.START_MARKER, this.matchStart, this.bufferLimit, false);
        if (nextPartStart != -1) {
            this.matchStart = nextPartStart + StreamMarkers.MARKER_LENGTH;
            return;
        }
        // No start marker in this chunk: it is dropped, a new one is read and the search runs
        // again, one recursion level per such chunk.
        this.bufferLimit = this.source.read(this.buffer);
        this.matchStart = 0;
        if (this.bufferLimit == -1) {
            resetBuffer();
            this.eof = true;
        } else {
            skipToMarker();
        }
    }

    public void findLastMarker() {
        // Scanning backwards makes the last start marker win; if data reads "S a S b", with S a
        // start marker, reading begins at b. If none is found, readPos keeps its value.
        for (int p = this.dataEnd - StreamMarkers.MARKER_LENGTH; p >= 0; p--) {
            if (matchesAt(this.data, StreamMarkers.START_MARKER, p)) {
                this.readPos = StreamMarkers.MARKER_LENGTH + p;
                return;
            }
        }
    }

    public void resetBuffer() {
        this.data = new byte[0];
        this.dataEnd = 0;
        this.readPos = 0;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        if (this.eof) {
            return -1;
        }
        if (this.readPos < this.dataEnd) {
            byte[] bytes = this.data;
            int pos = this.readPos;
            this.readPos = pos + 1;
            // The mask maps the signed byte to 0..255, as InputStream.read requires, so -1 stays
            // reserved for end of stream.
            return bytes[pos] & 255;
        }
        // The current segment is used up: clear it, skip to the next start marker, gather bytes up
        // to the end marker, then begin after the last start marker inside them.
        resetBuffer();
        skipToMarker();
        if (this.eof) {
            return -1;
        }
        fillUntilDelimiter();
        findLastMarker();
        // Recursing serves the first byte of the new segment; an empty segment leads straight to
        // another search.
        return read();
    }

    public void compactAndFill() throws IOException {
        int remaining = this.bufferLimit - this.matchStart;
        byte[] buf = this.buffer;
        int start = this.matchStart;
        // The unscanned tail moves to index 0, and the rest of buffer is filled from the source.
        System.arraycopy(buf, start, buf, 0, remaining);
        this.matchStart = 0;
        this.bufferLimit = remaining;
        int n = this.source.read(this.buffer, remaining, buf.length - remaining);
        // At end of source data is cleared as well, so a partly gathered segment is dropped.
        if (n == -1) {
            resetBuffer();
            this.eof = true;
            return;
        }
        this.bufferLimit = remaining + n;
    }
}
