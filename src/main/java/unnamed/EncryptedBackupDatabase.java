package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Opens the file index of a backup made on iOS 10 or later ('Manifest.db'). An encrypted backup's
 * database is first decrypted into a temporary copy with the manifest key (the key bag's class key
 * for the key's protection class), as the older driver does (IosMigrateHelper); a backup without a
 * manifest key is read in place.
 */
final class EncryptedBackupDatabase {
  private EncryptedBackupDatabase() {}

  static ManifestRecordIndex open(Context context, MigrationStats reporter, File manifestFile,
      ManifestCipher cipher) {
    IosD2dTargetSideLogger logger = (IosD2dTargetSideLogger) reporter;
    if (cipher.wrappedKey == null) {
      return new IosBackupManifestDbIndex(
          IosBackupManifestDbIndex.parse(context, logger, manifestFile));
    }
    File decrypted = new File(manifestFile.getParent(), "decrypted_Manifest.db");
    try {
      Preconditions.decryptFile(manifestFile, decrypted, cipher.keyBag, cipher.protectionClass,
          cipher.wrappedKey);
      Map<String, ManifestRecord> records =
          IosBackupManifestDbIndex.parse(context, logger, decrypted);
      return new IosBackupManifestDbIndex(records);
    } catch (IosBackupException e) {
      throw new IosBackupDecryptionException(e);
    } finally {
      decrypted.delete();
    }
  }
}
