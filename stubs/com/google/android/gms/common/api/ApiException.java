// Stand-in for com.google.android.gms.common.api.ApiException: a failed Play services call, carrying
// its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
  protected final Status mStatus;

  public ApiException(Status status) {
    super(status.g + ": " + (status.h != null ? status.h : ""));
    this.mStatus = status;
  }

  public Status getStatus() {
    return mStatus;
  }

  /** The failed call's status code. */
  public int getStatusCode() {
    return mStatus.g;
  }
}
