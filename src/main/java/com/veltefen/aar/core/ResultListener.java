/*
 * A single-method callback that is handed one ResultData value.
 */
package com.veltefen.aar.core;

public interface ResultListener {
    void onResult(ResultData result);
}
