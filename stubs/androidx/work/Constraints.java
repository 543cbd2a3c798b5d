// Stand-in for androidx.work.Constraints: what a piece of work needs before it may run (network, charging, idle,
// battery, storage, content changes).
package androidx.work;

import android.net.Uri;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

public final class Constraints {
  public final NetworkRequestCompat requiredNetworkRequestCompat;
  /** The NetworkType, kept as the number the work database stores. */
  public final int requiredNetworkType;
  public final boolean requiresCharging;
  public final boolean requiresDeviceIdle;
  public final boolean requiresBatteryNotLow;
  public final boolean requiresStorageNotLow;
  public final long contentTriggerUpdateDelayMillis;
  public final long contentTriggerMaxDelayMillis;
  public final Set<ContentUriTrigger> contentUriTriggers;

  public Constraints(NetworkRequestCompat requiredNetworkRequestCompat, int requiredNetworkType, boolean requiresCharging,
      boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
      long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<ContentUriTrigger> contentUriTriggers) {
    this.requiredNetworkRequestCompat = requiredNetworkRequestCompat;
    this.requiredNetworkType = requiredNetworkType;
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.requiresBatteryNotLow = requiresBatteryNotLow;
    this.requiresStorageNotLow = requiresStorageNotLow;
    this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
    this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
    this.contentUriTriggers = contentUriTriggers;
  }

  /** A content URI whose changes let the work run. */
  public static final class ContentUriTrigger {
    public final Uri uri;
    public final boolean isTriggeredForDescendants;

    public ContentUriTrigger(Uri uri, boolean isTriggeredForDescendants) {
      this.uri = uri;
      this.isTriggeredForDescendants = isTriggeredForDescendants;
    }
  }
}
