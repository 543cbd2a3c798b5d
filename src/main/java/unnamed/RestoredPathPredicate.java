/*
 * Predicate that is true when a file record's relative path is already in the target manifest's
 * restoredPaths.
 */
package unnamed;

import java.util.function.Predicate;

final class RestoredPathPredicate implements Predicate<FileRecord> {
  private final BackupManifest target;

  RestoredPathPredicate(BackupManifest target) {
    this.target = target;
  }

  @Override
  public boolean test(FileRecord fileRecord) {
    return target.restoredPaths.contains(fileRecord.relativePath);
  }
}
