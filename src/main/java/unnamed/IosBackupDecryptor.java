/*
 * Decrypts single files from an encrypted iOS backup, using the manifest index and key bag that
 * callers assign to its public fields before use. decryptFile looks up the manifest record by the
 * file's base name. When no record is found and USB restore is ready, it retries with the base
 * name of the path that decryptedFiles maps the normalized path to. A record with a wrapped key is
 * passed with its protection class and the key bag's cipher key to Preconditions.decryptFile.
 * Otherwise the file is skipped and an error is logged.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Decryptor for iOS backup files. */
public final class IosBackupDecryptor {

  private static final Logger3 LOGGER = Logger3.forClassName(
      "com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt/IosBackupDecryptor");

  public BackupConsentManager keyBag;
  public File manifestFile;
  public File backupDir;
  public ManifestRecordIndex manifestIndex;

  /**
   * Maps the normalized paths to real ones. The normalized paths are those file paths normalized by
   * FileUtils.normalizePath
   */
  public final Map<String, String> decryptedFiles = new HashMap<>();

  /**
   * Compares only the base name, so a Manifest.mbdb or Manifest.db in any directory matches.
   */
  public static boolean isManifestDatabase(String fileName) {
    String name = new File(fileName).getName();
    return "Manifest.mbdb".equals(name) || "Manifest.db".equals(name);
  }

  public static boolean isManifestPlist(String fileName) {
    String name = new File(fileName).getName();
    return "Manifest.plist".equals(name);
  }

  private static String fileNameOf(String filePath) {
    return new File(filePath).getName();
  }

  /**
   * True only once both the manifest file and the backup directory have been assigned.
   */
  public final boolean hasManifest() {
    return manifestFile != null && backupDir != null;
  }

  /** Decrypt a file from a backup directory. */
  public final void decryptFile(String filePath, File inputFile, File outputFile)
      throws IosBackupException {
    String fileName = fileNameOf(filePath);
    ManifestRecord manifestRecord = manifestIndex.getRecord(fileName);
    if (manifestRecord == null && MigrateUtil.isUsbD2dRestoreReady()) {
      String decryptedFilePath =
          decryptedFiles.getOrDefault(FileUtils.normalizePath(filePath), "");
      manifestRecord = manifestIndex.getRecord(fileNameOf(decryptedFilePath));
    }

    // A missing record and a record without an encrypted key both fall through to the logged
    // error, and outputFile is not written.
    byte[] wrappedKey = manifestRecord != null ? manifestRecord.encryptedKey : null;
    if (wrappedKey != null) {
      // The key bag's delegate must be a CipherKey, or this cast throws ClassCastException.
      CipherKey cipherKey = (CipherKey) keyBag.delegate;
      Preconditions.decryptFile(
          inputFile,
          outputFile,
          cipherKey,
          manifestRecord.protectionClass,
          wrappedKey);

    } else {
      LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
              "/IosBackupDecryptor", "decryptFile", 127, "IosBackupDecryptor.java")
          .log("Cannot decrypt %s because manifestRecord is null", filePath);
    }

  }
}
