package unnamed;

import java.util.Arrays;

/** The digest of a content; two are equal when their bytes are. */
public final class ContentBytes {
  private final byte[] bytes;

  public ContentBytes(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContentBytes && Arrays.equals(bytes, ((ContentBytes) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
