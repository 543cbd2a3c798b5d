package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import java.time.Duration;

/**
 * The collection helpers of {@link CollectionUtils2} under the name that some callers use, with
 * argument and state checks and a few more.
 */
public class CollectionUtils extends CollectionUtils2 {
  protected CollectionUtils() {}

  public static void checkState(boolean state) {
    if (!state) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean state, Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean valid, Object message) {
    if (!valid) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  /** Fails with the message, its {@code %s} marks filled with the arguments. */
  public static void checkArgument(boolean valid, String template, Object... args) {
    if (!valid) {
      throw new IllegalArgumentException(LogBuilder.format(template, args));
    }
  }

  public static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }

  public static boolean isNullOrEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static boolean isBlank(CharSequence text) {
    return StringUtils2.isBlank(text);
  }

  public static int sizeOrDefault(Iterable<?> items) {
    return collectionSizeOrDefault(items, 10);
  }

  public static int collectionSize(Iterable<?> items) {
    return collectionSizeOrDefault(items, 10);
  }

  /** Time since boot, which keeps counting in deep sleep. */
  public static Duration now() {
    return Duration.ofNanos(SystemClock.elapsedRealtimeNanos());
  }

  public static long elapsedRealtimeNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /** Whether the device finished its first setup. */
  public static boolean isDeviceProvisioned(Context context) {
    return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) != 0;
  }
}
