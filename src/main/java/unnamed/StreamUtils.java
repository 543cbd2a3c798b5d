package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.stream.Stream;

/** Helpers for streams. */
public final class StreamUtils {
  private StreamUtils() {}

  public static void closeQuietly(Closeable closeable) {
    HashUtil.closeQuietly(closeable);
  }

  /** Copies the whole input to the output; returns the number of bytes copied. */
  public static long copy(InputStream in, OutputStream out) throws IOException {
    return HashUtil.copy(in, out, 8192);
  }

  /** Copies the whole input to the output in chunks of {@code bufferSize}, flushing it after when asked. */
  public static long copy(InputStream in, OutputStream out, boolean flush, int bufferSize)
      throws IOException {
    long total = HashUtil.copy(in, out, bufferSize);
    if (flush) {
      out.flush();
    }
    return total;
  }

  /** Reads until {@code length} bytes are in {@code buffer} or the input ends; returns the count. */
  public static int readFully(InputStream in, byte[] buffer, int length) throws IOException {
    int count = 0;
    while (count < length) {
      int n = in.read(buffer, count, length - count);
      if (n < 0) {
        break;
      }
      count += n;
    }
    return count;
  }

  /** The sum of the stream's numbers. */
  public static long sum(Stream<? extends Number> numbers) {
    return numbers.mapToLong(Number::longValue).sum();
  }
}
