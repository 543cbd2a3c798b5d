package unnamed;

import android.os.Looper;
import java.nio.ByteBuffer;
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

  /** A fresh 65 KiB (66560-byte) transfer buffer. */
  public static ByteBuffer allocateBuffer() {
    return ByteBuffer.allocate(66560);
  }
}
