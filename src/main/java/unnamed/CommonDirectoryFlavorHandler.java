/*
 * Restores transferred items as files under one shared external-storage directory and keeps
 * per-MIME-type and per-media-folder counts of what was written. For each item, getStatus decides
 * from the resolved path, a media flag and the enabled-folder map whether to write it.
 * createOutputStream then opens the file, and either onItemTransferFinished or onItemTransferError
 * closes the stream and keeps or deletes the file. Each finished item adds to statsByType and
 * statsByMediaFolder, which restoreConsent later reports as one metrics frame. The session and the
 * enabled-folder map are loaded lazily under the instance lock and cached once available.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@link DataFlavorHandler} for files in a common external storage directory.
 */
public final class CommonDirectoryFlavorHandler extends DataFlavorHandler {
  private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler");
  private final File rootDirectory;
  private final Context context;
  /**
   * Keyed by MIME type, each value a builder holding a running file count and total size.
   * LinkedHashMap keeps insertion order, so restoreConsent reports types in the order they were
   * first seen.
   */
  private final Map statsByType;
  /**
   * Maps a media folder name to its own MIME-type map of builders. It is filled only for items
   * whose deviceName_ starts with Android/media/.
   */
  private final Map  statsByMediaFolder;
  private D2dMigrateState session;
  /**
   * Stays empty until getEnabledMediaFolders can read a restore map; once filled it is never
   * reloaded.
   */
  private Optional enabledMediaFolders;

    public CommonDirectoryFlavorHandler(Context context, String commonDirectoryType) {
      this.enabledMediaFolders = Optional.empty();
      this.context = context;
        // With the flag on, the Documents type uses the whole external storage root, so item paths
        // resolve from there rather than from the public Documents folder.
        if (MigrationFlagsProvider.isBackupD2dDocumentsEnableTransferNonSystemStandardDirectory()
                && Objects.equals(commonDirectoryType, Environment.DIRECTORY_DOCUMENTS)) {
            rootDirectory = Environment.getExternalStorageDirectory();
        } else {
            File directory = Environment.getExternalStoragePublicDirectory(commonDirectoryType);
            File file2 = directory;

            rootDirectory = file2;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
      LinkedHashMap linkedHashMap = new LinkedHashMap<>();
      this.statsByType = linkedHashMap;
      linkedHashMap = new LinkedHashMap<>();
      this.statsByMediaFolder = linkedHashMap;
    }

    /**
   * Extracts the media folder name from the file path. Returns null if the file path does not start
   * with "Android/media/" or if the media folder cannot be extracted.
   */
  static String extractMediaFolder(String filePath) {
    if (filePath == null || !filePath.startsWith("Android/media/")) {
      return null;
    }
    // 14 is the length of the "Android/media/" prefix. For "Android/media/com.example/a.jpg" the
    // next slash follows "com.example", so that name is returned. "Android/media/com.example" has
    // no later slash, and "Android/media//a" has an empty name, so both give null.
    int startIndex = 14;
    int endIndex = filePath.indexOf('/', startIndex);
    if (endIndex == -1 || endIndex == startIndex) {
      return null;
    }
    return filePath.substring(startIndex, endIndex);
  }

    /**
     * Resolves the item's deviceName_ against rootDirectory; an item whose oneofCase_ is not 100
     * uses the default proto's deviceName_. An IllegalArgumentException from resolveSafely is
     * passed on, and every caller treats it as a path it must not touch.
     */
    private final File resolveFile(TransportSnapshot item) {
      DeviceBackupInfoProto deviceBackupInfoProto;
      if (item.oneofCase_ == 100) {
        deviceBackupInfoProto = (DeviceBackupInfoProto) item.oneofValue_;
      } else {
        deviceBackupInfoProto = DeviceBackupInfoProto.DEFAULT_INSTANCE;
      }
      String str = deviceBackupInfoProto.deviceName_;
      try {
        return SafeFileUtils.resolveSafely(rootDirectory, str);
      } catch (IllegalArgumentException e) {
        throw e;
      }
    }

    @Override 
    public final int getStatus(TransportSnapshot item) {
        DeviceBackupInfoProto deviceBackupInfoProto;
        // Starts at 2 and is returned unchanged when the path is rejected or an Android/media/
        // item is not allowed.
        int v = 2;
        File xyz;
        try {
            xyz = resolveFile(item);
        }
        catch(IllegalArgumentException xx) {
            return v;
        }
        if (item.oneofCase_ == 100) {
            deviceBackupInfoProto = (DeviceBackupInfoProto)item.oneofValue_;
        }
        else {
            deviceBackupInfoProto = DeviceBackupInfoProto.DEFAULT_INSTANCE;
        }
        if (deviceBackupInfoProto.deviceName_.startsWith("Android/media/")) {
            if (!MigrationFlagsProvider.isBackupD2dDocumentsEnableAndroidMediaTransfer()) {
                return v;
            }
            String mediaFolder = extractMediaFolder(deviceBackupInfoProto.deviceName_);
            // A folder is allowed only if the enabled map is loaded, non-empty and holds true for
            // it. A folder missing from the map defaults to false, and a map that is not yet
            // loaded also gives 2.
            if (mediaFolder == null || getEnabledMediaFolders().isEmpty() || ((ImmutableMap) getEnabledMediaFolders().get()).isEmpty()) {
                return v;
            }
            if (!(Boolean) ((ImmutableMap) getEnabledMediaFolders().get()).getOrDefault(mediaFolder, Boolean.FALSE)) {
                return v;
            }
        }

        // 0 is returned when the file is absent, or present with a different length. 1 is returned
        // only when the existing length equals the item's startTime_, e.g. a 500-byte file with
        // startTime_ 500.
        v = 0;
        if (xyz.exists()) {
            long length = xyz.length();
            long value = item.startTime_;
            if (length != value) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler", "shouldRestore", 183, "CommonDirectoryFlavorHandler.java")
                    .log("Item exists, but sizes differ: %d != %d", length, value);
            }
            else {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler", "shouldRestore", 188, "CommonDirectoryFlavorHandler.java")
                    .log("Found file with same name and size; skipping restore: %s", 
                      xyz.getAbsolutePath());
                v = 1;
            }
        }
                return v;
            }

