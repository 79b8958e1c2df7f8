/*
 * Unchecked exception whose message is passed straight to RuntimeException.
 */
package com.veltefen.aar.core;

public class ApiException  extends RuntimeException{

    private String message;

    public ApiException(String message) {
        super(message);
    }
}
