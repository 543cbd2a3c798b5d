package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Reads a stream and feeds every byte read into {@link #hasher}, which builds the content's digest. */
public final class ChunkedReader extends FilterInputStream {
  public final Hasher hasher = new Hasher();

  public ChunkedReader(InputStream in) {
    super(in);
  }

  @Override
  public int read() throws IOException {
    int b = in.read();
    if (b != -1) {
      hasher.digest.update((byte) b);
    }
    return b;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int count = in.read(buffer, offset, length);
    if (count > 0) {
      hasher.digest.update(buffer, offset, count);
    }
    return count;
  }

  /** SHA-256 over what has been read so far. */
  public static final class Hasher {
    final MessageDigest digest;

    Hasher() {
      try {
        digest = MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalStateException(e);
      }
    }

    public ContentBytes build() {
      return new ContentBytes(digest.digest());
    }
  }
}
