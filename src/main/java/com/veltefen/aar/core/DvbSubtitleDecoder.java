/*
 * Decodes DVB subtitle data with a single DvbParser that keeps its state between decode calls
 * unless reset is requested.
 */
package com.veltefen.aar.core;

import java.util.List;

public final class DvbSubtitleDecoder extends BaseSubtitleDecoder {
    private final DvbParser decoder;

    public DvbSubtitleDecoder(List<byte[]> list) {
        super("DvbDecoder");
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(list.get(0));
        // Reads only the first array of the list, and passes its two ints to the parser in the
        // order they are read.
        this.decoder = new DvbParser(byteBuffer2.readInt(), byteBuffer2.readInt());
    }

    @Override // com.veltefen.aar.core.BaseSubtitleDecoder
    public Subtitle decode(byte[] data, int size, boolean reset) {
        if (reset) {
            this.decoder.reset();
        }
        return new DvbSubtitle(this.decoder.parse(data, size));
    }
}
