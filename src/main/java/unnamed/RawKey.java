/*
 * Presents raw key bytes as a java.security.Key with format RAW and a null algorithm name.
 * getEncoded returns the stored array itself.
 */
package unnamed;

import java.security.Key;

/** Wraps raw key bytes as a {@link Key}. */
public final class RawKey implements Key {

  private final byte[] keyBytes;

  public RawKey(byte[] keyBytes) {
    this.keyBytes = keyBytes;
  }

  @Override
  public final String getAlgorithm() {
    return null;
  }

  @Override
  public final String getFormat() {
    return "RAW";
  }

  @Override
  public final byte[] getEncoded() {
    return keyBytes;
  }
}
