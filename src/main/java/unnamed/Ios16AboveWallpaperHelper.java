/*
 * Recognises wallpaper-related files among the restored files by path and reads values out of
 * them, from poster configuration property lists, selected and switcher configuration lists, and
 * SQLite databases. Each reader parses one file and catches the parse, cast and index failures it
 * expects. It then logs the failure, records event 91 (96 for the database) under eventName, and
 * returns an empty Optional, so callers only branch on presence. The path tests are plain
 * substring and suffix checks on the path text. The two finder methods select PathEntry values
 * from collections through predicates.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.WindowManager;

import j$.io.FileRetargetClass;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

// Helper for restoring wallpapers from iOS 16 and above.
public final class Ios16AboveWallpaperHelper implements RestoreHelper {

    public static final Logger3 LOGGER =
            Logger3.forClassName(
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper");
    public int retryCount;
    public final Context context;
    public final IosD2dTargetSideLogger metrics;
    /**
     * Every metrics event recorded by this class is filed under this name.
     */
    public final String eventName;

    public Ios16AboveWallpaperHelper(Context context, IosD2dTargetSideLogger metrics, String eventName) {
        this.context = context;
        this.metrics = metrics;
        this.eventName = eventName;
    }

    /**
     * The separators on both sides mean only a whole directory named PRBPosterExtensionDataStore
     * matches, not a name that merely contains it.
     */
    public static final boolean isPrbPosterPath(String path) {
        return path.contains(File.separator + "PRBPosterExtensionDataStore" + File.separator);
    }

    /**
     * Requires both the provider configurations folder and the exact proxy.heic suffix, so other
     * resources in the same configuration do not match.
     */
    public static final boolean isSegmentationProxyPath(String path) {
        return path.contains(
                "Extensions/com.apple.PhotosUIPrivate.PhotosPosterProvider/configurations/")
                && path.endsWith("input.segmentation/asset.resource/proxy.heic");
    }

    /**
     * Same folder test, but for the layer-stack Contents.json file.
     */
    public static final boolean isLayerStackPath(String path) {
        return path.contains(
                "Extensions/com.apple.PhotosUIPrivate.PhotosPosterProvider/configurations/")
                && path.endsWith("output.layerStack/Contents.json");
    }

    /**
     * Matches providerInfo.plist inside a configuration subfolder but not the one directly under
     * configurations/: .../configurations/X/providerInfo.plist passes, while
     * .../configurations/providerInfo.plist does not.
     */
    public static final boolean isLegacyProviderInfoPath(String path) {
        return (path.contains("Extensions/com.apple.PaperBoard.LegacyPoster/configurations/"))
                && path.endsWith("providerInfo.plist")
                && !path.endsWith("Extensions/com.apple.PaperBoard.LegacyPoster/configurations/providerInfo.plist");
    }

    /**
     * Same rule as isLegacyProviderInfoPath, applied to the photos poster provider folder.
     */
    public static final boolean isPhotosProviderInfoPath(String path) {
        return (path.contains("Extensions/com.apple.PhotosUIPrivate.PhotosPosterProvider/configurations/"))
                && path.endsWith("providerInfo.plist")
                && !path.endsWith("Extensions/com.apple.PhotosUIPrivate.PhotosPosterProvider/configurations/providerInfo.plist");
    }

    /**
     * Filters the map's values through SwitchPredicate(this, 12) and then through the caller's
     * predicate wrapped in ContentPredicate, and takes any match; with several matches, which one
     * is returned is not specified. A match that is not a PathEntry throws ClassCastException at
     * the cast, which is not caught here.
     */
    public final Optional findMatchingConfig(Map map, Predicate predicate) {
        Optional bestMatch =
                Collection$_EL.stream(map.values()).filter(new SwitchPredicate(this, 12)).filter(new ContentPredicate(predicate)).findAny();
        SwitchingFunction castFunction = new SwitchingFunction(PathEntry.class, 0);
        if (true == bestMatch.isPresent()) {
            Object value = bestMatch.get();
            Object castType = castFunction.target;
            PathEntry entry = (PathEntry) value;
            bestMatch = Optional.ofNullable((PathEntry) ((Class) castType).cast(entry));
        }
        return bestMatch;
    }

    public final Optional findSingleImageConfig(String str, List list) {
        // Exactly one surviving entry is required: one entry is returned, while zero or two or
        // more log a warning and give empty.
        FrozenList images = (FrozenList) Collection$_EL.stream(list).filter(new SwitchPredicate(this, 12)).filter(new SwitchPredicate(str, 13)).collect(ListCollector.TO_LIST);
        if (images.size() <= 1) {
            if (images.size() != 0) {
                return Optional.of((PathEntry) images.get(0));
            }
            ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getIos16ScreenImage", 402, "Ios16AboveWallpaperHelper.java")).log("Found no image in the config. Won't restore config because config is not Photo");
            return Optional.empty();
        }
        ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getIos16ScreenImage", 398, "Ios16AboveWallpaperHelper.java")).log("Found multiple images in the config. Won't restore because config is Photo Shuffle.");
        return Optional.empty();
    }

    /**
     * Returns the first column of the first row of query as text. A null file or a query with no
     * rows gives empty. A blob column is decoded with the default charset, and a null text value
     * also gives empty. The cursor is closed before the database on every path, and close failures
     * are attached as suppressed to the original error. An SQLiteException records event 96 and
     * gives empty; any other error is rethrown.
     */
    public final Optional getStringFromDatabase(String query, PathEntry pathEntry) {
        SQLiteDatabase database;
        Cursor cursor;
        File file = pathEntry.file;
        if (file == null) {
            return Optional.empty();
        }
        try {
            // Flag 1 is OPEN_READONLY, so the source database is opened read-only.
            database = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            try {
                cursor = database.rawQuery(query, null);
                try {
                    if (!cursor.moveToFirst()) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (database != null) {
                            database.close();
                        }
                        return Optional.empty();
                    }
                    boolean isBlob = true;
                    if (cursor.getType(0) != Cursor.FIELD_TYPE_BLOB) {
                        isBlob = false;
                    }
                    Optional result = isBlob ? Optional.of(new String(cursor.getBlob(0))) : Optional.ofNullable(cursor.getString(0));
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    return result;
                } catch (Throwable error) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
            } catch (Throwable dbError) {
                if (database != null) {
                    try {
                        database.close();
                    } catch (Throwable dbCloseError) {
                        dbError.addSuppressed(dbCloseError);
                    }
                }
                throw dbError;
            }
        } catch (SQLiteException e) {
            ErrorReporter.report(LOGGER.atError(), "Read wallpaper Database error.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getStringFromDatabase", 526 /* 0x216 */, "Ios16AboveWallpaperHelper.java", e);
            this.metrics.recordEvent(eventName, 96, 0L);
            return Optional.empty();
        }
    }

    /**
     * Takes element 1 of the $objects array as a dictionary and maps its selectedAppearanceType
     * integer to a WallpaperKind with the same code. When no kind matches, the result is empty and
     * no event is recorded. Too few objects, a wrong type or a parse failure records event 91 and
     * also gives empty.
     */
    public final Optional readAppearanceType(File file) {
        Optional result;
        try {
            NSArray plistArray =
                    (NSArray)
                            NsDictionaryUtil.getValueOrThrow((NSDictionary) PropertyListParser.parse(file), "$objects");
            int i =
                    NsDictionaryUtil.getInt(
                            (NSDictionary) plistArray.objectAtIndex(1), "selectedAppearanceType");
            result = DesugarArrays.stream(WallpaperKind.values())
                    .filter(new IntMatchPredicate(i, 1)).findAny();

            ((LogBuilder)
                    ((LogBuilder)
                            LOGGER.atWarning())
                            .withSourceLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                                    "readAppearanceType",
                                    709,
                                    "Ios16AboveWallpaperHelper.java"))
                    .log("Appearance type: %s", result);

        } catch (IOException
                 | PropertyListFormatException
                 | SAXException
                 | ParserConfigurationException
                 | ParseException
                 | ClassCastException
                 | IndexOutOfBoundsException
                 | PairingException pe) {
            ((LogBuilder)
                    ((LogBuilder)
                            ((LogBuilder)
                                    LOGGER
                                            .atError())
                                            .withCause(pe))
                            .withSourceLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                                    "readAppearanceType",
                                    719,
                                    "Ios16AboveWallpaperHelper.java"))
                    .log("Parse get AppearanceType failed. File: %s", FileRetargetClass.toPath(file));
            this.metrics.recordEvent(eventName, 91, 0L);
            return Optional.empty();
        }
        return result;
    }

    /**
     * Scans $objects for the string kConfigurationAssociatedPosterUUIDKey and reads the UUID from
     * the dictionary that follows it, returning at the first hit. When there is no hit, the result
     * is empty and no event is recorded. If the key is the last element, i + 1 runs past the end,
     * which is caught as IndexOutOfBoundsException.
     */
    public final Optional readAssociatedLockScreenId(File file) {
        Optional result;
        try {
            NSArray plistArray =
                    (NSArray)
                            NsDictionaryUtil.getValueOrThrow((NSDictionary) PropertyListParser.parse(file), "$objects");
            for (int i = 0; i < plistArray.count(); i++) {
                NSObject e = plistArray.objectAtIndex(i);
                if ((e instanceof NSString)
                        && ((NSString) e).getContent().equals("kConfigurationAssociatedPosterUUIDKey")) {
                    NSData plistBinary =
                            (NSData)
                                    NsDictionaryUtil.getValueOrThrow(
                                            (NSDictionary) plistArray.objectAtIndex(i + 1), "NS.uuidbytes");
                    // ByteBuffer reads big-endian, first the high and then the low 64 bits: bytes
                    // 00 to 0F in order give 00010203-0405-0607-0809-0A0B0C0D0E0F. Upper-casing
                    // with ROOT keeps the text the same in every locale.
                    ByteBuffer wrap = ByteBuffer.wrap(plistBinary.bytes());
                    UUID uuid = new UUID(wrap.getLong(), wrap.getLong());
                    return Optional.of(uuid.toString().toUpperCase(Locale.ROOT));
                }
            }
            result = Optional.empty();
        } catch (IOException
                 | PropertyListFormatException
                 | SAXException
                 | ParserConfigurationException
                 | ParseException
                 | ClassCastException
                 | IndexOutOfBoundsException
                 | PairingException pe) {
            ((LogBuilder)
                    ((LogBuilder)
                            ((LogBuilder)
                                    LOGGER
                                            .atError())
                                            .withCause(pe))
                            .withSourceLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                                    "readAssociatedLockScreenIdFromHomeScreenProviderInfo",
                                    774,
                                    "Ios16AboveWallpaperHelper.java"))
                    .log("Parse providerInfo for home screen failed. File: %s", FileRetargetClass.toPath(file));
            this.metrics.recordEvent(eventName, 91, 0L);
            return Optional.empty();
        }
        return result;
    }

    /**
     * Expects a root dictionary; a different root type is caught as ClassCastException and, like
     * the other failures here, logged at info level with event 91.
     */
    public final Optional readLockScreenIdFromSelectedConfig(File file) {
        try {
            return Optional.of(
                    NsDictionaryUtil.getString(
                            (NSDictionary) PropertyListParser.parse(file), "selectedConfigurationIdentifier"));
        } catch (IOException
                 | PropertyListFormatException
                 | SAXException
                 | ParserConfigurationException
                 | ParseException
                 | ClassCastException
                 | PairingException pe) {
            ((LogBuilder)
                    ((LogBuilder)
                            ((LogBuilder)
                                    LOGGER
                                            .atInfo())
                                            .withCause(pe))
                            .withSourceLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                                    "readLockScreenIdFromSelectedConfig",
                                    660,
                                    "Ios16AboveWallpaperHelper.java"))
                    .log("Parsing lock screen id from SelectedConfig exception. File: %s", FileRetargetClass.toPath(file));
            this.metrics.recordEvent(eventName, 91, 0L);
            return Optional.empty();
        }
    }

    /**
     * Uses the text of the first element of a root array as the id; an empty array is caught as
     * IndexOutOfBoundsException.
     */
    public final Optional readLockScreenIdFromSwitcherConfig(File file) {
        try {
            return Optional.of(((NSArray) PropertyListParser.parse(file)).objectAtIndex(0).toString());
        } catch (IOException
                 | PropertyListFormatException
                 | SAXException
                 | ParserConfigurationException
                 | ParseException
                 | ClassCastException
                 | IndexOutOfBoundsException
                 | PairingException pe) {
            ((LogBuilder)
                    ((LogBuilder)
                            ((LogBuilder)
                                    LOGGER.atInfo())
                                            .withCause(pe))
                            .withSourceLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                                    "readLockScreenIdFromSwitcherConfig",
                                    686,
                                    "Ios16AboveWallpaperHelper.java"))
                    .log("Parsing lock screen id from SwitcherConfig exception. File: %s", FileRetargetClass.toPath(file));
            this.metrics.recordEvent(eventName, 91, 0L);
            return Optional.empty();
        }
    }

    /**
     * Delegates the crop rectangle for the bitmap's width and height to
     * WallpaperRestore.cropImageCenterWithScreenRatio.
     */
    public static final Rect getBitmapBounds(Bitmap bitmap, WindowManager windowManager) {
        return WallpaperRestore.cropImageCenterWithScreenRatio(bitmap.getWidth(),
                bitmap.getHeight(), windowManager);
    }

}
