package unnamed;

import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import j$.io.FileRetargetClass;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A FileVisitor implementation that walks through the external storage filesystem. For each
 * regular file that passes the migration flags it adds a backup message wrapping a
 * {@link BackupSnapshot} of the file's metadata to {@link #entries}, and it collects
 * per-extension statistics for the directories under Android/media.
 */
public final class ExternalStorageFileMetadataGenerator extends SimpleFileVisitor {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator");


  /**
   * Receives the collected Android/media statistics once the external storage root has been
   * visited. This is only done when extendedScan is enabled.
   */
  private final MetricsEventWriter callback;

  /**
   * Backup messages created for the files accepted during the traversal.
   * This is always allocated.
   */
  public final List entries;


  /**
   * Label builders per Android/media directory, keyed by file extension.
   */
  public final Map<String /* directory_name */,
          Map<String /* file_extension */,
                  ProtoBuilder>> directoryStats = new LinkedHashMap<>();


  public static final Logger log = Logger.forName(
          "com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator");

  /**
   * Predefined mapping of system directories to their corresponding string representations. This map
   * is used to resolve the correct system directory names based on the API level. At least one entry
   * will always be present, ensuring non-emptiness.
   */
  private static final Map<SystemDirectory, String> systemDirectoryNames;


  /**
   * Set of common MIME type prefixes for media files, such as image, video, and audio. Used to
   * identify media files based on their MIME type during the file visitation process.
   */
  private static final Set<String> mediaMimePrefixes =
          CollectionUtils.setOf(new String[]{"image/", "video/", "audio/"});


  /**
   * Static block to initialize the systemDirectoryNames map based on the API level. This
   * maps each SystemDirectory enum to its corresponding string value as defined by the Android
   * system.
   */
  static {
    // The map built here is the only source of names for the ordinal lookup in preVisitDirectory.
    // A SystemDirectory with no entry is treated as not allowed.
    MapBuilder mapBuilder = new MapBuilder(8);
    // Audio files
    mapBuilder.put(SystemDirectory.DIRECTORY_MUSIC, Environment.DIRECTORY_MUSIC);
    mapBuilder.put(SystemDirectory.DIRECTORY_PODCASTS, Environment.DIRECTORY_PODCASTS);
    mapBuilder.put(SystemDirectory.DIRECTORY_RINGTONES, Environment.DIRECTORY_RINGTONES);
    mapBuilder.put(SystemDirectory.DIRECTORY_ALARMS, Environment.DIRECTORY_ALARMS);
    mapBuilder.put(SystemDirectory.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_NOTIFICATIONS);
    // Pictures
    mapBuilder.put(SystemDirectory.DIRECTORY_PICTURES, Environment.DIRECTORY_PICTURES);
    // Movies
    mapBuilder.put(SystemDirectory.DIRECTORY_MOVIES, Environment.DIRECTORY_MOVIES);
    // Downloads
    mapBuilder.put(SystemDirectory.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DOWNLOADS);
    // DCIM
    mapBuilder.put(SystemDirectory.DIRECTORY_DCIM, Environment.DIRECTORY_DCIM);
    // Documents
    mapBuilder.put(SystemDirectory.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOCUMENTS);

    // Audiobooks
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // DIRECTORY_AUDIOBOOKS exists in Environment only from API 29 (Q). On older devices this key
      // is absent and a configured audiobooks value never allows a directory.
      mapBuilder.put(SystemDirectory.DIRECTORY_AUDIOBOOKS, Environment.DIRECTORY_AUDIOBOOKS);
    }

