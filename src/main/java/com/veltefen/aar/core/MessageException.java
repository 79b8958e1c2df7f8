/*
 * Exception carrying only a message, passed straight to BaseException.
 */
package com.veltefen.aar.core;

public class MessageException extends BaseException {
    public MessageException(String s) {
        super(s);
    }
}
