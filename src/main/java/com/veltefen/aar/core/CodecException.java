/*
 * Checked exception with a message and an optional cause; the getCause and initCause overrides
 * only delegate to Throwable.
 */
package com.veltefen.aar.core;

public class CodecException extends Exception {

	public static final long serialVersionUID = -1415637364122829574L;

	public CodecException(String message) {
		super(message);
	}

	@Override
	public Throwable getCause() {
		return super.getCause();
	}

	@Override
	public Throwable initCause(Throwable cause) {
		return super.initCause(cause);
	}

	public CodecException(String message, Throwable cause) {
		super(message, cause);
	}

}