    // Recordings
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // DIRECTORY_RECORDINGS exists only from API 31 (S). Without this guard the field would not
      // be present on older devices.
      mapBuilder.put(SystemDirectory.DIRECTORY_RECORDINGS, Environment.DIRECTORY_RECORDINGS);
    }
    systemDirectoryNames = mapBuilder.build();
  }


  /**
   * The root directory of the external storage on the device. This is used as a reference point
   * during file traversal.
   */
  public File externalStoragePath;

  /**
   * The root is captured once here and used to relativize file paths and to recognise the root in
   * postVisitDirectory. preVisitDirectory and visitFile call Environment again instead.
   */
  public ExternalStorageFileMetadataGenerator(MetricsEventWriter callback) {
    this.callback = callback;
    this.entries = new ArrayList<>();
    this.externalStoragePath = Environment.getExternalStorageDirectory();
  }

  /**
   * Check if a whole directory can be visited.
   *
   * @param dirObject a reference to the directory
   * @param attrs     the directory's basic attributes
   * @return the visit result
   */
  @Override
  public final FileVisitResult preVisitDirectory(Object dirObject,
                                                 BasicFileAttributes attrs) {
    Path dir = (Path) dirObject;
    // Always traverse the external storage root itself.
    if (dir.toString().equals(Environment.getExternalStorageDirectory().toString())) {
      return FileVisitResult.CONTINUE;
    }

    // Check if the directory should be skipped
    if (MigrationFlagsProvider.INSTANCE
            .getFlags()
            .skipHiddenDirectories()) {
      // getFileName returns null for a path with no name elements, so such a path skips the
      // hidden-name check.
      Path fileName = dir.getFileName();
      if (fileName != null) {
        String directoryName = fileName.toString();
        if (directoryName != null) {
          // A name starting with '.' skips the whole subtree, so nothing below a hidden directory
          // reaches visitFile.
          if (StringUtils.startsWith(directoryName, ".", false)) {
            return FileVisitResult.SKIP_SUBTREE;
          }
        }
      }
    }

    // Check if the directory path starts with the Android directory.
    if (dir.toString().equals(Environment.getExternalStorageDirectory().toString() + "/Android")
            || StringUtils.startsWith(
            dir.toString(),
            Environment.getExternalStorageDirectory().toString() + "/Android/",
            false)) {
      // The Android folder and everything under root + "/Android/" is decided here and never
      // reaches the system-directory checks. Without extended scan, all of it is skipped.
      if (MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableAndroidMediaTransfer()) {
        // Traverse the Android folder itself and everything under Android/media.
        String path = dir.toString();
        String rootAndroid = Environment.getExternalStorageDirectory().toString() + "/Android";
        String rootAndroidMedia =
                Environment.getExternalStorageDirectory().toString() + "/Android/media";
        // Only Android itself and the Android/media subtree are entered. Siblings such as
        // Android/data fall through to SKIP_SUBTREE.
        if (path.equals(rootAndroid)) {
          // Continue traversing the Android directory
          return FileVisitResult.CONTINUE;
        } else if (path.equals(rootAndroidMedia) || StringUtils.startsWith(path,
                rootAndroidMedia + "/", false)) {
          // Continue traversing the Android/media subdirectories.
          return FileVisitResult.CONTINUE;
        }
      }
      return FileVisitResult.SKIP_SUBTREE;
    }

    // Handle predefined system directories
    final List<Integer> activeSystemDirectories =
            MigrationFlagsProvider.INSTANCE.getFlags().getSystemDirectoryConfig().values;

    // Configured entries are tried in order, and the first one whose public directory prefixes
    // this path wins. An empty list goes straight to the system-standard flag.
    if (!activeSystemDirectories.isEmpty()) {

      // Values are matched to ordinal(), not to getNumber(). Ordinals 0..12 equal the proto
      // numbers, 13 is UNRECOGNIZED (no name, so not allowed), and any other value matches
      // nothing.
      for (int directoryEnum : activeSystemDirectories) {
        // The configured value is matched against the enum's ordinal.
        SystemDirectory directoryEnumMatch = null;
        for (SystemDirectory candidate : SystemDirectory.values()) {
          if (candidate.ordinal() == directoryEnum) {
            directoryEnumMatch = candidate;
            break;
          }
        }
        ((LogBuilder) log.atInfo()
                .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                        "isAllowedSystemStandardDirectory$<anonymous>", 345, "ExternalStorageFileMetadataGenerator.kt"))
                .log("directoryEnum: %s", directoryEnumMatch);
        String systemDirectory = null;
        if (directoryEnumMatch != null) {
          systemDirectory = systemDirectoryNames.get(directoryEnumMatch);
        }
        ((LogBuilder) log.atInfo()
                .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                        "isAllowedSystemStandardDirectory$<anonymous>", 347, "ExternalStorageFileMetadataGenerator.kt"))
                .log("systemDirectory: %s", systemDirectory);
        boolean allowedSystemStandardDirectory;
        if (systemDirectory == null) {
          ((LogBuilder) log.atWarning()
                  .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                          "isAllowedSystemStandardDirectory$<anonymous>", 349, "ExternalStorageFileMetadataGenerator.kt"))
                  .log("No Matching system directory for enum: %s", directoryEnum);
          allowedSystemStandardDirectory = false;
        } else {
          try {
            File publicUnresolvedDirectory =
                    Environment.getExternalStoragePublicDirectory(systemDirectory);
            String resolvedSystemDirectoryString =
                    publicUnresolvedDirectory.getAbsolutePath();

            // This is a prefix match, so subdirectories of a public directory are allowed too,
            // e.g. <root>/Pictures/Trips under Pictures.
            allowedSystemStandardDirectory = StringUtils.startsWith(dir.toString(),
                    resolvedSystemDirectoryString, false);
          } catch (IllegalStateException systemDirectoryConversionException) {
            ((LogBuilder) ((LogBuilder) log.atWarning())
                    .withCause(systemDirectoryConversionException)
                    .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                            "isAllowedSystemStandardDirectory$<anonymous>", 360, "ExternalStorageFileMetadataGenerator.kt"))
                    .log("Failed to convert system directory: %s", systemDirectory);
            // A failure to resolve one configured directory only rejects that entry. The loop goes
            // on with the next one.
            allowedSystemStandardDirectory = false;
          }
        }

        if (allowedSystemStandardDirectory) {
          ((LogBuilder) log.atInfo()
                  .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                          "preVisitDirectory", 101, "ExternalStorageFileMetadataGenerator.kt"))
                  .log("preVisitDirectory continues with allowed system standard directory: %s", dir);
          return FileVisitResult.CONTINUE;
        }
      }
    }

    // Continue traversing for non-system standard directory entries
    if (MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableTransferNonSystemStandardDirectory()) {
      ((LogBuilder) log.atInfo()
              .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                      "preVisitDirectory", 109, "ExternalStorageFileMetadataGenerator.kt"))
              .log("preVisitDirectory continues with non-system standard directory: %s", dir);
      // With the system-standard flag on, every directory not rejected above is traversed. The
      // configured list then only adds log lines.
      return FileVisitResult.CONTINUE;
    }

    // Skip other directories
    ((LogBuilder) log.atInfo()
            .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                    "preVisitDirectory", 114, "ExternalStorageFileMetadataGenerator.kt"))
            .log("preVisitDirectory skips other directory: %s", dir);
    return FileVisitResult.SKIP_SUBTREE;
  }

  /**
   * Check if a file should be backed up or not. If the file is backed up, add a backup message for
   * it to {@link #entries}.
   *
   * @param fileObject a reference to the file
   * @param attrs      the file's basic attributes
   * @return the visit result
   */
  @Override
  public final FileVisitResult visitFile(Object fileObject,
                                         BasicFileAttributes attrs) {
    // Non-regular entries such as symlinks or special files, and paths with no file name, are
    // skipped. The name check also keeps fileName.toString() below from failing.
    Path file = (Path) fileObject;

    // Skip anything that is not a regular file
    if (!attrs.isRegularFile() || file.getFileName() == null) {
      ((LogBuilder) log.atWarning()
              .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                      "visitFile", 130, "ExternalStorageFileMetadataGenerator.kt"))
              .log("Skipping backup file: %s, reason: %s", file, "unregular_file");
      return FileVisitResult.CONTINUE;
    }


    // URI.relativize gives a root-relative, decoded path such as "Android/media/com.app/a.jpg". If
    // the file is not under the root, the file URI comes back unchanged and the path stays
    // absolute.
    String rawFilePathFromRoot = this.externalStoragePath
            .toURI()
            .relativize(file.toFile().toURI())
            .getPath();


    String DIRECTORY_PATH_PREFIX = "Android/media/";

    // Custom traversal logic for Android/media directory
    final String parentPackageName;
    if (MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableAndroidMediaTransfer() && rawFilePathFromRoot != null
            && StringUtils.startsWith(rawFilePathFromRoot, DIRECTORY_PATH_PREFIX, false)) {
      // "Android/media/" is 14 characters, so for "Android/media/com.app/x/y.jpg" the slash is
      // found at 21 and the package is "com.app". A file directly in Android/media, or
      // "Android/media//x", gives null.
      int slashIndex = rawFilePathFromRoot.indexOf('/',
              DIRECTORY_PATH_PREFIX.length());


      parentPackageName =
              slashIndex == -1
                      ? null
                      : slashIndex == DIRECTORY_PATH_PREFIX.length()
                              ? null :
                              rawFilePathFromRoot.substring(DIRECTORY_PATH_PREFIX.length(), slashIndex);

    } else {
      parentPackageName = null;
    }

    // Check if the file is a user file
    Path fileName = file.getFileName();
    String fileNameStr = fileName.toString();
    String extension = "";
    int lastDotIndex = StringUtils.lastIndexOfChar(fileNameStr, '.');
    // Requiring index > 0 gives ".nomedia" no extension, and "a.tar.gz" gives "gz". An empty or
    // unknown extension yields a null MIME type and is not a user file.
    if (lastDotIndex > 0) {
      extension = fileNameStr.substring(lastDotIndex + 1);
    }
    String mimeMediaType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    boolean isUserFile =
            mediaMimePrefixes.stream().anyMatch(prefix -> mimeMediaType != null
                    && StringUtils.startsWith(mimeMediaType, prefix, false));

    // Image, video and audio files, and hidden files, are skipped unless they sit inside an
    // Android/media/<package>/ directory, where both are kept.
    if (isUserFile && (parentPackageName == null)) {
      // Skip media files outside Android/media
      ((LogBuilder) log.atWarning()
              .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                      "visitFile", 143, "ExternalStorageFileMetadataGenerator.kt"))
              .log("Skipping backup file: %s, reason: %s", file, "media_file");
      return FileVisitResult.CONTINUE;
    }


    // Skip hidden files outside Android/media.
    if (StringUtils.startsWith(file.getFileName() + "", ".", false) && parentPackageName == null) {
      ((LogBuilder) log.atWarning()
              .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                      "visitFile", 149, "ExternalStorageFileMetadataGenerator.kt"))
              .log("Skipping backup file: %s, reason: %s", file, "hidden_file");
      return FileVisitResult.CONTINUE;
    }

    if (MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableAndroidMediaTransfer() && rawFilePathFromRoot != null) {
      if (parentPackageName != null) {
        // The statistics key differs from the MIME extension: it keeps the dot, is lowercased, and
        // counts leading dots. "A.JPG" gives ".jpg", ".nomedia" gives ".nomedia", and no dot gives
        // "".
        String appRelativeFilePath = StringUtils.substringAfterLast(rawFilePathFromRoot, '/',
                rawFilePathFromRoot);
        final String safeExtensionName;
        int idxLastDot = StringUtils.lastIndexOfChar(appRelativeFilePath, '.');
        if (idxLastDot != -1) {
          safeExtensionName =
                  appRelativeFilePath.substring(idxLastDot).toLowerCase(Locale.ROOT);
        } else {
          safeExtensionName = "";
        }

        final long fileSize = attrs.size();

        // Statistics are recorded before the package filter below. Packages filtered out of the
        // backup are still counted.
        Map<String, ProtoBuilder> extensionStats =
                directoryStats.computeIfAbsent(parentPackageName, k -> new LinkedHashMap<>());
        ProtoBuilder labelBuilder = extensionStats.get(safeExtensionName);
        if (labelBuilder == null) {
          // Flag bits 1, 2 and 4 mark name, count and size as set. ensureMutable must precede
          // every write to the builder's message.
          labelBuilder = Label.DEFAULT_INSTANCE.createBuilder();
          labelBuilder.ensureMutable();
          Label newLabel = (Label) labelBuilder.message;
          newLabel.flags |= 1;
          newLabel.name = safeExtensionName;
          extensionStats.put(safeExtensionName, labelBuilder);
        }
        // Each file adds 1 to count and its byte size to size, e.g. two 100-byte ".jpg" files give
        // count 2 and size 200.
        long count = ((Label) labelBuilder.message).count + 1L;
        labelBuilder.ensureMutable();
        Label label = (Label) labelBuilder.message;
        label.flags |= 2;
        label.count = count;
        long totalSize = label.size + fileSize;
        labelBuilder.ensureMutable();
        Label updatedLabel = (Label) labelBuilder.message;
        updatedLabel.flags |= 4;
        updatedLabel.size = totalSize;
        MigrationFlagsProvider flagsProvider = MigrationFlagsProvider.INSTANCE;
        // When the directory filter is on, only packages listed in the media config get backup
        // entries.
        if (flagsProvider.getFlags().externalStoragePackageAllowlistEnabled()
                && !flagsProvider.getFlags().externalStoragePackageAllowlist().allowedPackages.contains(
                parentPackageName)) {
          return FileVisitResult.CONTINUE;
        }
      } else if (StringUtils.startsWith(rawFilePathFromRoot, "Android/", false)) {
        // We only want to backup if the file is in the Android/media directory.
        ((LogBuilder) log.atWarning()
                .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                        "visitFile", 178, "ExternalStorageFileMetadataGenerator.kt"))
                .log("Skipping backup file: %s, reason: %s", file, "unregular_file");
        // With extended scan, files under Android/ but outside a package directory, e.g. directly
        // in Android/media, are not backed up.
        return FileVisitResult.CONTINUE;
      }
    }

    if (rawFilePathFromRoot == null) {
      // The path relative to the external storage root could not be determined.
      ((LogBuilder) log.atWarning()
              .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                      "visitFile", 187, "ExternalStorageFileMetadataGenerator.kt"))
              .log("Skipping backup file: %s, reason: %s", file, "unregular_file");
      return FileVisitResult.CONTINUE;
    }

    // Files directly under the external storage root
    if (Objects.equals(file.getParent() + "",
            Environment.getExternalStorageDirectory().toString())) {
      // Files directly in the root are compared by the parent's string form. They are backed up
      // only when the system-standard flag is on.
      if (!MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableTransferNonSystemStandardDirectory()) {
        ((LogBuilder) log.atWarning()
                .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                        "visitFile", 200, "ExternalStorageFileMetadataGenerator.kt"))
                .log("Skipping backup file: %s, reason: %s", file,
                        "non_system_standard_directory");
        return FileVisitResult.CONTINUE;
      }
    }


    // The snapshot holds the root-relative path, the full long size and the modification time in
    // milliseconds. Bits 1, 2 and 4 mark each field as set.
    ProtoBuilder snapshotBuilder = BackupSnapshot.DEFAULT_INSTANCE.createBuilder();
    snapshotBuilder.ensureMutable();
    BackupSnapshot snapshotPath = (BackupSnapshot) snapshotBuilder.message;
    snapshotPath.flags |= 1;
    snapshotPath.path = rawFilePathFromRoot;
    long size = attrs.size();
    snapshotBuilder.ensureMutable();
    BackupSnapshot snapshotSize = (BackupSnapshot) snapshotBuilder.message;
    snapshotSize.flags |= 2;
    snapshotSize.size = size;
    long lastModifiedMillis = attrs.lastModifiedTime().toMillis();
    snapshotBuilder.ensureMutable();
    BackupSnapshot snapshotModified = (BackupSnapshot) snapshotBuilder.message;
    snapshotModified.flags |= 4;
    snapshotModified.lastModifiedMillis = lastModifiedMillis;
    BackupSnapshot entry = (BackupSnapshot) snapshotBuilder.build();

    // Add the entry to the list of entries
    ProtoBuilder messageBuilder = BackupMessage.DEFAULT_INSTANCE.createBuilder();
    // The outer message carries the absolute path. Its size is narrowed to int, so sizes above
    // 2,147,483,647 bytes wrap, while the snapshot keeps the long value.
    CustomD2DProtos.setBackupMessageName(file.toString(), messageBuilder);
    CustomD2DProtos.setBackupMessageCount((int) attrs.size(), messageBuilder);
    messageBuilder.ensureMutable();
    BackupMessage message = (BackupMessage) messageBuilder.message;
    // payload and payloadCase are written together so the message records which payload it holds.
    message.payload_ = entry;
    message.payloadCase_ = 4;
    this.entries.add(CustomD2DProtos.buildBackupMessage(messageBuilder));

    return FileVisitResult.CONTINUE;
  }

  /**
   * After the external storage root has been visited with extended scan enabled, reports the
   * collected Android/media statistics to the callback.
   *
   * @param dirObject a reference to the directory
   * @param exc       the I/O exception raised during the iteration, if any
   * @return the visit result
   * @throws IOException if the superclass rethrows {@code exc}
   */
  @Override
  public final FileVisitResult postVisitDirectory(Object dirObject, IOException exc)
          throws IOException {
    Path dir = (Path) dirObject;

    // This runs only for the root, compared after normalizing both paths. Since the root is
    // finished last, the statistics are complete here. directoryStats is never cleared, so a
    // second walk with this instance adds to the same counts.
    if (MigrationFlagsProvider.INSTANCE.getFlags().backupD2dDocumentsEnableAndroidMediaTransfer()
            && StringUtils.isSamePath(
            dir.toAbsolutePath().normalize(),
            FileRetargetClass.toPath(externalStoragePath)
                    .toAbsolutePath()
                    .normalize()) // Root directory
    ) {
      // One Group per package, named by it, holding one Label per extension, in first-seen order
      // because both maps are LinkedHashMaps.
      ProtoBuilder collectionsProto = Collection2.DEFAULT_INSTANCE.createBuilder();


      for (Map.Entry<String, Map<String, ProtoBuilder>> directoryEntry
              : directoryStats.entrySet()) {
        String rootDirectoryName = directoryEntry.getKey();
        Map<String, ProtoBuilder> fileExtensionMap = directoryEntry.getValue();
        // List view created by the proto DSL; the result is not used.
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(
                ((Collection2) collectionsProto.message).groups)));
        // append as containers.
        ProtoBuilder groupBuilder = Group.DEFAULT_INSTANCE.createBuilder();
        groupBuilder.ensureMutable();
        Group group = (Group) groupBuilder.message;
        group.flags |= 1;
        group.name = rootDirectoryName;
        for (ProtoBuilder labelProto : fileExtensionMap.values()) {
          new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(
                  ((Group) groupBuilder.message).labels)));
          groupBuilder.addLabel(
                  (Label) labelProto.build()
          );
        }


        collectionsProto.addGroup(
                (Group) groupBuilder.build()
        );
      }

      Collection2 collection = (Collection2) collectionsProto.build();
      // When no file was counted under Android/media, the callback is not called.
      if (collection.groups.size() > 0) {
        this.callback.logFrame(collection);
      }
    }

    // SimpleFileVisitor rethrows a non-null exc, so a directory listing error still ends the walk,
    // after the statistics are sent for the root.
    return super.postVisitDirectory(dir, exc);
  }

  /**
   * Visit file that failed backup.
   * <p>
   * The failure is logged and the traversal continues.
   *
   * @param fileObject the file reference for the file with the failure
   * @param exc        the I/O exception thrown attempting to visit the file
   * @return the visit result
   */
  @Override
  public final FileVisitResult visitFileFailed(Object fileObject, IOException exc) {
    Path file = (Path) fileObject;
    ((LogBuilder) ((LogBuilder) log.atWarning()).withCause(exc)
            .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator",
                    "visitFileFailed", 237, "ExternalStorageFileMetadataGenerator.kt"))
            .log("Skipping backup file: %s, reason: %s", file, "visit_file_failed");
    // Returning CONTINUE keeps one unreadable file from ending the walk.
    return FileVisitResult.CONTINUE;
  }
}
