package unnamed;
import kotlin.collections.builders.ListBuilder;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import j$.io.FileRetargetClass;
import java.nio.file.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Exports the home and lock screen wallpapers as one batch. The descriptors are opened on the
 * first exportNext, kept in snapshot, and closed only by exportItemsDone.
 */
public final class WallpapersExporter implements ExportStep {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter");
    private final Context context;
    private final CoroutineContext ioDispatcher;
    private final AppCatalogSpec exportConfig;
    private final OsMigrationFileData item;
    private final boolean useBackupEligibility;
    private final Set knownHashes;
    private final WallpaperManager wallpaperManager;
    public WallpaperSnapshot snapshot;
    private final boolean hardcodedCheck;
    private final boolean useCacheCopy;

    public WallpapersExporter(
            Context context,
            CoroutineContext ioDispatcher,
            AppCatalogSpec exportConfig,
            boolean useCacheCopy,
            boolean hardcodedCheck
    ) {
        super();
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.exportConfig = exportConfig;
        this.useCacheCopy = useCacheCopy;
        this.hardcodedCheck = hardcodedCheck;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        Set hashes = KnownHashes.hashes;
        this.knownHashes = hashes;
        boolean backupSupported;
        // Below SDK 36, or when msj.bA() is under 3600001, eligibility comes from the feature
        // flag; otherwise it is always on. The same field also picks the two-argument
        // getWallpaperFile and turns on the backup-eligibility check.
        if (Build.VERSION.SDK_INT < 36 || msj.bA() < 3600001) {
            // The flag must be initialized before value is read.
            if (!FeatureFlags.initialized) {
                FeatureFlags.initialize();
            }
            backupSupported = FeatureFlags.value;
        } else {
            backupSupported = true;
        }
        this.useBackupEligibility = backupSupported;
        qpn b = WallpaperAssetData.DEFAULT_INSTANCE.p();
        b.getClass();
        MediaFileUtils.setFileMessage(OsMigrationUtils.fileMessageDefault, b);
        // The batch-level item has no descriptor, a size of 0 and false as its last argument.
        this.item = new OsMigrationFileData(
                null,
                MediaFileUtils.build(b),
                0L,
                false
        );
    }

    @Override
    public ExportCursor getCursor() {
        return this.item;
    }

    @Override
    public Object checkCapability(Continuation continuation) {
        // The support status depends only on useBackupEligibility; the package string is the same
        // either way.
        MigrationCapability result = this.useBackupEligibility
                ? new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
                : new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
        return result;
    }

    @Override
    public Object exportItemsDone(
            OsMigrationStatus exportStatus2,
            Continuation continuation
    ) {
        try {
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "exportItemsDone", 136, "WallpapersExporter.kt"))
                    .y("Wallpapers exporting is done with status: %s.", exportStatus2.name());
            // Only the snapshot's own descriptors are closed here. The dup()s placed in records by
            // exportNext are separate descriptors.
            WallpaperSnapshot snapshot = this.snapshot;
            if (snapshot != null) {
                if (snapshot.homeFile != null) {
                    snapshot.homeFile.close();
                }

                if (snapshot.lockFile != null) {
                    snapshot.lockFile.close();
                }
            }

            // These names must match openWallpaperFile, which builds "wallpaper_export_" + which +
            // ".tmp" with which = 1 (home) or 2 (lock).
            if (this.useCacheCopy) {
                File tmp1 = FilesKt.resolve(context.getCacheDir(), "wallpaper_export_1.tmp");
                Files.deleteIfExists(FileRetargetClass.toPath(tmp1));

                File tmp2 = FilesKt.resolve(context.getCacheDir(), "wallpaper_export_2.tmp");
                Files.deleteIfExists(FileRetargetClass.toPath(tmp2));
            }

