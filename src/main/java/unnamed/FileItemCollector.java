/*
 * Consumer that adds each given path, after MediaRestoreHandler.toRelativePath converts it, to the
 * target manifest's restoredPaths.
 */
package unnamed;

import java.util.function.Consumer;

final class FileItemCollector implements Consumer<String> {
  private final BackupManifest target;

  FileItemCollector(BackupManifest target) {
    this.target = target;
  }

  @Override
  public void accept(String relativePath) {
    target.restoredPaths.add(MediaRestoreHandler.toRelativePath(relativePath));
  }
}
