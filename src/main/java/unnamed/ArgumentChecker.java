package unnamed;

import android.os.Looper;
import java.util.concurrent.Executor;

/** Null and thread checks, and a hash code helper. */
public final class ArgumentChecker {
  private ArgumentChecker() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static void checkOnExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  public static int hashDouble(double value) {
    return Double.hashCode(value);
  }
}
