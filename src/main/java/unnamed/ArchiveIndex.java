package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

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
  public ManifestRecordIndex database;
  /**
   * The backup's file keys by the archive key of the file's path on the device
   * (MediaRestoreHandler.toArchiveKey), as the manifest database lists them.
   */
  public final Map<String, String> backupPathsByKey = new HashMap<>();
  /**
   * The older flow's decryptor (Driver's IosBackupDecryptor), when this index stands for it: the
   * manifest files are recorded in it as they arrive, and it decrypts once IosMigrateHelper has
   * prepared it.
   */
  public IosBackupDecryptor received;

  /** Whether both manifest files are there, as decrypting the backup needs. */
  public boolean hasManifestFiles() {
    return manifestPlist != null && manifestPlist.exists()
        && manifestDatabase != null && manifestDatabase.exists();
  }

  /**
   * Decrypts a backup file, named by its key in the manifest database, into output with the key
   * bag's class key for the file's protection class (as IosBackupDecryptor does for the older
   * driver).
   */
  public void decrypt(String key, File input, File output)
      throws IOException, IosBackupException {
    if ((cipher == null || database == null) && received != null && received.manifestIndex != null) {
      received.decryptFile(key, input, output);
      return;
    }
    if (cipher == null || database == null) {
      throw new IosBackupException("The backup manifest is not decrypted");
    }
    ManifestRecord record = database.getRecord(key);
    if (record == null || record.encryptedKey == null) {
      throw new IosBackupException("No file key in the manifest for " + key);
    }
    Preconditions.decryptFile(input, output, cipher.keyBag, record.protectionClass,
        record.encryptedKey);
  }
}