            // Clearing the snapshot makes the next exportNext open fresh descriptors.
            this.snapshot = null;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object exportNext(Continuation continuation) {
        try {
            List list;
            WallpaperSnapshot payload1;
            // The snapshot is taken once and reused on later calls until exportItemsDone clears
            // it.
            if (this.snapshot == null) {
                payload1 = this.createWallpaperSnapshot();
                this.snapshot = payload1;
            } else {
                payload1 = this.snapshot;
            }

            ParcelFileDescriptor homeFile = payload1.homeFile;
            // With no separate lock wallpaper, one record is tagged as both home and lock, and its
            // last argument is true.
            if (payload1.sameAsHome && homeFile != null) {
                ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "exportNext", 88, "WallpapersExporter.kt"))
                        .v("Lock screen is not configured. Using home screen as lock screen.");
                // Each record gets its own dup, so closing the snapshot later does not invalidate
                // it.
                ParcelFileDescriptor dupe = homeFile.dup();
                qpn b = WallpaperAssetData.DEFAULT_INSTANCE.p();
                b.getClass();
                MediaFileUtils.setHomeScreen(b);
                MediaFileUtils.setLockScreen(b);
                list = CollectionsKt.listOf(
                        new OsMigrationFileData(
                                dupe,
                                MediaFileUtils.build(b),
                                homeFile.getStatSize(),
                                true
                        )
                );
            } else {
                ParcelFileDescriptor lockFile = payload1.lockFile;
                List l = new ListBuilder(10);
                if (homeFile != null) {
                    ParcelFileDescriptor homeDupe = homeFile.dup();
                    qpn b = WallpaperAssetData.DEFAULT_INSTANCE.p();
                    b.getClass();
                    MediaFileUtils.setHomeScreen(b);
                    // The last argument is true only on the final record, so home gets it only
                    // when no lock record follows.
                    l.add(new OsMigrationFileData(
                            homeDupe,
                            MediaFileUtils.build(b),
                            homeFile.getStatSize(),
                            lockFile == null
                    ));
                }

                if (lockFile != null) {
                    ParcelFileDescriptor lockDupe = lockFile.dup();
                    qpn b = WallpaperAssetData.DEFAULT_INSTANCE.p();
                    b.getClass();
                    MediaFileUtils.setLockScreen(b);
                    l.add(new OsMigrationFileData(
                            lockDupe,
                            MediaFileUtils.build(b),
                            lockFile.getStatSize(),
                            true
                    ));
                }

                // If neither file could be opened, l is empty here.
                list = CollectionsKt.build(l);
            }

            return list;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object index(Continuation continuation) {
        SuspendTask2 coroutine = new SuspendTask2(this, null, 17);
        return BuildersKt.withContext(this.ioDispatcher, coroutine, continuation);
    }

