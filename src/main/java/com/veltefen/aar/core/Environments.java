/*
 * Holds one process-wide environment setting in a static field, starting as ONLINE; isSandbox
 * compares it with SANDBOX.
 */
package com.veltefen.aar.core;

public class Environments {
    private static Environment2 current = Environment2.ONLINE;

    public static Environment2 getEnvironment() {
        return current;
    }

    public static boolean isSandbox() {
        return current == Environment2.SANDBOX;
    }

    public static void setEnvironment(Environment2 current) {
        Environments.current = current;
    }

    public enum Environment2 {
        ONLINE, SANDBOX
    }
}
