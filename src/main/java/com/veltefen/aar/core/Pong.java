/*
 * Pong control frame, built either empty or carrying the payload data of the ping it answers.
 */
package com.veltefen.aar.core;

public final class Pong extends ControlFrame {
    public Pong() {
        super(Frame.Opcode.PONG);
    }

    public Pong(Ping ping) {
        super(Frame.Opcode.PONG);
        setPayload(ping.getPayloadData());
    }
}
