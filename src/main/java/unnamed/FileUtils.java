package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Utility class to handle various File/Directory operations. */
public final class FileUtils {
    // guess: the package list for the bound service in PackageRestoreHelper.encodePackages'
    // encoding, the one sendRestoreRequest's sibling submitAppSelection takes.
    public static byte[] toBytes(java.util.List packages) {
        return PackageRestoreHelper.encodePackages(packages);
    }

  public static final GoogleClassNameLogger logger =
          GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/FileUtils");
  private static final Pattern fullSizeRenderPattern =
      Pattern.compile("(.*)/Adjustments/FullSizeRender(\\.[a-z]{3,4})");

  public static final File dcimDir =
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
  /**
   * The leading slash does not make the child absolute; File resolves it under the parent.
   */
  public static final File restoredPhotosDir = new File(dcimDir, "/Restored from iPhone");
  public static final File picturesRestoredDir = new File(
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
          "/Restored from iPhone");
  public static final File otherPhotosDir = new File(picturesRestoredDir, "Other Photos");
  public static final File iCloudDownloadDir = new File(
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
          "/Downloaded from iCloud");
  /**
   * Environment.DIRECTORY_SCREENSHOTS only exists from API 29, so older releases use the literal
   * name.
   */
  public static final File screenshotsDir =
          new File(
                  Environment.getExternalStoragePublicDirectory(
                          Environment.DIRECTORY_PICTURES),
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Environment.DIRECTORY_SCREENSHOTS : "Screenshots");
  public static final File downloadsDir =
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

  /**
   * The fallback is returned as is, without being created or checked. Callers that pass the same
   * directory twice get it back even when creating it failed.
   */
  public static File createDirectoryOrFallback(File targetDir, File fallbackDir) {
    File destinationDir;
    try {
      ensureDirectoryExists(targetDir);
      destinationDir = targetDir;
    } catch (FileNotFoundException e) {
      ((LogBuilder) ((LogBuilder) logger
              .e())
              .l("com/google/android/apps/pixelmigrate/util/FileUtils", "createDirectoryOrFallback", 400, "FileUtils.java"))
              .y(
                      "Failed to access target directory, %s. Will use default directory instead.",
                      targetDir.getAbsolutePath());
      destinationDir = fallbackDir;
    }
    return destinationDir;
  }

  /**
   * An existing directory is returned unchanged. If a regular file occupies the path, mkdirs()
   * fails and TempDirCreationException is thrown.
   */
  public static File createFilesDirectory(Context context, String name) {
    File dir = new File(context.getFilesDir(), name);
    if (!dir.isDirectory()) {
      boolean success;
      try {
        success = dir.mkdirs();
      } catch (SecurityException e) {
        throw new TempDirCreationException(e);
      }
      if (!success) {
        throw new TempDirCreationException();
      }
    }
    return dir;
  }

  public static File getScreenshotsDir() {
    return createDirectoryOrFallback(screenshotsDir, screenshotsDir);
  }

  /** Default Destination directories will be chosen if alternative directory is not provided. */
  public static File getDestinationDirectory(
          String filePath, Optional alternativeDir) {
    // Checks run in a fixed order: an explicit alternative name, then cloud asset paths, then
    // configured extensions, then the source folder mirrored under restoredPhotosDir. Example:
    // "/var/mobile/Media/DCIM/100APPLE/IMG_0107.JPG" becomes "/100APPLE/IMG_0107.JPG", so the file
    // goes to restoredPhotosDir/100APPLE.
    File destinationDir;
    if (alternativeDir.isPresent()) {
      destinationDir =
              createDirectoryOrFallback(new File(picturesRestoredDir, (String) alternativeDir.get()),
                      picturesRestoredDir);
    } else {
      String normalizedPath = normalizePath(filePath);
      if (normalizedPath.contains("CPLAssets/group")) {
        destinationDir = createDirectoryOrFallback(iCloudDownloadDir, restoredPhotosDir);
      } else if (MigrateUtil.splitToSet((String) BackupFlags.iosPhotosExtensionsForOtherDirectoryCsv.b())
              .contains(MigrateUtil.getMimeType(normalizedPath))) {
        destinationDir = createDirectoryOrFallback(otherPhotosDir, picturesRestoredDir);
      } else {
        String manipulatedPath = normalizedPath.startsWith("/DCIM") ? normalizedPath.substring(5) : normalizedPath;
        // A path with no parent maps to an empty child name, which resolves to restoredPhotosDir
        // itself.
        destinationDir =
                createDirectoryOrFallback(
                        new File(restoredPhotosDir, CollectionUtils.nullToEmpty(new File(manipulatedPath).getParent())),
                        restoredPhotosDir);
      }
    }
    return destinationDir;
  }

