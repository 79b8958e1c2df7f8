package com.veltefen.aar.core;

/**
 * A callback invoked with an arbitrary list of arguments.
 */
public interface Callback extends Listener {
   /**
    * A call with no arguments receives an empty array.
    */
   void call(Object ...args);
}
