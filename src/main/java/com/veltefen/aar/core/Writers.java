/*
 * Static write methods for a holder, a length and a float, whose bodies are empty.
 */
package com.veltefen.aar.core;

/**
 * Hooks that intentionally do nothing.
 */
public final class Writers {

    public static void writeHolder(OutputTarget out, ValueHolder holder) {
    }

    public static void writeLength(OutputTarget out, int len) {
    }

    public static void writeFloat(OutputTarget out, float v) {
    }

}
