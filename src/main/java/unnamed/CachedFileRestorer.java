/*
 * Moves each pending media file of a MediaRestoreHandler from its cached copy under restoreFolder
 * to its restore location. It tells the handler whether each file transferred or failed and
 * reports every file's timestamp to the callback.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

final class CachedFileRestorer implements Consumer<MediaRestoreHandler> {
  private final Consumer<Long> callback;

  CachedFileRestorer(Consumer<Long> callback) {
    this.callback = callback;
  }

  @Override
  public void accept(MediaRestoreHandler handler) {
    for (FileRecord fileRecord : handler.getPendingFiles()) {
      String path = handler.resolveMediaPath(fileRecord.relativePath);
      // The destination is set before the move, so records of failed files also carry it.
      fileRecord.file = handler.getRestoreFile(path);
      try {
        File input = new File(handler.backupRoot.getAbsolutePath(), path);
        if (input.exists()) {
          MediaRestoreHandler.LOG.debug("Move file from %s to %s", input.getAbsolutePath(),
                  fileRecord.file.getAbsolutePath());
          // On success the moved file is handed to onTransferred with its relative path and
          // timestamp.
          FileUtils.move(input, fileRecord.file);
          handler.onTransferred(new TagRequest(fileRecord.file, fileRecord.relativePath, fileRecord.timestamp));
        } else {
          MediaRestoreHandler.LOG.debug("File %s is not existed", input.getAbsolutePath());
          handler.onFileFailed(fileRecord.relativePath);
        }
      } catch (IOException e) {
        MediaRestoreHandler.LOG.error(
                "Unexpected exception when moving cached file to restored path", e);
        handler.onFileFailed(fileRecord.relativePath);
      } finally {
        // Runs for every pending file whatever the outcome, so the callback receives exactly one
        // timestamp per record.
        callback.accept(fileRecord.timestamp);
      }
    }
  }
}
