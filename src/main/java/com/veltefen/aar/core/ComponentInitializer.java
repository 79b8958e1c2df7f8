/*
 * Contract for setting up a component from an Android context and a refresh layout.
 */
package com.veltefen.aar.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