  public static File getDcimDirectory() {
    return createDirectoryOrFallback(dcimDir, dcimDir);
  }

  /** The extension of the file that path names (after its last dot), or "" when it has none. */
  public static String getFileName(String path) {
    return IoUtils.extension(new File(path));
  }

  /** Returns / for all from iOS /var/mobile/... For example,
   * Turns /var/mobile/Media/DCIM/100APPLE/IMG_0107.JPG to /DCIM/100APPLE/IMG_0107.JPG.
   * Turns /var/mobile/Library/SMS/Attachments/25/32/ABC/MultiMedia/BCC.AMR to /SMS/Attachments
   * /25/32/ABC/MultiMedia/BCC.AMR.
   * Also turns red/mnt/media_rwtwrp/b7a09b85-2ce5-43aa-9bbe-9292f6b06e74/Media/DCIM/100APPLE/IMG_0621
   * .JPG to /DCIM/100APPLE/IMG_0621.JPG.
   */
  public static String normalizePath(String filePath) {
    // 17 and 19 are the lengths of "/var/mobile/Media" and "/var/mobile/Library", so the slash
    // after the prefix is kept. For the "/Media/" case, "x/Media/DCIM/a.JPG" gives "/DCIM/a.JPG".
    // The "/SMS/" case keeps "/SMS/". Unmatched paths come back unchanged.
    String normalizedPath;
    if (filePath.startsWith("/var/mobile/Media")) {
      normalizedPath = filePath.substring(17);
    } else if (filePath.startsWith("/var/mobile/Library")) {
      normalizedPath = filePath.substring(19);
    } else if (filePath.contains("/Media/")) {
      normalizedPath = filePath.substring(filePath.indexOf("/Media/") + 7 - File.separator.length());
    } else if (filePath.contains("/SMS/")) {
      normalizedPath = filePath.substring(filePath.indexOf("/SMS/"));
    } else {
      normalizedPath = filePath;
    }
    return normalizedPath;
  }

  /**
   * Normalizes iOS fullSizeRender name by removing path and 'FullSizeRender' from the file name.
   * e.g. "DCIM/100APPLE/IMG_1920/Adjustments/FullSizeRender.jpg" to
   * "DCIM/100APPLE/IMG_1920.JPG".
   */
  public static String normalizeFullSizeRenderName(String filePath) {
    // The whole path must match and the extension must be 3 to 4 lowercase letters, so ".JPG" is
    // left unchanged. Group 1 is everything before "/Adjustments".
    Matcher matcher = fullSizeRenderPattern.matcher(filePath);

    return matcher.matches()
            ? (new StringBuilder(String.valueOf(matcher.group(1)).concat(String.valueOf(oyl.b(matcher.group(2)))))).toString()
            : filePath;
  }

  /**
   * Creates the directory <code>dir</code>, including any necessary
   * but nonexistent parent directories. Note that if this operation fails it may have succeeded in
   * creating some of the necessary parent directories.
   *
   * <p>This method will throw {@link FileNotFoundException} if the directory does not exist and
   * could not be created.
   */
  public static void ensureDirectoryExists(File dir) throws FileNotFoundException {
    // An existing path is accepted without any further check.
    if (!dir.exists() && !dir.mkdirs()) {
      throw new FileNotFoundException("Could not create directory ".concat(String.valueOf(dir.getAbsolutePath())));
    }
  }