    /**
     * Either descriptor may be null: a live wallpaper, a missing file, an ineligible wallpaper, a
     * built-in match or a failed cache copy. sameAsHome stays true even when homeFile is null,
     * which leads exportNext to the empty-list path.
     */
    public final WallpaperSnapshot createWallpaperSnapshot() {
        WallpaperManager wm = this.wallpaperManager;
        boolean sameAsHome = true;
        ParcelFileDescriptor homeFile = this.openWallpaperFile(1);
        ParcelFileDescriptor lockFile = null;
        // getWallpaperId returns -1 when no lock wallpaper of its own is set.
        if (wm.getWallpaperId(2) != -1) {
            lockFile = this.openWallpaperFile(2);
            sameAsHome = false;
        } else {
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "createWallpaperSnapshot", 152, "WallpapersExporter.kt"))
                    .v("Lock screen is not configured. Should be the same as home screen.");
        }

        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "createWallpaperSnapshot", 158, "WallpapersExporter.kt"))
                .J("lockScreenFile statSize: %s, systemScreenFile statSize: %s", lockFile != null ? lockFile.getStatSize() : null, homeFile != null ? homeFile.getStatSize() : null);
        return new WallpaperSnapshot(homeFile, sameAsHome, lockFile);
    }

    /**
     * Returns an open descriptor that the caller must close, or null. On every null path, any
     * descriptor opened here has already been closed.
     */
    private final ParcelFileDescriptor openWallpaperFile(int which) {
        try {
            WallpaperManager wm = this.wallpaperManager;
            ParcelFileDescriptor wallpaperFile;
            if (this.useBackupEligibility) {
                wallpaperFile = wm.getWallpaperFile(which, false);
            } else {
                wallpaperFile = wm.getWallpaperFile(which);
            }

            if (wallpaperFile == null) {
                WallpaperInfo info = this.wallpaperManager.getWallpaperInfo(which);
                if (info != null) {
                    ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "getWallpaperFile", 179, "WallpapersExporter.kt"))
                            .y("Wallpaper %s is a live wallpaper and no static image is available.", flagName(which));
                    return null;
                }
                ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "getWallpaperFile", 184, "WallpapersExporter.kt"))
                        .y("getWallpaperFile %s is null", flagName(which));
                return null;
            }

            if (useBackupEligibility && !wallpaperManager.isWallpaperBackupEligible(which)) {
                ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "getWallpaperFile", 190, "WallpapersExporter.kt"))
                        .y("Wallpaper %s is not backup eligible.", flagName(which));
                // Closed before returning null so it does not leak.
                wallpaperFile.close();
                return null;
            }

            ParcelFileDescriptor descriptor = wallpaperFile;
            // A stat size of 0 or less would give the record an unusable size. The file is copied
            // to the cache so the returned descriptor reports the real length.
            if (useCacheCopy && wallpaperFile.getStatSize() <= 0L) {
                ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "getWallpaperFile", 201, "WallpapersExporter.kt"))
                        .I(
                                "Wallpaper %s statSize %s is <= 0. Copying to cache directory.",
                                flagName(which),
                                wallpaperFile.getStatSize()
                        );
                Context ctx = this.context;
                File file = FilesKt.resolve(ctx.getCacheDir(), "wallpaper_export_" + which + ".tmp");

                try {
                    // The stream takes over wallpaperFile, so on success only the cache-file
                    // descriptor stays open.
                    ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(wallpaperFile);
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable cause) {
                            CloseableKt.closeFinally(output, cause);
                            throw cause;
                        }
                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable cause) {
                        CloseableKt.closeFinally(input, cause);
                        throw cause;
                    }
                    CloseableKt.closeFinally(input, null);

                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                } catch (Exception exception) {
                    ((LogBuilder) ((LogBuilder) logger.e()).k(exception).l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "copyToCacheFile", 292, "WallpapersExporter.kt"))
                            .y("Failed to copy wallpaper to cache directory for %s.", flagName(which));
                    // Removes any partial copy; the temp file otherwise stays until
                    // exportItemsDone deletes it.
                    file.delete();
                    wallpaperFile.close();
                    descriptor = null;
                }

                if (descriptor == null) {
                    return null;
                }
            }

            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
            Drawable drawable = this.wallpaperManager.getBuiltInDrawable();
            drawable.getClass();
            // A pixel-equal match with the built-in drawable skips the hash and ends at the
            // built-in branch.
            if (!((BitmapDrawable) drawable).getBitmap().sameAs(bitmap)) {
                boolean hardcoded = this.hardcodedCheck;
                // With the hardcoded check off and an empty config list, no hash is computed and
                // the file is exported.
                if (!hardcoded) {
                    Collection phenotypeHashes = this.exportConfig.builtInHashes;
                    if (phenotypeHashes.isEmpty()) {
                        return descriptor;
                    }
                }

                // Content hash over the pixels at positions 0, 1, 3, 7, ... on each axis
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Example: for 1080x2400 the seed is (1080+527)*31+2400 = 52217. x takes 11 values
                // (0..1023) and y takes 12 (0..2047), so 132 pixels are mixed in. The long wraps
                // on overflow. Any change to the seed, the order or the sampling breaks matches
                // against both stored hash sets.
                long hash = (width + 527L) * 31L + height;
                for (int x = 0; x < width; x = (x << 1) + 1) {
                    for (int y = 0; y < height; y = (y << 1) + 1) {
                        hash = hash * 31L + bitmap.getPixel(x, y);
                    }
                }

                // The hardcoded set is consulted only when hardcodedCheck is on; the config set is
                // always consulted.
                boolean hash1 = hardcoded && this.knownHashes.contains(hash);
                boolean hash2 = this.exportConfig.builtInHashes.contains(hash);
                if (!hash1 && !hash2) {
                    return descriptor;
                }
                ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "isContentEqualToBuiltInWallpaper", 263, "WallpapersExporter.kt"))
                        .O("Wallpaper matches a known built-in hash (hardcoded: %s, phenotype: %s).", hash1, hash2);
            }

            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "getWallpaperFile", 210, "WallpapersExporter.kt"))
                    .y("Wallpaper %s is built-in wallpaper.", flagName(which));
            // A built-in wallpaper is not exported. This descriptor may be the cache copy, whose
            // file is left for exportItemsDone to delete.
            descriptor.close();
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Any value other than FLAG_SYSTEM is logged as FLAG_LOCK.
     */
    private static String flagName(int which) {
        return which != WallpaperManager.FLAG_SYSTEM ? "FLAG_LOCK" : "FLAG_SYSTEM";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
