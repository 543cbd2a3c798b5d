// Stand-in for com.google.android.gms.common.api.ResolvableApiException: a failed Play services call
// whose Status carries a resolution (a pending intent the user can act on).
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
  public ResolvableApiException(Status status) {
    super(status);
  }

  /** The pending intent that lets the user resolve the failure. */
  public android.app.PendingIntent getResolution() {
    return getStatus().i;
  }
}
