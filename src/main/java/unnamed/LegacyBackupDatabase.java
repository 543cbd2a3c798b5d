package unnamed;

import java.io.File;
import java.util.Map;

/**
 * The file index of a backup made before iOS 10 ('Manifest.mbdb'), as IosDriver reads it: the
 * records IosBackupManifestFileIndex parses, with a file that can't be parsed failing as a parse
 * error.
 */
final class LegacyBackupDatabase extends ManifestRecordIndex {
  LegacyBackupDatabase(Map<String, ManifestRecord> records) {
    super(records);
  }

  static Map<String, ManifestRecord> load(File manifestFile) {
    try {
      return IosBackupManifestFileIndex.parse(manifestFile);
    } catch (IosBackupException e) {
      throw new BackupParseException("Couldn't parse " + manifestFile.getName(), e);
    }
  }
}
