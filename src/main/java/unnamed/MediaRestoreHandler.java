/*
 * Tracks the media files of one iOS backup flavor from indexing to restore, keyed by the path
 * relative to /var/mobile/Media or /var/mobile/Library. addFile fills filesToRestore along with
 * the running count and byte totals. startRestore then hands the inherited databaseMap to a
 * subclass's restoreFiles, and per-file callbacks move each path through transferredPaths,
 * failedPaths and restoredPaths. onFileRestored removes a path from filesToRestore, so whatever is
 * still there when finishRestore runs was never restored. finishRestore must come last: it drains
 * queued futures, has restored files scanned, corrects the totals, reports stats and throws if any
 * path failed.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.stream.Collectors;

public abstract class MediaRestoreHandler extends FlavorHandler {

    public static final Logger LOG = new TagLogger("IosMigrate", "MediaFlavorHandler");

    public final MemoizingSupplier<Boolean> useSemaphore;

    public final MemoizingSupplier<Long> timeoutMillis;

    /**
     * Null unless both useSemaphore.a() and SEMAPHORE_PERMITS_ENABLED are true; in that case it
     * holds SEMAPHORE_PERMITS permits, so any user must handle the null case.
     */
    public final Semaphore semaphore;

    /**
     * Pairs of a path and its pending transfer result, consumed in FIFO order by finishRestore
     * through onPendingFuture.
     */
    final Queue<Pair<String, Future<TagRequest>>> pendingFutures;

    /**
     * Keyed by toRelativePath of the source path; entries leave on a successful restore, so the
     * map ends up holding only files that were not restored.
     */
    public final Map<String, FileRecord> filesToRestore;

    /**
     * Relative paths whose transfer already began; it keeps startTransfer from running twice for
     * one path and makes needsRetry false.
     */
    private final Set<String> transferredPaths;

    /**
     * Relative paths that failed and have not been restored since; any left here make
     * finishRestore throw.
     */
    private final Set<String> failedPaths;

    /**
     * Absolute target paths written so far; they are fed to the media scanner and used to pick
     * unique target names.
     */
    private final Set<String> restoredPaths;

    boolean started;

    /**
     * Sum of extraSize over added files, lowered in finishRestore for files that never arrived.
     */
    private long totalBytes;

    /**
     * During indexing it equals filesToRestore.size(); finishRestore later subtracts the files
     * that never arrived.
     */
    private Integer fileCount;

    final File restoreDir;

    public final ExecutorService executor;

    public MediaRestoreHandler(Context context, String backupId, File backupRoot,
            File restoreDir, List<String> sourcePaths, List<String> excludePaths,
            MigrationStats stats, ExecutorService executor) {
        super(context, backupId, backupRoot, stats, sourcePaths, excludePaths);
        useSemaphore = LazySuppliers.c(FeatureFlags.USE_SEMAPHORE::get);
        timeoutMillis = LazySuppliers.c(FeatureFlags.SEMAPHORE_TIMEOUT_MILLIS::get);
        semaphore = (useSemaphore.a() && FeatureFlags.SEMAPHORE_PERMITS_ENABLED.get()) ?
                new Semaphore(FeatureFlags.SEMAPHORE_PERMITS.get()) : null;
        pendingFutures = new ArrayDeque<>();
        filesToRestore = new HashMap<>();
        transferredPaths = new HashSet<>();
        failedPaths = new HashSet<>();
        restoredPaths = new HashSet<>();
        started = false;
        totalBytes = 0;
        fileCount = 0;
        // Fails fast with NullPointerException when no restore directory is given.
        this.restoreDir = Objects.requireNonNull(restoreDir);
        this.executor = executor;
    }

    /**
     * Strips the iOS media or library root and keeps the leading slash:
     * "/var/mobile/Media/DCIM/a.jpg" gives "/DCIM/a.jpg", and other paths come back unchanged.
     * Both roots collapse into one key space, so a Media file and a Library file with the same
     * tail share a key.
     */
    public static String toRelativePath(String path) {
        if(path.startsWith("/var/mobile/Media")) {
            return path.substring(17);
        }
        if(path.startsWith("/var/mobile/Library")) {
            return path.substring(19);
        }
        return path;
    }

    /**
     * Null or empty input gives an immutable empty set; otherwise the string is split on commas
     * without trimming, so "a, b,a" yields {"a", " b"}.
     */
    public static Set<String> splitToSet(String val) {
        return TextUtils.isEmpty(val) ? Collections.emptySet() : new HashSet<>(Arrays.asList(val.split(",")));
    }

    /**
     * A path that already exists passes even if it is a plain file, since only exists() is
     * checked; otherwise mkdirs also creates any missing parents.
     */
    static void ensureDirectory(File directory) throws FileNotFoundException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new FileNotFoundException(new StringBuilder(30
                    + String.valueOf(directory.getAbsolutePath()).length()).append(
                    "Could not create directory ").append(directory.getAbsolutePath()).toString());
        }
    }

    /**
     * Opens the record's local copy read-only; the caller owns the returned database and must
     * close it.
     */
    static SQLiteDatabase openDatabase(FileRecord record) {
        return SQLiteDatabase.openDatabase(record.file.getAbsolutePath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Collects the tracked records that pass SelectionFilter.KIND_3 (content not yet received); getTotalSize builds on
     * this result.
     */
    public final ShadedImmutableList<FileRecord> getPendingFiles() {
        return ShadedImmutableList.o(filesToRestore.values().stream()
                .filter(SelectionFilter.KIND_3)
                .collect(Collectors.toList()));
    }

    /**
     * Ignores pathOverride and returns restoreDir, creating it on every call; a failure surfaces
     * as LockdownException with code 48.
     */
    protected File getRestoreDirectory(String pathOverride) {
        try {
            ensureDirectory(restoreDir);
        } catch (FileNotFoundException e) {
            throw new LockdownException("Failed to create directory " +
                    restoreDir.getAbsolutePath(),
                    48);
        }

        return restoreDir;
    }

    /**
     * Appends a relative key to the iOS media root: "/DCIM/a.jpg" becomes
     * "/var/mobile/Media/DCIM/a.jpg".
     */
    public String resolveMediaPath(String path) {
        return new File("/var/mobile/Media", path).getAbsolutePath();
    }

    /**
     * Keeps only the last path component, so "/DCIM/100APPLE/IMG_1.JPG" gives "IMG_1.JPG" and
     * every file lands flat in the restore directory.
     */
    protected String getFileName(String pathOverride) {
        return new File(pathOverride).getName();
    }

    /**
     * Splits on both forward and back slashes and matches whole segments only: "a/../b" and
     * "a\..\b" are true, while "..a" is false.
     */
    private static boolean hasParentSegment(String path) {
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only logs when the inherited databaseMap is empty; otherwise the subclass's restoreFiles
     * receives the whole map.
     */
    public final void startRestore() {
        Map<String, FileRecord> databaseMap =
                this.databaseMap;
        if (databaseMap.isEmpty()) {
            LOG.warnMessage("Database map is null or empty.");
            return;
        }
        restoreFiles(databaseMap);
    }

    /**
     * Completion callback for one transferred file. Stats and restoredPaths are updated first and
     * the timestamp is then copied from the record. Only after that is the path dropped from
     * failedPaths and filesToRestore, so a late success clears an earlier failure.
     */
    final void onFileRestored(TagRequest request) {
        // Paths that the inherited isKnown accepts are left to the superclass and are not counted
        // here.
        if (isKnown(request.path)) {
            return;
        }

        addProgress(1);
        stats.recordRestored(name, request.size);
        restoredPaths.add(request.file.getAbsolutePath());
        LOG.verbose("Restored File %s to %s", request.path, request.file.getAbsolutePath());
        String relativePath = toRelativePath(request.path);
        // Null when the path was never added here; in that case no timestamp is set and the
        // removals below change nothing.
        final FileRecord file = filesToRestore.get(relativePath);
        if (file != null && file.lastModified != null &&
                file.lastModified.getTime() > 0 && // don't try to change if epoch
                !request.file.setLastModified(file.lastModified.getTime())) {
            LOG.warn("Failed to set last modified for %s", relativePath);
        }
        failedPaths.remove(relativePath);
        filesToRestore.remove(relativePath);
    }

    /**
     * Checks two places under backupRoot, each resolved under /var/mobile/Media: the record's
     * relativePath and the key itself. The key must be present in filesToRestore, which needsRetry
     * ensures before calling.
     */
    public final boolean isAlreadyPresent(String pathOverride) {
        File restored = new File(backupRoot.getAbsolutePath(),
                resolveMediaPath(filesToRestore.get(pathOverride).relativePath));
        File android = new File(backupRoot.getAbsolutePath(), resolveMediaPath(pathOverride));
        return restored.exists() || android.exists();
    }

    @Override
    public final int getFileCount() {
        return fileCount;
    }

    /**
     * Computed fresh on each call from the pending records that also pass RestorePendingFilter,
     * summed with BackupSizeExtractors.SIZE; the totalBytes field plays no part.
     */
    @Override
    public final long getTotalSize() {
        return getPendingFiles().stream()
                .filter(new RestorePendingFilter(this))
                .mapToLong(BackupSizeExtractors.SIZE)
                .sum();
    }

    @Override
    public File getRestoreFile(String pathOverride) {
        // A target chosen by the superclass wins; the flat directory lookup below is only the
        // fallback.
        File targetFile = super.getRestoreFile(pathOverride);
        if (targetFile != null) {
            return targetFile;
        }

        File targetDir = getRestoreDirectory(pathOverride);
        String initialName = getFileName(pathOverride);
        // Returning null tells the caller not to restore this file, since its name could climb out
        // of targetDir.
        if (hasParentSegment(initialName)) {
            LOG.warn("Not restoring %s outside of %s", pathOverride, targetDir.getAbsolutePath());
            return null;
        }

        // Overlapping source paths can map to the same target name; the paths restored so far
        // are passed so that a free name is picked.
        return FileUtils.uniqueFile(new File(targetDir, initialName), this.restoredPaths);
    }

    /**
     * Builds one entry per tracked file in HashMap iteration order, named by its position "0", "1"
     * and so on. Each entry carries the record's size and a nested FileInfoProto with its relative
     * path and modification time.
     */
    @Override
    public final List<FileEntryProto> buildFileEntries() {
        List<FileEntryProto> fileEntries = new ArrayList<>();

        int i = 0;
        for (Map.Entry<String, FileRecord> entry : filesToRestore.entrySet()) {
            ShortNameMessageBuilder fileEntry = FileEntryProto.DEFAULT_INSTANCE.m();
            String entryName = Integer.toString(i);
            if (fileEntry.c) {
                fileEntry.m();
                fileEntry.c = false;
            }
            FileEntryProto entryProto = (FileEntryProto) fileEntry.b;
            entryName.getClass();
            // Bit 1 of bitField0_ marks name_ as set, and bit 2 below marks size_.
            entryProto.bitField0_ |= 1;
            entryProto.name_ = entryName;
            long size = entry.getValue().size;
            if (fileEntry.c) {
                fileEntry.m();
                fileEntry.c = false;
            }
            entryProto = (FileEntryProto) fileEntry.b;
            entryProto.bitField0_ |= 2;
            entryProto.size_ = size;
            ShortNameMessageBuilder fileInfoBuilder = FileInfoProto.DEFAULT_INSTANCE.m();
            String path = entry.getValue().relativePath;
            if (fileInfoBuilder.c) {
                fileInfoBuilder.m();
                fileInfoBuilder.c = false;
            }
            FileInfoProto fileInfoProto = (FileInfoProto) fileInfoBuilder.b;
            // Throws NullPointerException here if the record's relativePath is null, before the
            // path is stored.
            path.getClass();
            fileInfoProto.bitField0_ |= 1;
            fileInfoProto.path_ = path;
            // A missing modification time is stored as 0.
            long currentTime = 0;
            if (entry.getValue().lastModified != null) {
                currentTime = entry.getValue().lastModified.getTime();
            }
            if (fileInfoBuilder.c) {
                fileInfoBuilder.m();
                fileInfoBuilder.c = false;
            }
            fileInfoProto = (FileInfoProto) fileInfoBuilder.b;
            fileInfoProto.bitField0_ |= 2;
            fileInfoProto.lastModified_ = currentTime;
            FileInfoProto fileInfo = (FileInfoProto) fileInfoBuilder.j();
            if (fileEntry.c) {
                fileEntry.m();
                fileEntry.c = false;
            }
            entryProto = (FileEntryProto) fileEntry.b;
            fileInfo.getClass();
            entryProto.item_ = fileInfo;
            // Case 100 tells readers that item_ holds the file info.
            entryProto.itemCase_ = 100;
            fileEntries.add((FileEntryProto) fileEntry.j());
            i++;
        }

        return fileEntries;
    }

    /**
     * Clears the index and counters so that addFile can rebuild them; the three path sets keep
     * their contents.
     */
    @Override
    public final void reset() {
        super.reset();
        filesToRestore.clear();
        totalBytes = 0;
        fileCount = 0;
        started = false;
    }

    /**
     * Adds this handler's tracked records to the superclass log, at DEBUG level only.
     */
    @Override
    public void logPendingFiles() {
        super.logPendingFiles();
        if (LOG.isLoggable(Log.DEBUG)) {
            LOG.debug("(%s) Files to restore:", name);
            for (Map.Entry<String, FileRecord> entry : filesToRestore.entrySet()) {
                LOG.debug(" %s %s", entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Paths that are not in filesToRestore are ignored, so failedPaths only ever names tracked
     * files.
     */
    @Override
    protected final void onFileFailed(String path) {
        String relativePath = toRelativePath(path);
        if (filesToRestore.containsKey(relativePath)) {
            failedPaths.add(relativePath);
        }
    }

    /**
     * Only the first call for a relative path reaches startTransfer; repeats just log.
     */
    @Override
    public final void onTransferred(TagRequest request) {
        String relativePath = toRelativePath(request.path);
        if (transferredPaths.contains(relativePath)) {
            LOG.debug("Ignoring onItemTransferred() for %s as it has already been called",
                    relativePath);
            return;
        }

        transferredPaths.add(relativePath);

        startTransfer(request);
    }

    /**
     * Example: 10 files are indexed, 7 restored, 2 failed (one with size 0 and extraSize 500) and
     * 1 never reported. Once the unreported file is removed, fileCount drops to 9. Stats then get
     * 8 files and totalBytes minus 500, and MuxException code 3 is thrown because 2 paths failed.
     */
    @Override
    public final void finishRestore() {
        if(useSemaphore.a()) {
            // Need to consume All pending futures
            while (!pendingFutures.isEmpty()) {
                Pair<String, Future<TagRequest>> pending = pendingFutures.poll();
                onPendingFuture(pending.first, pending.second);
            }
        }

        LOG.info("%s, Files restored %d", name, restoredPaths.size());
        String[] paths = new String[restoredPaths.size()];
        paths = restoredPaths.toArray(paths);
        // Asks the platform media scanner to index every restored file; with null MIME types the
        // scanner infers them, and no completion callback is requested.
        MediaScannerConnection.scanFile(context, paths, null, null);

        int ignoredFiles = 0;
        long ignoredSize = 0;

        // Counted before failed paths are removed below: a failed record with size 0 is not
        // reported, and its extraSize comes off the reported bytes.
        for (FileRecord file : filesToRestore.values()) {
            if (failedPaths.contains(file.relativePath) && file.size == 0) {
                ignoredFiles++;
                ignoredSize += file.extraSize;
            }
        }
        LOG.info("%s Files ignored %d", name, ignoredFiles);

        if (!filesToRestore.isEmpty()) {
            // Failed files are kept out of the correction below; the exception at the end reports
            // them instead.
            filesToRestore.keySet().removeAll(failedPaths);

            if (!filesToRestore.isEmpty()) {
                // What is left was indexed but never restored; take it out of the totals.
                fileCount -= filesToRestore.size();
                for (FileRecord record : filesToRestore.values()) {
                    totalBytes -= record.extraSize;
                }
                // Publishes the lowered count to the superclass.
                updateFileCount(getFileCount());

                LOG.warn("(%s) got %d extra files in indexing that didn't exist", name,
                        filesToRestore.size());
                if (LOG.isLoggable(Log.DEBUG)) {
                    LOG.debug("(%s) Files that didn't exist (should be 0): %d", name,
                            filesToRestore.size());
                    for (Map.Entry<String, FileRecord> entry : filesToRestore.entrySet()) {
                        LOG.debug(" %s %s", entry.getKey(), entry.getValue());
                    }
                }
            }
        }

        this.stats.recordFinished(this.name, getFileCount() - ignoredFiles, totalBytes - ignoredSize);

        if (!failedPaths.isEmpty()) {
            LOG.warn("(%s) Files that failed to restore: %d", name, failedPaths.size());
            if (LOG.isLoggable(Log.DEBUG)) {
                LOG.debug("(%s) Files that failed to restore:", name);
                for (String path : failedPaths) {
                    LOG.debug(" %s", path);
                }
            }

            // Code 3 marks a partial restore; the stats above are already recorded when this is
            // thrown.
            throw new MuxException(name + " not fully restored. Items left: " + failedPaths.size(),
                    3);
        }
    }

    /**
     * Files the superclass takes are not tracked here. Otherwise a file is added once per relative
     * key: "/var/mobile/Media/DCIM/a.jpg" and "/var/mobile/Library/DCIM/a.jpg" both map to
     * "/DCIM/a.jpg", so the second call returns false.
     */
    @Override
    public final boolean addFile(String domain, String path, long extraSize, boolean isDirectory,
            Date lastModified) {
        if(super.addFile(domain, path, extraSize, isDirectory, lastModified)) {
            return true;
        }

        if (!filesToRestore.containsKey(toRelativePath(path)) && !isKnown(toRelativePath(path))) {
            FileRecord file = new FileRecord(domain, path, null, extraSize, isDirectory, lastModified);
            filesToRestore.put(toRelativePath(path), file);
            // Set from the map size rather than incremented, so it matches the number of distinct
            // keys.
            fileCount = filesToRestore.size();
            totalBytes += extraSize;
            LOG.debug("(%s)File added: %s (%s, %d) %b", name, path, domain, extraSize, isDirectory);
            return true;
        } else {
            LOG.debug("Skipped file: %s (%s, %d)", path, domain, extraSize);
            return false;
        }
    }

    /**
     * True for anything the superclass holds and for any tracked relative key.
     */
    @Override
    public boolean containsFile(String path) {
        if(super.containsFile(path)) {
            return true;
        }
        String relativePath = toRelativePath(path);
        return filesToRestore.containsKey(relativePath);
    }

    /**
     * Retries only a tracked, non-empty file whose transfer never started and which is not already
     * on disk at either location checked by isAlreadyPresent. The checks short-circuit, so
     * isAlreadyPresent always sees a tracked key.
     */
    @Override
    protected final boolean needsRetry(String path) {
        String relativePath = toRelativePath(path);
        return filesToRestore.containsKey(relativePath)
                && filesToRestore.get(relativePath).size > 0
                && !transferredPaths.contains(relativePath)
                && !isAlreadyPresent(relativePath);
    }

    public List<String> getSourcePaths() {
        return sourcePaths;
    }

    /**
     * Returns the live map, so changes made by the caller change what this handler restores and
     * counts.
     */
    public Map<String, FileRecord> getFiles() {
        return filesToRestore;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Called by finishRestore for each queued future, in queue order.
     */
    public abstract void onPendingFuture(String file, Future<TagRequest> future);

    /**
     * Called at most once per relative path, from onTransferred.
     */
    public abstract void startTransfer(final TagRequest request);

    /**
     * Receives the non-empty databaseMap from startRestore.
     */
    public abstract void restoreFiles(final Map<String, FileRecord> allFiles);
}
