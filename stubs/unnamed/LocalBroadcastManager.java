// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: in-process broadcasts.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance per process, reached through a(Context). d(Intent) delivers the intent at once, on
 * the calling thread, to every receiver registered here whose filter matches it; nothing leaves the
 * process.
 */
public final class LocalBroadcastManager {
  private static LocalBroadcastManager instance;

  private final Context appContext;
  private final List<BroadcastReceiver> receivers = new ArrayList<>();
  private final List<IntentFilter> filters = new ArrayList<>();

  private LocalBroadcastManager(Context appContext) {
    this.appContext = appContext;
  }

  public static synchronized LocalBroadcastManager a(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext();
      instance = new LocalBroadcastManager(app != null ? app : context);
    }
    return instance;
  }

  public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    receivers.add(receiver);
    filters.add(filter);
  }

  public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
    for (int i = receivers.size() - 1; i >= 0; i--) {
      if (receivers.get(i) == receiver) {
        receivers.remove(i);
        filters.remove(i);
      }
    }
  }

  /** Returns whether any receiver matched. */
  public boolean d(Intent intent) {
    List<BroadcastReceiver> matched = new ArrayList<>();
    synchronized (this) {
      for (int i = 0; i < receivers.size(); i++) {
        IntentFilter filter = filters.get(i);
        if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                intent.getScheme(), intent.getData(), intent.getCategories(), "aox") >= 0) {
          matched.add(receivers.get(i));
        }
      }
    }
    for (BroadcastReceiver receiver : matched) {
      receiver.onReceive(appContext, intent);
    }
    return !matched.isEmpty();
  }
  /** registerReceiver under its short name. */
  public void b(BroadcastReceiver receiver, IntentFilter filter) {
    registerReceiver(receiver, filter);
  }

  /** unregisterReceiver under its short name. */
  public void c(BroadcastReceiver receiver) {
    unregisterReceiver(receiver);
  }
}
