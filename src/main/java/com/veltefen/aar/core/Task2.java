/*
 * A single operation that takes no arguments and returns nothing, run through execute.
 */
package com.veltefen.aar.core;

public interface Task2 {
    void execute();
}
