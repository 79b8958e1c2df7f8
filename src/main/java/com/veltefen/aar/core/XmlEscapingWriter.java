/*
 * Passes text to another Writer, replacing &, ", < and > with the char arrays that XmlEscaper
 * returns. Flushing is forwarded to that writer.
 */
package com.veltefen.aar.core;

import java.io.IOException;
import java.io.Writer;

/**
 * Filter writer to escape the XML metacharacters &amp;, ", &lt; and &gt;
 * within a character stream. Closing it leaves the underlying writer open.
 */
public class XmlEscapingWriter extends Writer
{
    private final Writer out;
    private final XmlEscaper escaper;

    public XmlEscapingWriter(final XmlEscaper e, final Writer out) {
        escaper = e;
        this.out = out;
    }

    @Override
    public void close() {
        // Does not close the underlying writer.
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(final char[] data, final int pos, final int len)
            throws IOException {
        // end is exclusive and lastIdx marks the start of the plain run not yet written. For "a<b"
        // with pos 0 and len 3, the '<' at i=1 writes "a", then the replacement, and sets lastIdx
        // to 2.
        final int end = pos + len;
        int lastIdx = pos;
        for (int i = pos; i < end; i++) {
            final char ch = data[i];
            switch (ch) {
                case '&':
                    out.write(data, lastIdx, i - lastIdx);
                    // Only the first 5, 6, 4 and 4 chars of the returned arrays are written, so
                    // each array must be at least that long.
                    out.write(XmlEscaper.amp(), 0, 5);
                    lastIdx = i + 1;
                    break;

                case '"':
                    out.write(data, lastIdx, i - lastIdx);
                    out.write(XmlEscaper.quot(), 0, 6);
                    lastIdx = i + 1;
                    break;

                case '<':
                    out.write(data, lastIdx, i - lastIdx);
                    out.write(XmlEscaper.lt(), 0, 4);
                    lastIdx = i + 1;
                    break;

                case '>':
                    out.write(data, lastIdx, i - lastIdx);
                    out.write(XmlEscaper.gt(), 0, 4);
                    lastIdx = i + 1;
                    break;

                default:
                    continue;
            }
        }
        // Writes the trailing run, "b" in the example above; it is skipped when len is zero or the
        // last char was escaped.
        if ((end - lastIdx) > 0)
            out.write(data, lastIdx, end - lastIdx);
    }

    @Override
    public void write(final int ch) throws IOException {
        // Matches the int against char constants. Any other value goes to out.write(int), which
        // writes its low 16 bits.
        switch (ch) {
            case '&':
                out.write(XmlEscaper.amp(), 0, 5);
                break;

            case '"':
                out.write(XmlEscaper.quot(), 0, 6);
                break;

            case '<':
                out.write(XmlEscaper.lt(), 0, 4);
                break;

            case '>':
                out.write(XmlEscaper.gt(), 0, 4);
                break;

            default:
                out.write(ch);
                break;
        }
    }
}