  @Override
  public final OutputStream createOutputStream(TransportSnapshot item) {
    try {
      try {
        File resolveFile = resolveFile(item);
        File file = resolveFile;
        // Parent directories are created first so that FileOutputStream can open a file in a
        // folder that does not yet exist.
        resolveFile.getParentFile().mkdirs();
        logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler", "openStreamFor", 199, "CommonDirectoryFlavorHandler.java").log("Opening stream for %s", file.getAbsolutePath());

        return new FileOutputStream(file);

      } catch (IllegalArgumentException | FileNotFoundException e) {
        // A rejected path and an unopenable file both surface as an ItemException naming the
        // item's deviceName_.
        throw new ItemException("Unable to open stream for " + (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_, e);
      }
    } catch (Throwable thrown) {
      // Rethrows the ItemException unchanged without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onItemTransferError(OutputStream outputStream, TransportSnapshot item,
      UsageTracker usageTracker) {
    try {
      // The finally block makes the deletion run even if closing fails, so a partial file is not
      // left behind.
      HashUtil.closeQuietly(outputStream);
    } finally {
      try {
        // Delete, in case the file was already created/partial file was transferred.
        logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler", "onItemTransferError", 212, "CommonDirectoryFlavorHandler.java")
            .log("Transfer error... Deleting file: %s", (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
        // A rejected path lands in the catch below, and the file is left in place.
        resolveFile(item).delete();
      } catch (IllegalArgumentException ignored) {
        logger.atSevere().withCause(ignored).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/CommonDirectoryFlavorHandler", "onItemTransferError", 215, "CommonDirectoryFlavorHandler.java")
            .log("Traversal detected. Not deleting file: %s", (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
      }
    }
  }

  @Override
  public final void onItemTransferFinished(OutputStream outputStream, TransportSnapshot item,
      UsageTracker usageTracker) {
    try {
      try {
        try {
          // The stream is closed first, so the timestamp is set on the completed file.
          outputStream.close();
          // With the flag on and a non-negative size_, that size_ value is applied as the file's
          // last-modified time.
          if ((Boolean) BackupFlags.enableSetLastModifiedDate.get()
              && (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).size_ >= 0) {
            // Set last modified date.
            resolveFile(item)
                    .setLastModified((item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).size_);
          }
        } catch (IOException e) {
          // A failed close deletes the resolved file before throwing, so no possibly incomplete
          // file stays.
          File resolveFile = resolveFile(item);
          String absolutePath = resolveFile.getAbsolutePath();
          resolveFile(item).delete();
          throw new ItemException(HashUtil.withPrefix(absolutePath, "Unable to close file: "), e);
        }

        Uri fromFile = Uri.fromFile(resolveFile(item));
        Uri uri = fromFile;
        // Broadcasting this intent asks the media scanner to index the new file.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        context.sendBroadcast(intent);
        String packageName = item.reason_;
        // The MIME type is taken from the file name at the end of reason_, not from deviceName_.
        String mimeType = MigrateUtil.getMimeType(new File(packageName).getName());
        String str = mimeType;
        long j = item.startTime_;
        // Creates the type's builder on first use. Each write calls copyOnWrite before touching
        // instance and sets the presence bit: 2 for fileCount, 4 for totalSize.
        MessageBuilder builder = (MessageBuilder) Map$_EL.computeIfAbsent(statsByType, str, new CaseFunction(str, 15));
        builder.copyOnWrite();
        Label4 label4 = (Label4) builder.instance;
        label4.bitField0_ |= 2;
        label4.fileCount = ((Label4) builder.instance).fileCount + 1;
        builder.copyOnWrite();
        Label4 label42 = (Label4) builder.instance;
        label42.bitField0_ |= 4;
        // totalSize grows by the item's startTime_. Two items of one type with startTime_ 100 and
        // 50 leave fileCount 2 and totalSize 150.
        label42.totalSize = ((Label4) builder.instance).totalSize + j;
                    if ((item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_.startsWith("Android/media/")) {
                        String mediaFolder = extractMediaFolder((item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
                        if (mediaFolder != null) {
                            String str2 = str;
                            long j2 = j;
                            // Two-level lookup: the folder's inner map is created on first use,
                            // then the builder for this MIME type within it. That builder is
                            // updated the same way as the per-type stats.
                            MessageBuilder folderBuilder = (MessageBuilder) Map$_EL.computeIfAbsent((Map) Map$_EL.computeIfAbsent(statsByMediaFolder, mediaFolder, new SwitchFunction2(1)),
                                    str2, new CaseFunction(str2, 16));
                            folderBuilder.copyOnWrite();
                            Label4 label43 = (Label4) folderBuilder.instance;
                            label43.bitField0_ |= 2;
                            label43.fileCount = ((Label4) folderBuilder.instance).fileCount + 1;
                            folderBuilder.copyOnWrite();
                            Label4 label44 = (Label4) folderBuilder.instance;
                            label44.bitField0_ |= 4;
                            label44.totalSize = ((Label4) folderBuilder.instance).totalSize + j2;
                        }
                    }
                }
        catch (IllegalArgumentException e3) {
            // An IllegalArgumentException from any resolveFile call above is wrapped in an
            // ItemException.
            throw new ItemException("Unable to close file: " + (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_, e3);
        }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

    }

  @Override
  public final void restoreConsent(ActivityLauncher activityLauncher,
      TargetSideLogger targetLogger, String consentMessage,
      MetricsEventWriter metricsEventWriter) {
    // Without a writer, nothing is built or logged.
    if (metricsEventWriter != null) {
      MessageBuilder builder = Collection2.DEFAULT_INSTANCE.createBuilder();
      // Each per-type builder is mapped and added to the frame. Then StatsEntryConsumer adds one
      // group per media folder.
      Stream stream = Collection$_EL.stream(statsByType.values()).map(new SwitchFunction(20));
      stream.forEach(new SwitchConsumer(builder, 13));
      Map$_EL.forEach(statsByMediaFolder, new StatsEntryConsumer(builder));
      Collection2 collection2 = (Collection2) builder.build();
      metricsEventWriter.logFrame(collection2);

    }
  }

  /**
   * Caches the migrate state once it exists. While none exists it returns null, and the next call
   * tries again.
   */
  public final D2dMigrateState getSession() {
    synchronized (this) {
      if (session == null) {
            if (!D2dMigrateState.hasInstance()) {
                return null;
            }
            D2dMigrateState currentSession = D2dMigrateState.requireInstance();
            session = currentSession;
        }
        return this.session;
    }
    }

    /**
   * Gets a map of the enabled media folders. This method lazily initializes the enabledMediaFolders
   * field the first time it is called.
   *
   * @return An Optional containing the map of enabled media folders, or an empty Optional if not
   *   yet loaded.
   */
    public final synchronized Optional getEnabledMediaFolders() {
      ImmutableMap appItems;
      // Returns the cached map, or the still-empty Optional while there is no session or restore
      // map, so loading is retried on later calls.
      if (enabledMediaFolders.isPresent() || getSession() == null) {
        return enabledMediaFolders;
      }
      appItems = getSession().getRestoreMap();
      if (appItems == null) {
        return this.enabledMediaFolders;
      }
      HashMap hashMap = new HashMap<>();
      Iterator iterator = appItems.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        String str = ((AppDetails) entry.getKey()).packageName;
        Object value = entry.getValue();
        // Entries with a null value or package name are skipped. A repeated package name keeps the
        // last value iterated.
        if (!((value != null) && (str != null))) {
            continue;
        }
        hashMap.put(str, Boolean.valueOf(((Boolean) value).booleanValue()));
      }

        // The result is copied into an ImmutableMap, so the cached map cannot be changed through
        // hashMap.
        Optional of = Optional.of(ImmutableMap.copyOf(hashMap));
        enabledMediaFolders = of;
        return of;
      }

  @Override
  public final long estimateSize(TransportSnapshot item) {
        int seed = CryptoConstants.SEED;
        return KeyEncryptor.DEFAULT.hashString("common_directory_".concat(String.valueOf(item.reason_))).asLong();
      }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
    }
