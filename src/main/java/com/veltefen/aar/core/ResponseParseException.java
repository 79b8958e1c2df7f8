/*
 * An IOException subtype with no members of its own, so callers can catch it apart from other I/O
 * errors.
 */
package com.veltefen.aar.core;

import java.io.IOException;

public final class ResponseParseException extends IOException {
}
