/*
 * Holds two byte arrays in final fields, stored exactly as passed.
 */
package unnamed;

final class ByteArrayPair {
  public final byte[] first;
  public final byte[] second;

  public ByteArrayPair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
