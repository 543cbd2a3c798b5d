/*
 * One manifest entry: the string it is indexed by, its protection class and its wrapped key, which
 * may be null.
 */
package unnamed;

final class ManifestRecord {
  final String relativePath;
  final byte protectionClass;
  final byte[] encryptedKey;

  public ManifestRecord(String relativePath, byte protectionClass, byte[] encryptedKey) {
    this.relativePath = relativePath;
    this.protectionClass = protectionClass;
    this.encryptedKey = encryptedKey;
  }
}