  /**
   * Recursively delete everything in dir.
   */
  public static void deleteRecursively(File dir) {
    // try the simple deletion
    if (dir.exists() && !dir.delete()) {
      // Reached only when the plain delete failed. Children are removed first, and then the delete
      // is retried.
      if (dir.isDirectory()) {
        String[] children = dir.list();
        // list() returns null on an I/O error; the children are then skipped.
        if (children != null) {
          for (int i = 0; i < children.length; ++i) {
            String child = children[i];
            deleteRecursively(new File(dir, child));
          }
        }

        // The result is ignored, so this method never reports a failure.
        dir.delete();
      }
    }
  }

  /**
   * target, or, when a file restored so far already has its path, the first free name of the form
   * "name (1).ext", "name (2).ext" and so on in the same directory.
   */
  public static File uniqueFile(File target, java.util.Set<String> takenPaths) {
    if (!takenPaths.contains(target.getAbsolutePath())) {
      return target;
    }
    String name = target.getName();
    int dot = name.lastIndexOf('.');
    String base = dot > 0 ? name.substring(0, dot) : name;
    String extension = dot > 0 ? name.substring(dot) : "";
    for (int i = 1; ; i++) {
      File candidate = new File(target.getParentFile(), base + " (" + i + ")" + extension);
      if (!takenPaths.contains(candidate.getAbsolutePath())) {
        return candidate;
      }
    }
  }

  /**
   * The items of the summary's "mms_attachments" flavor (a missing flavor id reads as the default
   * instance), or an empty list when the summary has no such flavor.
   */
  public static java.util.List<TransportSnapshot> mmsAttachmentItems(RestoreRequestMessage summary) {
    for (FlavorSummary flavorSummary : summary.flavors) {
      FlavorId flavor = flavorSummary.flavor == null ? FlavorId.DEFAULT_INSTANCE : flavorSummary.flavor;
      if (flavor.name.equals("mms_attachments")) {
        return flavorSummary.items;
      }
    }
    return java.util.Collections.emptyList();
  }

  /** The unit an iOS timestamp is counted in, told by its size (as MigrateUtil.chooseTimeUnit). */
  public static java.util.concurrent.TimeUnit zoneOffset(long timestamp) {
    return MigrateUtil.chooseTimeUnit(timestamp);
  }

  /** An iOS timestamp (counted from 2001-01-01 in unit) as milliseconds since the Unix epoch. */
  public static long combine(long timestamp, java.util.concurrent.TimeUnit unit) {
    return unit.toMillis(timestamp) + 978307200000L;
  }

  /** How many items the source offers over all categories of its item meta. */
  public static int countItems(RestoreItemMeta itemMeta) {
    int count = 0;
    for (ItemMeta categoryMeta : itemMeta.items) {
      count += categoryMeta.items.size();
    }
    return count;
  }

  // guess: a flag's list is comma-separated; blank entries are dropped
  /** The entries of a comma-separated flag value, trimmed. */
  public static java.util.List<String> parseList(String value) {
    java.util.List<String> entries = new java.util.ArrayList<>();
    for (String entry : value.split(",")) {
      if (!entry.trim().isEmpty()) {
        entries.add(entry.trim());
      }
    }
    return entries;
  }

  // guess: the session status that DispatcherActionTask records when the iOS migration ends; the
  // status number is kept when the step is final, else the session is still running (0)
  public static int createMessage(int status, boolean isFinal) {
    return isFinal ? status : 0;
  }

  // guess: whether the migration left files in the preserved dir that PreservedFileCleanerService
  // deletes (TaskRunnable2 case 3 names the dir)
  public static boolean hasPreservedFiles(Context context) {
    String[] names = new File(context.getFilesDir(), "migrate_preserved_files").list();
    return names != null && names.length > 0;
  }

  /** Moves a file to a new path, replacing what stands there (guava's Files.move). */
  // guess: written from CachedFileRestorer, its one caller
  public static void move(File from, File to) throws java.io.IOException {
    java.nio.file.Files.move(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
  }
}
