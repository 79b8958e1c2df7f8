/*
 * Four value kinds: auto, text, byte and numeric.
 */
package com.veltefen.aar.core;

public enum ValueKind{
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
