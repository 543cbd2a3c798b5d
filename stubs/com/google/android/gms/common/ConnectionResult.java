// Stand-in for com.google.android.gms.common.ConnectionResult: the result codes of a Play services
// availability check; only SUCCESS is read.
package com.google.android.gms.common;

public final class ConnectionResult {
  public static final int SUCCESS = 0;

  private ConnectionResult() {
  }
}
