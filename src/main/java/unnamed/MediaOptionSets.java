package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Picks the media to restore from the media category's file set. */
public final class MediaOptionSets {
  private MediaOptionSets() {
  }

  /**
   * The media that can be restored, one option per file of the set, in the backup's order.
   * guess: an option is one backup file; no file describes a coarser option.
   */
  public static ShadedImmutableList<BackupFile> getOptions(BackupFileSet fileSet) {
    return ShadedImmutableList.o(fileSet.files);
  }

  /**
   * The options that fit in what sizeLimit leaves beside usedBytes (the other selected
   * categories), taken in order; an option too large for what is left is skipped. Example: limit
   * 10, used 6, options 3, 2, 1 take 3 and 1.
   */
  public static MediaOptionSet select(List<BackupFile> options, long sizeLimit, long usedBytes) {
    long left = sizeLimit - usedBytes;
    List<BackupFile> chosen = new ArrayList<>();
    for (BackupFile option : options) {
      if (option.size <= left) {
        chosen.add(option);
        left -= option.size;
      }
    }
    return new MediaOptionSet(chosen);
  }
}
