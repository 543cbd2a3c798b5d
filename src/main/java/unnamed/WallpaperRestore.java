/*
 * Restores home and lock wallpapers from a backup. During indexing, isDatabaseFile accepts the
 * springboard preferences plist and poster configuration files, and isWantedFile accepts
 * segmentation-proxy poster paths and the pre16 helper's paths. Before each pass,
 * IosWallpaperRestorer is set up from the collected databaseInfos and wantedFiles. getItemInfos
 * builds a cached list with one descriptor per restorable file. runRestore converts each
 * restorable file into a bitmap, hands it to WallpaperManager, and throws PairingException at the
 * first failure.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class WallpaperRestore extends AbstractFlavorHandler {
    /**
     * Filled once by getItemInfos and cleared by reset. getTypeId returns its size, so both share
     * this cache.
     */
    private List cachedItems;
    /**
     * Both callers run setUp with the current databaseInfos and wantedFiles before any
     * shouldRestore call on this helper.
     */
    private final IosWallpaperRestorer restoreHelper;
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/WallpaperRestore");

    public WallpaperRestore(Context context, File basePath, IosD2dTargetSideLogger iosD2dTargetSideLogger) {
        super(context, "ios_wallpaper", basePath, iosD2dTargetSideLogger, Collections.singletonList("/var/mobile/Library/Preferences/com.apple.springboard.plist"), Arrays.asList("/var/mobile/Library/SpringBoard/HomeBackground.cpbitmap", "/var/mobile/Library/SpringBoard/LockBackground.cpbitmap"));
        this.restoreHelper = new IosWallpaperRestorer(context, iosD2dTargetSideLogger, this.flavor);
    }

    /**
     * Returns a centered crop whose aspect ratio matches the real display size. For example, with
     * a 1080x2400 screen and a 2000x2000 image, cropWidth is ceil(900) = 900 and cropHeight is
     * ceil(4444.4) = 4445. Because 900 fits, the height stays 2000 and the rect is left 550, top
     * 0, right 1450, bottom 2000.
     */
    public static Rect cropImageCenterWithScreenRatio(double imageWidth, double imageHeight, WindowManager windowManager) {
        Rect rect = new Rect();
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/WallpaperRestore", "cropImageCenterWithScreenRatio", 224, "WallpaperRestore.java")).B("Screen width, height: (%d, %d)", screenWidth, screenHeight);
        double width = screenWidth;
        double height = screenHeight;
        // These are the width needed at full image height and the height needed at full image
        // width for the screen's ratio. ceil rounds each up to whole pixels.
        int cropWidth = (int) Math.ceil(width * imageHeight / height);
        int cropHeight = (int) Math.ceil(height * imageWidth / width);
        int fullHeight = (int) imageHeight;
        // Crop the height only when the screen-ratio width would not fit the image.
        if (!(cropWidth > imageWidth)) {
            cropHeight = fullHeight;
        }
        // Integer halving centers the crop. An odd margin leaves the extra pixel at the bottom;
        // for example, a margin of 5 gives 2 above and 3 below.
        rect.top = (fullHeight - cropHeight) / 2;
        rect.bottom = rect.top + cropHeight;
        int fullWidth = (int) imageWidth;
        // When the ratio width would overflow the image, the full width is used together with the
        // reduced height computed above.
        if (cropWidth > imageWidth) {
            cropWidth = fullWidth;
        }
        rect.left = (fullWidth - cropWidth) / 2;
        rect.right = rect.left + cropWidth;
        return rect;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final boolean isWantedFile(String str) {
        // A null path throws NullPointerException here, before any check runs.
        str.getClass();
        // A poster path is wanted only if it is also a segmentation-proxy path. Any other path is
        // accepted only if the pre16 helper's wallpaperPaths contains it.
        if (Ios16AboveWallpaperHelper.isPrbPosterPath(str) && Ios16AboveWallpaperHelper.isSegmentationProxyPath(str)) {
            return true;
        }
        return ((IosPre16WallpaperHelper) this.restoreHelper.pre16Helper).wallpaperPaths.contains(str);
    }

    /**
     * Counts restorable files by building or reusing the item list, so it has the same caching and
     * setUp side effects as getItemInfos.
     */
    @Override // unnamed.AbstractFlavorHandler
    public final int getTypeId() {
        return getItemInfos().size();
    }

    @Override // unnamed.AbstractFlavorHandler
    public final List getItemInfos() {
        if (this.cachedItems == null) {
            // While indexing skips the full backup and no wanted file has arrived, this returns an
            // empty list without caching it, so the real list is built once files exist.
            if (MigrateUtil.shouldSkipFullBackupDuringIndexing() && this.wantedFiles.isEmpty()) {
                return RegularImmutableList.a;
            }
            IosWallpaperRestorer iosWallpaperRestorer = this.restoreHelper;
            Map map = this.databaseInfos;
            List list = this.wantedFiles;
            iosWallpaperRestorer.setUp(map, list);
            ArrayList arrayList = new ArrayList();
            // i counts only restorable files, so reason_ holds a 0-based index among them. For
            // example, with A skipped, B becomes "0" and C becomes "1".
            int i = 0;
            for (PathEntry pathEntry : (List<PathEntry>) list) {
                if (iosWallpaperRestorer.shouldRestore(pathEntry)) {
                    qpn builder = TransportSnapshot.defaultInstance.p();
                    String num = Integer.toString(i);
                    builder.s();
                    TransportSnapshot transportSnapshot = (TransportSnapshot) builder.b;
                    num.getClass();
                    transportSnapshot.bitField0_ |= 1;
                    transportSnapshot.reason_ = num;
                    long j = pathEntry.size;
                    builder.s();
                    TransportSnapshot transportSnapshot2 = (TransportSnapshot) builder.b;
                    transportSnapshot2.bitField0_ |= 2;
                    transportSnapshot2.startTime_ = j;
                    // A nested DeviceBackupInfoProto carries the file's originalPath in
                    // deviceName_ and is stored as the one-of value with case 100.
                    qpn builder2 = DeviceBackupInfoProto.DEFAULT_INSTANCE.p();
                    String str = pathEntry.originalPath;
                    builder2.s();
                    DeviceBackupInfoProto deviceBackupInfoProto = (DeviceBackupInfoProto) builder2.b;
                    // originalPath must be non-null; getClass throws otherwise.
                    str.getClass();
                    deviceBackupInfoProto.version_ |= 1;
                    deviceBackupInfoProto.deviceName_ = str;
                    DeviceBackupInfoProto deviceBackupInfoProto2 = (DeviceBackupInfoProto) builder2.p();
                    builder.s();
                    TransportSnapshot transportSnapshot3 = (TransportSnapshot) builder.b;
                    deviceBackupInfoProto2.getClass();
                    transportSnapshot3.oneofValue_ = deviceBackupInfoProto2;
                    transportSnapshot3.oneofCase_ = 100;
                    arrayList.add((TransportSnapshot) builder.p());
                    i++;
                }
            }
            this.cachedItems = arrayList;
        }
        return this.cachedItems;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void reset() {
        super.reset();
        this.cachedItems = null;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void runRestore() {
        Optional wallpaper;
        Context context = this.context;
        // The permission is checked before any file is converted. Without it, code 34 is logged
        // and PairingException 106 is thrown.
        if (context.checkSelfPermission("android.permission.SET_WALLPAPER") != PackageManager.PERMISSION_GRANTED) {
            this.settings.logTransferError(this.flavor, 34, 0L);
            throw new PairingException("Don't have wallpaper permission.", 106);
        }
        IosWallpaperRestorer iosWallpaperRestorer = this.restoreHelper;
        Map map = this.databaseInfos;
        List list = this.wantedFiles;
        // setUp runs here independently of getItemInfos, so restoring does not depend on the item
        // list having been built.
        iosWallpaperRestorer.setUp(map, list);
        for (PathEntry pathEntry : (List<PathEntry>) list) {
            pathEntry.getClass();
            // A file that should not be restored, or a null decoder, yields an empty Optional, and
            // the file is skipped without logging.
            if (iosWallpaperRestorer.shouldRestore(pathEntry)) {
                WallpaperDecoder wallpaperDecoder = iosWallpaperRestorer.restoreHelper;
                if (wallpaperDecoder != null) {
                    wallpaper = wallpaperDecoder.convertWallpaper(pathEntry);
                } else {
                    wallpaper = Optional.empty();
                }
            } else {
                wallpaper = Optional.empty();
            }
            if (!wallpaper.isEmpty()) {
                ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/WallpaperRestore", "restore", 105, "WallpaperRestore.java")).y("Restoring: %s", pathEntry.originalPath);
                try {
                    WallpaperInfo wallpaperInfo = (WallpaperInfo) wallpaper.get();
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    // A null manager, or setBitmap returning 0, leads to code 32 and a throw. A
                    // nonzero result records the transfer and moves on to the next file.
                    if (wallpaperManager != null) {
                        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/WallpaperRestore", "setWallpaperBitmap", 206, "WallpaperRestore.java");
                        int which = wallpaperInfo.which;
                        logBuilder.w("Set Wallpaper with WallpaperManager.FLAG: %s", which);
                        if (wallpaperManager.setBitmap(wallpaperInfo.fullImage, wallpaperInfo.visibleCropHint, true, which) != 0) {
                            setTransferredCount(1);
                            this.settings.logSuccessfulTransfer(this.flavor, pathEntry.size);
                            continue;
                        }
                    }
                    this.settings.logTransferError(this.flavor, 32, 0L);
                    throw new PairingException("Unable to set wallpaper.", 106);
                } catch (IOException e) {
                    this.settings.logTransferError(this.flavor, 33, 0L);
                    throw new PairingException("IOException setting wallpaper.", e, 106);
                } catch (IllegalArgumentException e2) {
                    this.settings.logTransferError(this.flavor, 98, 0L);
                    throw new PairingException("IllegalArgumentException setting wallpaper.", e2, 106);
                }
            }
        }
    }

    /**
     * A null path throws at getClass. A poster path qualifies only with one of the listed
     * configuration suffixes, or as a provider-info or layer-stack path the helper recognizes. The
     * springboard plist qualifies by exact match, with no poster check.
     */
    @Override // unnamed.AbstractFlavorHandler
    public final boolean isDatabaseFile(String str) {
        str.getClass();
        return Ios16AboveWallpaperHelper.isPrbPosterPath(str) && (str.endsWith("SelectedConfigurationIdentifier.plist") || str.endsWith("SwitcherConfigurationOrdering.plist") || str.endsWith("com.apple.posterkit.provider.supplementURL.homescreenConfiguration.plist") || Ios16AboveWallpaperHelper.isPhotosProviderInfoPath(str) || Ios16AboveWallpaperHelper.isLegacyProviderInfoPath(str) || Ios16AboveWallpaperHelper.isLayerStackPath(str) || str.endsWith("PBFPosterExtensionDataStoreSQLiteDatabase.sqlite3")) || str.equals("/var/mobile/Library/Preferences/com.apple.springboard.plist");
    }
}
