/*
 * Restores paired still images and videos as single motion-photo files. addFile registers each
 * added file together with a companion video entry derived from its name. onFileReady collects
 * transferred halves in pendingItems under a shared key, and at state 2 it writes the photo with
 * the video embedded into a cache file, reports it, and deletes both halves. runRestore then
 * handles the leftovers: a pair holding a photo is moved into place as a plain still, and a lone
 * video is logged and deleted. Per-MIME-type records gathered in cleanupActions go to settings
 * before the superclass restore runs.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import j$.util.Collection$_EL;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class LivePhotoRestore extends AbstractMediaFlavorHandler {
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore");
    private static final byte[] HEADER_MAGIC = new byte[] {};
    public static final int NONE = 0;
    /** Read by ActionConsumer before it updates a PackageTransferStats builder; carries no value. */
    public static final int FLAGS = 0;
    /**
     * Pairs waiting for their other half. The key is the source path after
     * FileUtils.normalizeFullSizeRenderName with the extension stripped, so an image and its video
     * land on the same entry.
     */
    private final ConcurrentHashMap<String, PairState> pendingItems = new ConcurrentHashMap<>();
    /**
     * Per-MIME-type result records, written only through putCallback and handed to
     * settings.addAllItems in runRestore.
     */
    private final ConcurrentHashMap cleanupActions = new ConcurrentHashMap<>();
    /**
     * Restored files keep only their source file name and are placed directly in the public DCIM
     * directory.
     */
    private final File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

    public LivePhotoRestore(Context context, File backupFile, IosD2dTargetSideLogger iosD2dTargetSideLogger, ExecutorService executorService) {
        // The working directory is prepared under the backup file by createLivePhotosDir before
        // the superclass is built.
        super(context, "live_photos", backupFile, createLivePhotosDir(backupFile), ImmutableList.of(), ImmutableList.of(), iosD2dTargetSideLogger, executorService);
    }

    @Override
    protected final File getLocalFile(PathEntry pathEntry) {
        return resolveLocalFile(pathEntry.originalPath);
    }

    /**
     * Only the last path component of the normalized name is kept. For example, a source ending in
     * .../IMG_0001.HEIC maps to DCIM/IMG_0001.HEIC, which is then passed through withMpSuffix.
     */
    private final File resolveLocalFile(String str) {
        String normalizeFullSizeRenderName = FileUtils.normalizeFullSizeRenderName(str);
        return MigrateUtil.withMpSuffix(new File(this.dcimDirectory, new File(normalizeFullSizeRenderName).getName()));
    }

    /**
     * Map.compute hands the function any record already stored for this MIME type, so each call
     * can build on the previous one; how they combine is decided by NamedProtoBiFunction.
     */
    private final void putCallback(String str, Consumer consumer) {
        ConcurrentMap$_EL.compute(this.cleanupActions, str, new NamedProtoBiFunction(consumer));
    }

    private final File getPhotoLocalFile(PairState pairState) {
        return resolveLocalFile((String) ((PackageStatusProvider) pairState.photo).dataSource);
    }

    /**
     * Reports the given file as the restored item, carrying over the photo's source path and its
     * limit value from the transferred photo entry.
     */
    private final void reportRestoredFile(File file, PairState pairState) {
        PackageStatusProvider photo = (PackageStatusProvider) pairState.photo;
        Object provider = photo.dataSource;
        long cutoff = photo.limit;
        file.length();
        String str = (String) provider;
        onItemRestoreSuccess(new PackageStatusProvider(file, str, cutoff, null));
    }

    // Falls back to moving the still image into place; returns null if that fails.
    private static final File useStillImageForMotionPhoto(PairState pairState, File file) {
        // Files.move is called without REPLACE_EXISTING, so an existing file at the destination
        // makes it throw; that case also returns null.
        try {
            Files.move(FileRetargetClass.toPath((File) ((PackageStatusProvider) pairState.photo).target), FileRetargetClass.toPath(file));
        } catch (IOException e) {
            LOGGER.severe().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "useStillImageForMotionPhoto", 335, "LivePhotoRestore.java").log("Failed to restore the still image file: %s", pairState.photo);
            file = null;
        }
        return file;
    }

    @Override
    public final void setTotalCount(int i) {
    }

    @Override
    public final void onDatabaseMapReady(Map map) {
    }

    @Override
    public final void awaitFuture(String str, Future future) {
    }

    @Override
    public final List getItemInfos() {
        // With the feature on, a single zero-size entry is enough to mark the PHOTOS category
        // through markIcloudItems; the loop stops at the first one.
        if (SetupFeatures.isRestoreAnytimeFixIcloudMediaCount()) {
            for (PathEntry pathEntry : this.fileMap.values()) {
                if (pathEntry.size == 0) {
                    BackupState.getInstance(this.context).markIcloudItems(MigrationCategory2.PHOTOS.name());
                    LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "generateItemMetas", 143, "LivePhotoRestore.java").log("Found empty file in live photos, set hasDataInIcloud to true");
                    break;
                }
            }
        }
        // One AtomicInteger, starting at 0, is shared by every mapping call of this stream.
        final AtomicInteger atomicInteger = new AtomicInteger(0);
        return (List) Collection$_EL.stream(this.fileMap.values()).filter(new CasePredicate(18)).map(new CaseFunction(atomicInteger, 6)).collect(ListCollector.COLLECTOR);
    }

    @Override
    public final void reset() {
        // The superclass is reset first, then both pairing maps are emptied so a new run starts
        // with no half-filled pairs or recorded callbacks.
        super.reset();
        this.pendingItems.clear();
        this.cleanupActions.clear();
    }

    @Override
    public final boolean addFile(PathEntry pathEntry) {
        // Each added file gets a companion entry. Its path is the file path without extension plus
        // the canonicalize string, used as both its paths, and it keeps the same enabled flag and
        // modified date. Both entries go through addFilesWithDuplicateCheck together.
        String str = pathEntry.originalPath;
        String extension = MigrateUtil.getExtension(str);
        boolean isJpegFile = MigrateUtil.isJpegFile(extension);
        // guess: the canonical form of an extension is its ASCII upper case (guava's Ascii.toUpperCase)
        boolean equals = extension.equals(Ascii.toUpperCase(extension));
        String stripExtension = MigrateUtil.stripExtension(str);
        String canonicalize = equals ? Ascii.toUpperCase("") : "";
        String valueOf = String.valueOf(stripExtension);
        String valueOf2 = String.valueOf(canonicalize);
        long j = pathEntry.size;
        // The companion's expected size is the image size, tripled unless the image is JPEG; for
        // example, a 2,000,000-byte non-JPEG image gives 6,000,000.
        if (!isJpegFile) {
            j *= 3;
        }
        String concat = valueOf.concat(valueOf2);
        Logger3 logger3 = LOGGER;
        logger3.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "getCorrespondingLivePhotoVideoFile", 125, "LivePhotoRestore.java").log("Add live photo pair: (%s, %s)", str, concat);
        return addFilesWithDuplicateCheck(pathEntry, ImmutableList.of(new PathEntry(concat, concat, null, j, pathEntry.enabled, pathEntry.modifiedDate)));
    }

    /**
     * An existing livephotos directory is deleted before being recreated, but File.delete only
     * removes an empty directory, so a non-empty leftover stays and mkdirs finds it present.
     * deleteOnExit asks for removal when the VM exits normally.
     */
    private static final File createLivePhotosDir(File file) {
        File file2 = new File(file, "livephotos");
        if (file2.exists()) {
            file2.delete();
        }
        file2.mkdirs();
        file2.deleteOnExit();
        return file2;
    }

    @Override
    public final void onFileReady(PackageStatusProvider packageStatusProvider) {
        LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "handleTransferredItem", 170, "LivePhotoRestore.java").log("handleTransferredItem: %s, %b", packageStatusProvider.target, ((File) packageStatusProvider.target).exists());
        // Dropping the extension lets a photo and its .mov meet on one PairState, which
        // SwitchFunction creates the first time either half arrives.
        String str = (String) packageStatusProvider.dataSource;
        String stripExtension = MigrateUtil.stripExtension(FileUtils.normalizeFullSizeRenderName(str));
        PairState computeIfAbsent = ConcurrentMap$_EL.computeIfAbsent(this.pendingItems, stripExtension, new SwitchFunction(14));
        // A video half counts its bytes as transferred at once and is removed from failedKeys and
        // fileMap under its normalized path; a photo half is only stored.
        if (MigrateUtil.isMovFile(str)) {
            computeIfAbsent.video = packageStatusProvider;
            computeIfAbsent.updateState();
            this.settings.logSuccessfulTransfer(this.flavor, packageStatusProvider.limit);
            String normalizePath = FileUtils.normalizePath((String) packageStatusProvider.dataSource);
            this.failedKeys.remove(normalizePath);
            this.fileMap.remove(normalizePath);
        } else {
            computeIfAbsent.photo = packageStatusProvider;
            computeIfAbsent.updateState();
        }
        // Both halves' files are read from here on. Whether writing succeeds or falls back, both
        // source files are deleted and the pair leaves pendingItems, so runRestore will not handle
        // it again.
        if (computeIfAbsent.state == 2) {
            File localFile = getPhotoLocalFile(computeIfAbsent);
            File cacheFile = MigrateUtil.isRestoreAnytime() ? this.cacheManager.cacheFile(localFile) : this.cacheManager.uniqueFile(localFile);
            if (!cacheFile.getParentFile().exists()) {
                cacheFile.getParentFile().mkdirs();
            }
            String mimeType = MigrateUtil.getMimeType((String) ((PackageStatusProvider) computeIfAbsent.photo).dataSource);
            // The output stream writes the cache file; the input stream reads the video that
            // MicroVideoWriter appends after the photo bytes.
            try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(cacheFile));
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream((File) ((PackageStatusProvider) computeIfAbsent.video).target))) {
                // Peeks at bytes 4 to 7 of the video, recording ActionConsumer(3) on a header
                // mismatch. reset rewinds to the mark, so the writer still gets the stream from
                // its start; mark(8) covers the eight bytes read past it.
                if (bufferedInputStream.markSupported()) {
                    bufferedInputStream.mark(8);
                    byte[] bArr = new byte[4];
                    bufferedInputStream.skip(4);
                    bufferedInputStream.read(bArr);
                    if (!Arrays.equals(HEADER_MAGIC, bArr)) {
                        putCallback(mimeType, new ActionConsumer(3));
                    }
                    bufferedInputStream.reset();
                }
                byte[] readBytes = FileBytesReader.readBytes((File) ((PackageStatusProvider) computeIfAbsent.photo).target);
                // The video length is converted by ByteSearch.toInitialCapacity before being
                // passed to the writer and to the LayoutSizeConsumer record.
                int clampToInt = ByteSearch.toInitialCapacity(((File) ((PackageStatusProvider) computeIfAbsent.video).target).length());
                // The MIME type of the photo's source path picks the embedding: JPEG uses the JPEG
                // writer, and anything else takes the HEIC path.
                if (MigrateUtil.isJpegFile(mimeType)) {
                    MicroVideoWriter.injectXmpIntoJpeg(dataOutputStream, readBytes, clampToInt, bufferedInputStream);
                } else {
                    MicroVideoWriter.injectXmpIntoHeic(dataOutputStream, readBytes, clampToInt, bufferedInputStream);
                }
                putCallback(mimeType, new LayoutSizeConsumer(computeIfAbsent, clampToInt));
            } catch (IOException | RuntimeException e) {
                LOGGER.severe().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "createMotionPhoto", 245, "LivePhotoRestore.java").log("Failed to create Motion Photo of %s : source exists: %b, motion exists: %b, target parent folder exists: %b", computeIfAbsent.label, ((File) ((PackageStatusProvider) computeIfAbsent.photo).target).exists(), ((File) ((PackageStatusProvider) computeIfAbsent.video).target).exists(), cacheFile.getParentFile().exists());
                putCallback(mimeType, new ActionConsumer(4));
                cacheFile.delete();
                cacheFile = useStillImageForMotionPhoto(computeIfAbsent, cacheFile);
            }
            // Both the success path and the fallback reach this check, and only an existing output
            // is reported.
            if (cacheFile != null && cacheFile.exists()) {
                reportRestoredFile(cacheFile, computeIfAbsent);
            }
            ((File) ((PackageStatusProvider) computeIfAbsent.photo).target).delete();
            ((File) ((PackageStatusProvider) computeIfAbsent.video).target).delete();
            computeIfAbsent.state = 3;
            this.pendingItems.remove(stripExtension);
        }
    }

    @Override
    public final void runRestore() throws InterruptedException {
        // Entries left here were not completed by onFileReady. One with a photo records
        // ActionConsumer(2) and is restored as a plain still, with the photo's temporary file
        // deleted. One with only a video is logged as unpaired and its file is deleted.
        for (PairState pairState : this.pendingItems.values()) {
            if (pairState.photo != null) {
                String mimeType = MigrateUtil.getMimeType((String) ((PackageStatusProvider) pairState.photo).dataSource);
                putCallback(mimeType, new ActionConsumer(2));
                File localFile = getPhotoLocalFile(pairState);
                File file = useStillImageForMotionPhoto(pairState, MigrateUtil.isRestoreAnytime() ? this.cacheManager.cacheFile(localFile) : this.cacheManager.uniqueFile(localFile));
                if (file != null && file.exists()) {
                    reportRestoredFile(file, pairState);
                }
                ((File) ((PackageStatusProvider) pairState.photo).target).delete();
            } else if (pairState.video != null) {
                LOGGER.severe().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/LivePhotoRestore", "cleanUpUnpairedFiles", 321, "LivePhotoRestore.java").log("Failed to pair the video file: %s", pairState.video);
                ((File) ((PackageStatusProvider) pairState.video).target).delete();
            }
        }
        // The pairs are cleared and the stored records, converted by ProtoExtractor, are added to
        // settings before the superclass restore runs.
        this.pendingItems.clear();
        this.settings.addAllItems(CollectionUtils.transformAll(this.cleanupActions.values(), new ProtoExtractor(1)));
        super.runRestore();
    }
}
