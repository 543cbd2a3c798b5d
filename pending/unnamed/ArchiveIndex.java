package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * The manifest of one iPhone backup read over the cable: the Manifest.plist and Manifest.db files
 * as they arrive, then the manifest's cipher and its opened file database once the backup is
 * decrypted (IosDriver.decryptBackup). Handlers decrypt their encrypted files through it.
 */
public final class ArchiveIndex {
  /** The backup's Manifest.plist, once transferred. */
  public File manifestPlist;
  /** The backup's Manifest.db (or Manifest.mbdb), once transferred. */
  public File manifestDatabase;
  /** The manifest's cipher, set when the backup's keys are unlocked. */
  public ManifestCipher cipher;
  /** The manifest's file database, opened with the cipher. */
  public BackupDatabase database;

  /** Whether both manifest files are there, as decrypting the backup needs. */
  public boolean hasManifestFiles() {
    return manifestPlist != null && manifestPlist.exists()
        && manifestDatabase != null && manifestDatabase.exists();
  }

  /** Decrypts a backup file, named by its key in the manifest database, into output. */
  public void decrypt(String key, File input, File output)
      throws IOException, DecryptionException {
    if (cipher == null || database == null) {
      throw new DecryptionException("The backup manifest is not decrypted");
    }
    cipher.decryptFile(database.getRecord(key), input, output);
  }
}
