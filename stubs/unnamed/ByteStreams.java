// Stand-in for Guava's ByteStreams, under the name the code gives it: copies a stream into another (d)
// and reads a stream to its end, discarding the bytes (e); both return the number of bytes.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreams {
  private ByteStreams() {}

  /** ByteStreams.copy: every byte of from goes to to; the streams stay open. */
  public static long d(InputStream from, OutputStream to) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    int read;
    while ((read = from.read(buffer)) != -1) {
      to.write(buffer, 0, read);
      total += read;
    }
    return total;
  }

  /** ByteStreams.exhaust: reads the stream to its end and drops what it read. */
  public static long e(InputStream in) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    int read;
    while ((read = in.read(buffer)) != -1) {
      total += read;
    }
    return total;
  }
}
