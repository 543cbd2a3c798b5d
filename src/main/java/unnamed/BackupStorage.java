/*
 * Declares the storage operations restore tasks use: resolving root, backup and temporary files
 * per package, looking up database and file-set records, and storing or removing keyed values.
 */
package unnamed;

import java.io.File;

/**
 * Storage operations used by backup restore tasks.
 */
public interface BackupStorage {
  File getRootFile(String packageName);
  File getBackupFile(String packageName);

  File resolveFile(String packageName, String relativePath);
  File resolveTempFile(String packageName, String relativePath);
  String getPath(String packageName);

  CleanupStatus getDatabase(String directory);
  Metadata getFileSet(String getDatabase);

  void putValue(String key, String options);
  void removeValue(String key);
}
