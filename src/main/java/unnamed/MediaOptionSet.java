package unnamed;

import java.util.List;

/** The media files chosen to restore under a size budget, and their bytes. */
public final class MediaOptionSet {
  public final ShadedImmutableList<BackupFile> files;
  public final long totalBytes;

  public MediaOptionSet(List<BackupFile> files) {
    this.files = ShadedImmutableList.o(files);
    long total = 0;
    for (BackupFile file : files) {
      total += file.size;
    }
    this.totalBytes = total;
  }
}
