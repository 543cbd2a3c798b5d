// Stand-in for androidx.work's shared network callback: a is the one callback, b guards the requests c
// (listener to network request) that share it; d, e and f are the last network state it saw.
package unnamed;

import android.net.ConnectivityManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
  public static final SharedNetworkCallback a = new SharedNetworkCallback();
  public static final Object b = new Object();
  public static final Map c = new LinkedHashMap();
  public static Object d;
  public static boolean e;
  public static Object f;

  private SharedNetworkCallback() {}
}
