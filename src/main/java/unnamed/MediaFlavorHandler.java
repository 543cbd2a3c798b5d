/*
 * Prepares media restores and writes the restored media files into external storage. Two static
 * transforms rebuild a RestoreRequest through its builder. filterFlavorSummaries drops
 * directory-like items from the handled summaries. splitVideosFromPhotos moves photos items whose
 * derived name is in a configured set into a new videos summary. The instance methods are the
 * per-item hooks: checkItemState decides whether to skip, openOutputStream creates the target, and
 * onTransferError or onTransferFinished then closes the stream and deletes or finalizes the file.
 * Every target path is externalDir joined with the item's DeviceBackupInfoProto file name, never item.path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MediaFlavorHandler extends FlavorHandler {
  private static final Logger log = new TagLogger("MediaFlavorHandler");

  private final Context context;
  /**
   * Read once at construction; every item file is resolved relative to this directory and must
   * canonically stay inside it.
   */
  private final File externalDir;

  public MediaFlavorHandler(Context context) {
    // The older base that this handler was written for took no flavor name; the statics serve
    // several media flavors, so none is given to FlavorHandler.
    super(context, null);
    this.context = context;
    this.externalDir = Environment.getExternalStorageDirectory();
  }

  /**
   * Returns a copy of the provided {@link RestoreRequest} in which the music, photos and, when
   * handled, videos summaries no longer list items that are directories.
   */
  public static RestoreRequestMessage filterFlavorSummaries(RestoreRequestMessage request) {
    Set<String> flavors = new HashSet<String>();
    flavors.add("music");
    flavors.add("photos");
    if (shouldIncludeVideos()) {
      flavors.add("videos");
    }

    ProtoBuilder requestBuilder = (ProtoBuilder) request.dynamicMethod(5);
    requestBuilder.mergeFrom(request);
    // In this class the isBuilt/copyOnWrite guard comes before every direct field write on a
    // builder's message; keep it when adding writes.
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ((RestoreRequestMessage) requestBuilder.message).flavors = RestoreRequestMessage.emptyList();

    for (FlavorSummary summary : request.flavors) {
      log.info("Flavor summary %s has %d items before filter",
               summary.flavor == null ? FlavorId.defaultInstance.name : summary.flavor.name,
               summary.items.size());
      ProtoBuilder summaryBuilder = (ProtoBuilder) summary.dynamicMethod(5);
      summaryBuilder.mergeFrom(summary);
      FlavorId flavor = ((FlavorSummary) summaryBuilder.message).flavor;
      String name = flavor == null ? FlavorId.defaultInstance.name : flavor.name;
      if (flavors.contains(name)) {
        // flavors.contains(name) means that the name is one of the flavors this handler knows
        // how to process, so drop any items that look like directories rather than files.
        if (summaryBuilder.isBuilt) {
          summaryBuilder.copyOnWrite();
          summaryBuilder.isBuilt = false;
        }
        ((FlavorSummary) summaryBuilder.message).items = FlavorSummary.emptyList();
        List<BackupItem> oldItems = summary.items;
        // Every ancestor path of every item is collected, so an item counts as a directory when
        // another item lies beneath it. Example: items "DCIM" and "DCIM/a.jpg" give the set
        // {"DCIM"}, so "DCIM" is dropped and "DCIM/a.jpg" is kept. Matching is by exact string, so
        // "DCIM/" is caught only by the trailing-slash test.
        Set<String> directories = new HashSet<>();
        for (BackupItem item : oldItems) {
          File directory = new File(item.path).getParentFile();
          while (directory != null) {
            directories.add(directory.getPath());
            directory = directory.getParentFile();
          }
        }

        List<BackupItem> items = new ArrayList<BackupItem>(oldItems.size());
        for (BackupItem item : oldItems) {
          if (directories.contains(item.path) || item.path.endsWith("/")) {
            log.warn("%s included in summary, but is a directory.", item.path);
          } else {
            items.add(item);
          }
        }
        summaryBuilder.addAllItems(items);
      }

      requestBuilder.addFlavorSummary(summaryBuilder);
      log.info("Flavor summary %s has %d items after filter",
               ((FlavorSummary) summaryBuilder.message).flavor == null ?
                   FlavorId.defaultInstance.name :
                   ((FlavorSummary) summaryBuilder.message).flavor.name,
               ((FlavorSummary) summaryBuilder.message).items.size());
    }
    return (RestoreRequestMessage) requestBuilder.build();
  }

  /**
   * Tests whether the videos flavor is handled.
   */
  public static boolean shouldIncludeVideos() {
    return MiscFlagsHolder.INSTANCE.get().isEnabled() && !((Boolean) BackupFlags.enablePhotosAndVideosFlavorInD2dMigrate.get());
  }

  /**
   * Splits a request's photos into photos and videos.
   */
  public static RestoreRequestMessage splitVideosFromPhotos(RestoreRequestMessage request) {
    // Every non-photos summary is copied in order, and the photos summary is held aside; if
    // several are named photos, only the last is kept.
    ProtoBuilder requestBuilder = (ProtoBuilder) request.dynamicMethod(5);
    requestBuilder.mergeFrom(request);
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ((RestoreRequestMessage) requestBuilder.message).flavors = RestoreRequestMessage.emptyList();

    FlavorSummary photos = null;
    for (FlavorSummary summary : request.flavors) {
      FlavorId flavor = summary.flavor == null ? FlavorId.defaultInstance : summary
          .flavor;
      if (flavor.name.equals("photos")) {
        photos = summary;
      } else {
        requestBuilder.addFlavorSummary(summary);
      }
    }

    // With no photos summary, or one without items, the input request is returned untouched and
    // the partly built builder is discarded.
    if (photos == null || photos.items.size() == 0) {
      return request;
    }

    // The videos summary starts from default instances, and bit 1 of bitField0 is set alongside
    // each field written.
    ProtoBuilder videos = FlavorSummary.defaultInstance.newBuilder();
    ProtoBuilder videosFlavor = FlavorId.defaultInstance.newBuilder();
    if (videosFlavor.isBuilt) {
      videosFlavor.copyOnWrite();
      videosFlavor.isBuilt = false;
    }
    FlavorId videosFlavorId = (FlavorId) videosFlavor.message;
    videosFlavorId.bitField0 |= 1;
    videosFlavorId.name = "videos";
    if (videos.isBuilt) {
      videos.copyOnWrite();
      videos.isBuilt = false;
    }
    FlavorSummary videosSummary = (FlavorSummary) videos.message;
    videosSummary.flavor = (FlavorId) videosFlavor.build();
    videosSummary.bitField0 |= 1;

    ProtoBuilder newPhotos = (ProtoBuilder) photos.dynamicMethod(5);
    newPhotos.mergeFrom(photos);
    if (newPhotos.isBuilt) {
      newPhotos.copyOnWrite();
      newPhotos.isBuilt = false;
    }
    ((FlavorSummary) newPhotos.message).items = FlavorSummary.emptyList();
    // Each photos item goes to videos when its derived name is in the flag-provided set, and back
    // to photos otherwise. Both summaries are appended after the other flavors, photos first, each
    // only if non-empty. Example: three photos items of which one matches give photos with two
    // items followed by videos with one.
    Set<String> nonPhotoExtensions = new HashSet<>(MiscFlagsHolder.getMiscProtoValue().values);
    for (BackupItem item : (List<BackupItem>) photos.items) {
      if (isNameInSet(item, nonPhotoExtensions)) {
        videos.addItem(item);
      } else {
        newPhotos.addItem(item);
      }
    }
    addIfNotEmpty(requestBuilder, newPhotos);
    addIfNotEmpty(requestBuilder, videos);
    return (RestoreRequestMessage) requestBuilder.build();
  }

  private static void addIfNotEmpty(ProtoBuilder restoreRequest,
      ProtoBuilder flavor) {
    if (((FlavorSummary) flavor.message).items.size() > 0) {
      restoreRequest.addFlavorSummary(flavor);
    }
  }

  /**
   * The string FileUtils.getFileName derives from the file name is lowercased before the lookup,
   * so set entries must be lowercase to match. When dataCase is not 100, the default DeviceBackupInfoProto
   * is read.
   */
  public static boolean isNameInSet(BackupItem item, Set<String> fileSenderRequestValues) {
    String fileName = FileUtils
        .getFileName((item.dataCase == 100 ? (DeviceBackupInfoProto) item.data : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
    return fileSenderRequestValues.contains(fileName.toLowerCase(Locale.getDefault()));
  }

  /**
   * Returns 1 when a file with the item's name and size already exists, so that the restore
   * can be skipped, and 0 otherwise.
   */
  public int checkItemState(BackupItem item) {
    File itemFile = getItemFile(item);
    if (!itemFile.exists()) {
      return 0;
    }

    // A size mismatch returns 0 so the item is restored again, and the FileOutputStream opened
    // later truncates the existing content.
    long length = itemFile.length();
    if (length != item.size_) {
      log.warn("Item exists, but sizes differ: %d != %d", length, item.size_);
      return 0;
    }

    log.info("Found file with same name and size; skipping restore: %s", itemFile.getAbsolutePath());
    return 1;
  }

  /**
   * Opens a stream to the item's file in external storage, creating its parent directories.
   */
  public OutputStream openOutputStream(BackupItem item) throws TransferException {
    FileOutputStream stream;
    File itemFile = getItemFile(item);
    // Rejects file names whose canonical path leaves external storage, such as ones climbing out
    // with "..".
    if (!isInsideExternalDir(itemFile)) {
      throw new TransferException("Invalid file name in item: " + item.path);
    }
    try {
      // The result of mkdirs is ignored; if the parent can't be created, the stream constructor
      // throws FileNotFoundException, reported as TransferException.
      itemFile.getParentFile().mkdirs();
      stream = new FileOutputStream(itemFile);
    } catch (FileNotFoundException e) {
      throw new TransferException("Item: " + item.path, e);
    }
    return stream;
  }

  /**
   * Handles a transfer error for an item in the media flavor by closing the stream and
   * deleting the partially written file.
   */
  public void onTransferError(OutputStream stream, BackupItem item, UsageTracker progress) {
    log.error("Transfer error for item: " + item.path);
    StreamUtils.closeQuietly(stream);
    File itemFile = getItemFile(item);
    // Deletion is limited to files inside external storage, so a bad name never removes a file
    // elsewhere.
    if (isInsideExternalDir(itemFile)) {
      itemFile.delete();
    }
  }

  /**
   * Handles a finished transfer for an individual item in the media flavor. Sets the last
   * modified timestamp on the item's file to the original value when enabled, and asks the
   * media scanner to index the file.
   */
  @SuppressWarnings("resource")
  public void onTransferFinished(OutputStream stream, BackupItem item, UsageTracker progress)
      throws TransferException {
    try {
      // A failed close deletes the file and throws, so a possibly incomplete file is neither kept
      // nor scanned.
      stream.close();
    } catch (IOException e) {
      String path = getItemFile(item).getAbsolutePath();
      log.errorWithCause("Unable to close file; deleting: %s", e, path);
      getItemFile(item).delete();
      throw new TransferException("Unable to close file: " + path, e);
    }

    // A negative lastModified, or the flag off, leaves the file with the time it was written.
    if (FeatureFlags.preserveTimestamps.get().booleanValue() &&
        (item.dataCase == 100 ? (DeviceBackupInfoProto) item.data : DeviceBackupInfoProto.DEFAULT_INSTANCE).size_ >= 0) {
      getItemFile(item).setLastModified((
          item.dataCase == 100 ? (DeviceBackupInfoProto) item.data : DeviceBackupInfoProto.DEFAULT_INSTANCE).size_);
    }

    // The media scanner broadcast is reached only after a successful close.
    Uri fileUri = Uri.fromFile(getItemFile(item));
    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    scanIntent.setData(fileUri);
    context.sendBroadcast(scanIntent);
  }

  public boolean isPlaceholderSize(BackupItem item) {
    long size = item.size_;
    return size == 0L || size == 4096L;
  }

  private boolean isInsideExternalDir(File file) {
    try {
      String base = externalDir.getCanonicalPath();
      // The separator keeps siblings that share the prefix out: with base "/storage/emulated/0/",
      // "/storage/emulated/01/x" fails while "/storage/emulated/0/x" passes. An IOException also
      // gives false, so callers reject or skip the file.
      if (!base.endsWith(File.separator)) {
        base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
    } catch (IOException e) {
      return false;
    }
  }

  private File getItemFile(BackupItem item) {
    return new File(externalDir,
                    (item.dataCase == 100 ? (DeviceBackupInfoProto) item.data : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
  }
}
