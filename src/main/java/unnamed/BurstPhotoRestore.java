/*
 * Restores burst photos as one media flavor. add registers each expected file under its source
 * path with a generated burst file name. getLocalFile and onFileReady look that mapping up, after
 * stripping a known media-root prefix, to name each transferred file and move it into outputDir.
 * finishRestore reports the collected statistics. The statistics live in one Throughput builder
 * shared by onFileReady and finishRestore, and distinct burst identifiers gather in restoredNames,
 * so finishRestore must run after the last onFileReady to report complete counts. Paths with no
 * mapping still go on to onItemRestoreSuccess but are counted as errors.
 */
package unnamed;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class BurstPhotoRestore extends AbstractMediaFlavorHandler {
   private static final Logger3 logger3 = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl");
   /**
    * Optional sink for the final Throughput record; finishRestore skips it when null.
    */
   private final MetricsEventWriter listener;
   /**
    * Directory that mapped burst files are named into, both by getLocalFile and by the moves in
    * onFileReady.
    */
   private final File outputDir;
   /**
    * Distinct burstIdentifier values of mapped files that arrived; its size becomes burstCount, so
    * several files of one burst count once.
    */
   private final Set restoredNames;
   /**
    * Source path, as passed to add, to its BurstPhotoMapping; a later add for the same path
    * replaces the earlier entry.
    */
   private final ConcurrentHashMap mappings;
   /**
    * Running totals for fileCount, totalBytes, editedCount, errorCount and burstCount, built and
    * sent once in finishRestore.
    */
   private final MessageBuilder statsBuilder;

   public BurstPhotoRestore(Context context, File file, IosD2dTargetSideLogger settings, ExecutorService executorService, MetricsEventWriter listener, File outputDir) {
      // The working directory is wiped and recreated before the superclass receives it, so files
      // from an earlier run under migrate_dir/burstPhotos do not remain.
      super(context, "burst_photos", file, prepareBurstDirectory(context), ImmutableList.of(), ImmutableList.of(), settings, executorService);
      this.listener = listener;
      this.outputDir = outputDir;
      this.restoredNames = new LinkedHashSet<>();
      this.mappings = new ConcurrentHashMap<>();
      this.statsBuilder = Throughput.DEFAULT_INSTANCE.newBuilder();
   }

   // Recreates an empty working directory for burst photos that is removed when the process exits.
   private static File prepareBurstDirectory(Context context) {
      File directory = new File(FileUtils.createFilesDirectory(context, "migrate_dir"), "burstPhotos");
      if (directory.exists()) {
         kotlin.io.FilesKt.deleteRecursively(directory);
      }

      directory.mkdirs();
      // File.deleteOnExit removes a directory at JVM exit only if it is empty by then.
      directory.deleteOnExit();
      return directory;
   }

   /**
    * Strips a leading "/.b/6/Media" or "/var/mobile/Media" (only the first that matches) and looks
    * the rest up in mappings. For example "/var/mobile/Media/DCIM/IMG_1.JPG" finds an entry added
    * under "/DCIM/IMG_1.JPG", while a key added with the prefix still in it is not found this way.
    * Returns null when nothing matches.
    */
   private final BurstPhotoMapping findMapping(String path) {
      if (StringUtils2.startsWith(path, "/.b/6/Media", false)) {
         path = StringUtils2.replacePrefix(path, "/.b/6/Media", "");
      } else if (StringUtils2.startsWith(path, "/var/mobile/Media", false)) {
         path = StringUtils2.replacePrefix(path, "/var/mobile/Media", "");
      }

      return (BurstPhotoMapping) this.mappings.get(path);
   }

   /**
    * Mapped entries resolve to outputDir plus the generated burst file name, the same place
    * onFileReady moves them to; unmapped entries use the superclass location.
    */
   @Override
   public final File getLocalFile(PathEntry entry) {
      String path = entry.originalPath;
      BurstPhotoMapping mapping = this.findMapping(path);
      File localFile;
      if (mapping != null) {
         localFile = new File(this.outputDir, mapping.burstPhotoFileName);
      } else {
         localFile = super.getLocalFile(entry);
      }

      return localFile;
   }

   /**
    * Left empty, so this class does no waiting on transfer futures.
    */
   @Override
   public final void awaitFuture(String fileName, Future f) {
   }

   /**
    * Left empty: mappings are filled only by add, not from a database map.
    */
   @Override
   public final void onDatabaseMapReady(Map map) {
   }

   /**
    * Handles one transferred file: item.dataSource is the source path, item.limit its size and
    * item.target the received file. Mapped files are counted, moved into outputDir under their
    * burst name and passed on as a new item that points at the moved file. Unmapped files are
    * counted as files, bytes and errors and passed on unchanged. Either way onItemRestoreSuccess
    * gets the item, so a failed move is passed on with its original target.
    */
   @Override
   public final void onFileReady(PackageStatusProvider item) {
      Object name = item.dataSource;
      BurstPhotoMapping mapping = this.findMapping((String) name);
      if (mapping != null) {
         long size = item.limit;
         // Set semantics: two files of the same burst add one identifier.
         this.restoredNames.add(mapping.burstIdentifier);
         MessageBuilder builder = this.statsBuilder;
         // Each counter is read from the current message and written after ensureMutable, with
         // builder.message read again so the write lands on the message the builder holds after
         // that call. The bitField0_ bits mark which fields are set: 2 fileCount, 4 totalBytes, 8
         // editedCount, 0x10 errorCount.
         int fileCount = ((Throughput) builder.message).fileCount + 1;
         builder.ensureMutable();
         Throughput stats = (Throughput) builder.message;
         stats.bitField0_ |= 2;
         stats.fileCount = fileCount;
         long totalBytes = stats.totalBytes + size;
         builder.ensureMutable();
         stats = (Throughput) builder.message;
         stats.bitField0_ |= 4;
         stats.totalBytes = totalBytes;
         // Edited files also bump editedCount, so an edited file counts in both fileCount and
         // editedCount.
         if (mapping.isEdited) {
            int editedCount = stats.editedCount + 1;
            builder.ensureMutable();
            stats = (Throughput) builder.message;
            stats.bitField0_ |= 8;
            stats.editedCount = editedCount;
         }

         File target = new File(this.outputDir, mapping.burstPhotoFileName);
         File destination;
         // Restore-anytime mode takes the destination from cacheFile, otherwise uniqueFile picks
         // it; both start from the same outputDir target.
         if (MigrateUtil.isRestoreAnytime()) {
            destination = this.cacheManager.cacheFile(target);
         } else {
            destination = this.cacheManager.uniqueFile(target);
         }

         try {
            MigrateUtil.moveFile((File) item.target, destination);
            // The replacement item carries the moved location with the original source path and
            // size, so later steps see the file where it now lives.
            item = new PackageStatusProvider(destination, (String) name, size);
         } catch (IOException e) {
            ((LogBuilder) ((LogBuilder) logger3.atWarning()).withCause(e)
                    .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl",
                    "handleTransferredItem", 101, "BurstPhotoRestoreImpl.kt"))
                    .log("Failed to move file: %s to Burst photo file: %s", item.target, destination);
            // A failed move adds one error on top of the file and byte counts already added; item
            // still points at the transferred file where it was.
            MessageBuilder errorBuilder = this.statsBuilder;
            int errorCount = ((Throughput) errorBuilder.message).errorCount + 1;
            errorBuilder.ensureMutable();
            Throughput errorStats = (Throughput) errorBuilder.message;
            errorStats.bitField0_ |= 0x10;
            errorStats.errorCount = errorCount;
         }
      } else {
         ((LogBuilder) logger3.atWarning()
                 .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl",
                 "handleTransferredItem", 107, "BurstPhotoRestoreImpl.kt"))
                 .log("No mapping found for Burst photo filename: %s restored file: %s", item.dataSource, item.target);
         // Unmapped files still count toward fileCount and totalBytes, plus one errorCount, but
         // add nothing to restoredNames or editedCount.
         MessageBuilder builder = this.statsBuilder;
         int fileCount = ((Throughput) builder.message).fileCount + 1;
         builder.ensureMutable();
         Throughput stats = (Throughput) builder.message;
         stats.bitField0_ |= 2;
         stats.fileCount = fileCount;
         long totalBytes = stats.totalBytes + item.limit;
         builder.ensureMutable();
         stats = (Throughput) builder.message;
         stats.bitField0_ |= 4;
         stats.totalBytes = totalBytes;
         int errorCount = stats.errorCount + 1;
         builder.ensureMutable();
         stats = (Throughput) builder.message;
         stats.bitField0_ |= 0x10;
         stats.errorCount = errorCount;
      }

      this.onItemRestoreSuccess(item);
   }

   @Override
   public final int getTypeId() {
      return super.getTypeId();
   }

   /**
    * Registers one expected burst file: the name comes from
    * Preconditions.burstFileName(originalUUID, timestamp, edited), the mapping is keyed by
    * fileMeta.originalPath, and the entry is then passed to addFile. A null originalPath fails in
    * requireNonNull before anything is stored.
    */
   public final void add(PathEntry fileMeta, String originalUUID, long timestamp, boolean edited) {
      Logger3 logger = logger3;
      LogBuilder builder = (LogBuilder) logger.atInfo()
              .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl", "add", 187,
              "BurstPhotoRestoreImpl.kt");
      String path = fileMeta.originalPath;
      builder.log("Adding Burst Photo with path %s", path);
      String fileName = Preconditions.burstFileName(originalUUID, timestamp, edited);
      ((LogBuilder) logger.atInfo()
              .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl", "add", 192,
              "BurstPhotoRestoreImpl.kt")).log("Generated Burst Photo filename: %s", fileName);
      BurstPhotoMapping mapping = new BurstPhotoMapping(Objects.requireNonNull(path), originalUUID, fileName, edited);
      ConcurrentHashMap map = this.mappings;
      BurstPhotoMapping previous = (BurstPhotoMapping) map.get(path);
      // A repeated path logs a warning and the put below replaces the old mapping; addFile still
      // runs for the repeat.
      if (previous != null) {
         ((LogBuilder) logger.atWarning()
                 .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl",
                 "add$<anonymous>", 200, "BurstPhotoRestoreImpl.kt"))
                 .log("Overwriting Burst Photo Mapping of %s with %s", previous.originalPath, path);
      }

      map.put(path, mapping);
      super.addFile(fileMeta);
   }

   /**
    * With the feature flag on, one zero-size entry is enough to call markIcloudItems("PHOTOS")
    * once, and the loop stops at the first such entry. The returned list is built from the fileMap
    * entries that MigrationFunctions(7) accepts in the FilteringSequence, each mapped by
    * PairApplier(1).
    */
   @Override
   public final List getItemInfos() {
      if (SetupFeatures.isRestoreAnytimeFixIcloudMediaCount()) {
         Collection entries = this.fileMap.values();
         for (Object entry : entries) {
            if (((PathEntry) entry).size == 0L) {
               BackupState.getInstance(this.context).markIcloudItems("PHOTOS");
               ((LogBuilder) logger3.atInfo()
                       .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/BurstPhotoRestoreImpl",
                       "generateItemMetas", 127, "BurstPhotoRestoreImpl.kt"))
                       .log("Found empty file in burst photos, set hasDataInIcloud to true");
               break;
            }
         }
      }

      Sequence entrySequence = CollectionUtils2.asSequence(this.fileMap.entrySet());
      MigrationFunctions predicate = new MigrationFunctions(7);
      FilteringSequence filtered = new FilteringSequence(entrySequence, true, predicate);
      PairApplier mapper = new PairApplier(1);
      return SequenceHelpers.toList(new MappedSequence(filtered, mapper, 2));
   }

   /**
    * burstCount is set from restoredNames just before build, so the built Throughput includes it.
    * The record then goes to settings, and to the listener when one was given. The superclass
    * finishes last.
    */
   @Override
   public final void finishRestore() {
      MessageBuilder builder = this.statsBuilder;
      int burstCount = this.restoredNames.size();
      builder.ensureMutable();
      Throughput stats = (Throughput) builder.message;
      Throughput defaultInstance = Throughput.DEFAULT_INSTANCE;
      stats.bitField0_ |= 1;
      stats.burstCount = burstCount;
      GeneratedMessageLite built = builder.build();
      IosD2dTargetSideLogger settings = this.settings;
      Throughput throughput = (Throughput) built;
      settings.setStorageInfo(throughput);
      MetricsEventWriter writer = this.listener;
      if (writer != null) {
         writer.logRecord(throughput);
      }

      super.finishRestore();
   }
}
