/*
 * Forwards frame encoding, reset and configuration to one CipherEngine built in the constructor.
 */
package com.veltefen.aar.core;

public class BufferedEncoder {

    public static final int FRAME_SIZE = 320;

    private CipherEngine engine = null;

    public BufferedEncoder(){
        engine = new CipherEngine();
    }

    /**
     * Reads from index 0 with a fixed length of FRAME_SIZE, whatever the length of in, and returns
     * the engine's result.
     */
    public int encodeFrame(short[] in, byte[] out) {
        return engine.encode(in, 0, FRAME_SIZE, out);
    }

    public void reset() {
        engine.reset();
    }

    public boolean configure(boolean auto) {
        return engine.configure(auto);
    }
}
