package unnamed;

import java.util.Locale;
import java.util.function.Predicate;

/** Filters over media options (backup files). */
public final class OptionPredicates {
  private OptionPredicates() {
  }

  // guess: a video is told by its file name's extension.
  private static final String[] VIDEO_EXTENSIONS = {
    ".mp4", ".m4v", ".mov", ".3gp", ".3g2", ".mkv", ".webm", ".avi", ".wmv", ".mts", ".m2ts"
  };

  /** Keeps the options that are not videos. */
  public static final Predicate<BackupFile> NOT_VIDEO = file -> !isVideo(file.path);

  static boolean isVideo(String path) {
    String name = path == null ? "" : path.toLowerCase(Locale.ROOT);
    for (String extension : VIDEO_EXTENSIONS) {
      if (name.endsWith(extension)) {
        return true;
      }
    }
    return false;
  }
}
