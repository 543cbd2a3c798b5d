// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult: the result of a Play
// services call that arrives later; l(result) delivers it, once.
package com.google.android.gms.common.api.internal;

public class BasePendingResult<R> {
  private R result;
  private boolean ready;

  /** Delivers the result; a second delivery is an error, as a result can be set only once. */
  public final synchronized void l(R result) {
    if (ready) {
      throw new IllegalStateException("Results have already been set");
    }
    this.result = result;
    this.ready = true;
  }
}
