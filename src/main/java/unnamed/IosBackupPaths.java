package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the Voice Memos recordings of an iPhone backup lie (RecordingRestore): the two fixed
 * recording folders and the Voice Memos app container's own.
 */
// guess: no file holds this class; written from RecordingRestore, its one caller, on the fixed
// folders it names ("/var/mobile/Media/Recordings/", "/var/mobile/Library/Recordings/", each with
// CloudRecordings.db). The container folder mirrors the second one under the app's container,
// whose device path ("/private/var/mobile/...") is taken to its backup form ("/var/mobile/...").
public final class IosBackupPaths {
  private IosBackupPaths() {
  }

  /** The recording folders, each ending in "/": the Media one first (its database is the legacy one). */
  public static List<String> audioPaths(String containerRoot) {
    List<String> paths = new ArrayList<>();
    paths.add("/var/mobile/Media/Recordings/");
    paths.add("/var/mobile/Library/Recordings/");
    if (containerRoot != null && !containerRoot.isEmpty()) {
      String root = containerRoot.startsWith("/private/") ? containerRoot.substring("/private".length()) : containerRoot;
      paths.add(root.endsWith("/") ? root + "Library/Recordings/" : root + "/Library/Recordings/");
    }
    return paths;
  }

  /** The recordings database of each recording folder, in the same order. */
  public static List<String> databasePaths(String containerRoot) {
    List<String> paths = new ArrayList<>();
    for (String folder : audioPaths(containerRoot)) {
      paths.add(folder + "CloudRecordings.db");
    }
    return paths;
  }
}
