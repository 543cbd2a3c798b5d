// Stand-in for androidx.core.content.ContextCompat: permission check and receiver registration.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

public final class PermissionReceiverCompat {
  private static final int RECEIVER_EXPORTED = 2;
  private static final int RECEIVER_NOT_EXPORTED = 4;

  private PermissionReceiverCompat() {}

  /** Whether this process holds the permission: PackageManager.PERMISSION_GRANTED (0) or DENIED (-1). */
  public static int c(Context context, String permission) {
    if (permission == null) {
      throw new NullPointerException("permission must be non-null");
    }
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  /**
   * Registers the receiver on the main thread. flags must say exactly one of exported (2) or not
   * exported (4); Android versions before 13 have no such flag and ignore it.
   */
  public static Intent e(Context context, BroadcastReceiver receiver, IntentFilter filter,
      String broadcastPermission, int flags) {
    boolean exported = (flags & RECEIVER_EXPORTED) != 0;
    boolean notExported = (flags & RECEIVER_NOT_EXPORTED) != 0;
    if (exported == notExported) {
      throw new IllegalArgumentException(
          "One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
    }
    if (Build.VERSION.SDK_INT >= 33) {
      return context.registerReceiver(receiver, filter, broadcastPermission, null, flags);
    }
    return context.registerReceiver(receiver, filter, broadcastPermission, null);
  }
}
