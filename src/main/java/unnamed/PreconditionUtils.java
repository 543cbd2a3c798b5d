package unnamed;

import android.os.Handler;
import android.os.Looper;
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
}
