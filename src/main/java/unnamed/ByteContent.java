/*
 * Content backed by a byte array, whose size is delegated to MigrationHelpers.getLength.
 */
package unnamed;

public final class ByteContent implements SizedContent {
  public final byte[] bytes;

  public ByteContent(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public final long getSize() {
    return MigrationHelpers.getLength(this);
  }
}
