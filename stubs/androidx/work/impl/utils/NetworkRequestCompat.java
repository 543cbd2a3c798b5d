// Stand-in for androidx.work.impl.utils.NetworkRequestCompat: the network request (or none) a work's
// constraints hold.
package androidx.work.impl.utils;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
  public final NetworkRequest networkRequest;

  public NetworkRequestCompat(NetworkRequest networkRequest) {
    this.networkRequest = networkRequest;
  }
}
