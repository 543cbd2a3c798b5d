/*
 * Coroutine body that imports one wallpaper. It opens the source's file descriptor and decodes a
 * bitmap. It then builds a centered crop for each distinct display size, in both orientations, and
 * sets the bitmap on the home screen, the lock screen or both, with those crop hints. Results go
 * to the importer's stats collector as one success, SET_BITMAP_FAILED or IMPORT_EXCEPTION. The
 * descriptor is closed through closeFinally on both the normal path and the throwing path. create
 * copies the source, importer and target into a new instance, and invoke starts that instance at
 * label 0.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.wallpaper.WallpaperDescription;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.ParcelFileDescriptor;
import android.view.Display;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class WallpaperImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the open descriptor so that a run with label other than 0 can still close it.
     */
    Object descriptor;
    /**
     * Starts at 0; it is set to 1 once the descriptor is open, so any later invokeSuspend call
     * takes the close-only branch below.
     */
    int label;
    final NearbyFileSource source;
    final WallpapersImporter importer;
    final WallpaperAssetData target;

    public WallpaperImportCoroutine(NearbyFileSource source, WallpapersImporter importer, WallpaperAssetData target, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.importer = importer;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each invocation and started with Unit as its first result.
        Continuation created = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((WallpaperImportCoroutine) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.label == 0) {
                // Rethrows at once if the coroutine was started with a failed result.
                ResultKt.throwOnFailure(obj);
                ParcelFileDescriptor descriptor = source.openParcelFileDescriptor();
                try {
                    this.descriptor = descriptor;
                    this.label = 1;
                    // 1 = home screen (FLAG_SYSTEM), 2 = lock screen (FLAG_LOCK)
                    int flags = (target.homeScreen ? 1 : 0) | (target.lockScreen ? 2 : 0);
                    // With both flags set the value is 3; with neither it is 0, which is only
                    // logged, and no stats are counted.
                    if (flags == 0) {
                        ((LogBuilder) WallpapersImporter.logger.e().l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "import", 55, "WallpapersImporter.kt"))
                                .v("Wallpaper is neither lock screen nor home screen.");
                        descriptor.close();
                    } else {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                            DisplayManager dm = importer.displayManager;
                            // Throws NullPointerException if decoding gave null; that is not an
                            // IOException, so it passes the catch below and goes up after the
                            // descriptor is closed.
                            bitmap.getClass();
                            // The category asks for disabled displays as well, so every display
                            // the manager reports gets crop hints, not only the active ones.
                            Display[] displays = dm.getDisplays("android.hardware.display.category.ALL_INCLUDING_DISABLED");
                            ArrayList displayPoints = new ArrayList();
                            for (Display d : displays) {
                                int displayWidth = d.getMode().getPhysicalWidth();
                                int displayHeight = d.getMode().getPhysicalHeight();
                                // Sorting into long and short sides makes the result independent
                                // of the mode's orientation: a 1080 x 2400 display and a 2400 x
                                // 1080 mode both add (1080, 2400) and (2400, 1080).
                                int longSide = Math.max(displayWidth, displayHeight);
                                int shortSide = Math.min(displayWidth, displayHeight);
                                ((LogBuilder) WallpapersImporter.logger.c().l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "getCropMap$<anonymous>", 104, "WallpapersImporter.kt"))
                                        .B("Detected display size: %d x %d", displayWidth, displayHeight);
                                // Portrait and landscape orientation of each display
                                CollectionsKt.addAll(displayPoints, CollectionsKt.listOf(new Point[]{new Point(shortSide, longSide), new Point(longSide, shortSide)}));
                            }

                            // Removes repeated sizes, such as two displays with the same
                            // resolution, so each size gets one crop; first-seen order is kept.
                            Iterable sourceCropHints = CollectionsKt.distinct(displayPoints);
                            // Capacity is sized from the number of distinct points, with a floor
                            // of 16; LinkedHashMap keeps the display order.
                            Map cropHintsMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sourceCropHints, 10)), 16));
                            for (Object element : sourceCropHints) {
                                Point dimension = (Point) element;
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Rect cropRectangle;
                                // A zero or negative size would divide by zero or give an empty
                                // crop, so those cases fall back to the whole bitmap.
                                if (dimension.x > 0 && dimension.y > 0 && bitmapWidth > 0 && bitmapHeight > 0) {
                                    // Largest centered rectangle with the display's aspect ratio
                                    float targetAspect = (float) dimension.x / dimension.y;
                                    float width = bitmapWidth;
                                    float height = bitmapHeight;
                                    int cropWidth;
                                    int cropHeight;
                                    // Wider than the target: keep the full height and trim the
                                    // width. A 4000 x 3000 bitmap with a 1080 x 2400 target
                                    // (aspect 0.45) gives cropWidth 1350, topX 1325 and the rect
                                    // (1325, 0, 2675, 3000).
                                    if (width / height > targetAspect) {
                                        cropWidth = (int) (height * targetAspect);
                                        cropHeight = bitmapHeight;
                                    } else {
                                        // Taller than or equal to the target aspect: keep the full
                                        // width and trim the height.
                                        cropHeight = (int) (width / targetAspect);
                                        cropWidth = bitmapWidth;
                                    }

                                    // Integer division centers the crop; an odd leftover pixel
                                    // ends up on the right or bottom edge.
                                    int topX = (bitmapWidth - cropWidth) / 2;
                                    int topY = (bitmapHeight - cropHeight) / 2;
                                    cropRectangle = new Rect(topX, topY, cropWidth + topX, cropHeight + topY);
                                } else {
                                    ((LogBuilder) WallpapersCropper.logger.e().l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersCropper", "generateCenterCrop", 25, "WallpapersCropper.kt"))
                                            .v("Invalid arguments for generateCenterCrop, returning original bitmap dimensions.");
                                    cropRectangle = new Rect(0, 0, bitmapWidth, bitmapHeight);
                                }

                                // The key is the display Point, so each orientation of each size
                                // maps to its own rect.
                                cropHintsMap.put(element, cropRectangle);
                            }

                            WallpaperDescription description = new WallpaperDescription.Builder()
                                    .setCropHints(cropHintsMap).build();
                            // A return of 0 counts as a SET_BITMAP_FAILED failure; any other value
                            // counts as one success.
                            if (WallpaperManagerCompat.setBitmapWithDescription(importer.wallpaperManager, bitmap, description, true, flags) == 0) {
                                importer.statsCollector.addImportFailure(WallpaperImportError.SET_BITMAP_FAILED, 1);
                            } else {
                                importer.statsCollector.addSuccess(1);
                            }
                        } catch (IOException exception) {
                            // Only IOException is caught here; other throwables reach the outer
                            // handler, which closes the descriptor and rethrows.
                            importer.statsCollector.addImportFailure(WallpaperImportError.IMPORT_EXCEPTION, 1);
                        }
                    }
                } catch (Throwable origCause) {
                    // closeFinally closes the descriptor and adds any failure from close to
                    // origCause as a suppressed exception.
                    CloseableKt.closeFinally(descriptor, origCause);
                    throw origCause;
                }

                CloseableKt.closeFinally(descriptor, null);
                return Unit.INSTANCE;
            }

            // Reached only when label is not 0: the saved descriptor is closed, and a failed
            // result passed in is given as the cause.
            Object descriptor = this.descriptor;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable origCause) {
                CloseableKt.closeFinally((Closeable) descriptor, origCause);
                throw origCause;
            }

            CloseableKt.closeFinally((Closeable) descriptor, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The new instance gets label 0 and no descriptor, so it runs the import from the start.
        return new WallpaperImportCoroutine(this.source, importer, this.target, completion);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
