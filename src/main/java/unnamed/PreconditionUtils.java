package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Null and thread checks. */
public final class PreconditionUtils {
  private PreconditionUtils() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static void checkOnExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  /** Fails unless called on the handler's thread. */
  public static void checkCurrentThread(Handler handler) {
    if (handler.getLooper() != Looper.myLooper()) {
      throw new IllegalStateException("Must be called on the handler's thread");
    }
  }

  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  /** The keys whose choice is true, in the map's order; a null map counts as empty. */
  public static <K> List<K> selectedOnly(Map<K, Boolean> choices) {
    List<K> selected = new ArrayList<>();
    if (choices != null) {
      for (Map.Entry<K, Boolean> entry : choices.entrySet()) {
        if (Boolean.TRUE.equals(entry.getValue())) {
          selected.add(entry.getKey());
        }
      }
    }
    return selected;
  }

  /** The number of entries in items; a null list counts as empty. */
  // guess: a plain count (the transfer summary compares and shows it)
  public static int count(java.util.Collection<?> items) {
    return items == null ? 0 : items.size();
  }
}
