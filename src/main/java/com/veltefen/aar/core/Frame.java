/*
 * Read-only view of a framed message: its payload buffer, a final flag, three reserved-bit flags
 * and an opcode from six kinds.
 */
package com.veltefen.aar.core;

import java.nio.ByteBuffer;

public interface Frame {

    enum Opcode {
        CONTINUOUS,
        TEXT,
        BINARY,
        PING,
        PONG,
        CLOSING
    }

    ByteBuffer getPayloadData();

    boolean isFin();

    boolean isRsv1();

    boolean isRsv2();

    boolean isRsv3();

    Opcode getOpcode();
}
