/*
 * Lifecycle callbacks for a Request2 carrying a response of type T.
 */
package com.veltefen.aar.core;

public interface RequestCallback<T> {
  void onCancel();

  void onFailure(Request2<T> request, Throwable e);

  void onStart(Request2<T> request);

  void onSuccess(Request2<T> request, T response);
}
