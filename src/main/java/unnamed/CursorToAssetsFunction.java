/*
 * Turns one cursor row into a list of at most one MediaFile. invoke reads the row's MIME type,
 * name, relative path, dates, size, dimensions and favorite and private flags, writes them into a
 * MediaItem2 builder, and returns a single-element list only when the _data path names an existing
 * regular file. A row whose MIME type is neither video/ nor image/, or whose file is absent,
 * yields EmptyList after an error log. Each field written to the builder also ORs its own bit into
 * flags, marking that field as set.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;
import android.os.Build;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bound one-argument function reference to MediaExporter's cursorToAssets; the receiver given to
 * the constructor is the MediaExporter instance.
 */
final class CursorToAssetsFunction extends FunctionReferenceImpl implements Function1 {

    public CursorToAssetsFunction(Object receiver) {
        super(1, receiver, MediaExporter.class, "cursorToAssets", "cursorToAssets-JfnmSAo(Landroid/database/Cursor;)Ljava/util/List;", 0);
    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a ReadOnlyCursor; only its wrapped cursor is read.
        Cursor cursor = ((ReadOnlyCursor) p1).cursor;
        MediaExporter exporter = (MediaExporter) this.receiver;
        Logger3 logger = MediaExporter.logger;

        // region getMediaAssetType(Cursor)
        String mimeType = CursorColumns.getString(cursor, "mime_type");
        MediaAssetType assetType;
        // Case-sensitive prefix test: "video/mp4" gives VIDEO, "image/jpeg" gives PHOTO, and
        // "audio/mpeg" falls through to UNSPECIFIED with an error log.
        if (StringsKt.startsWith(mimeType, "video/", false)) {
            assetType = MediaAssetType.MEDIA_ASSET_TYPE_VIDEO;
        } else if (StringsKt.startsWith(mimeType, "image/", false)) {
            assetType = MediaAssetType.MEDIA_ASSET_TYPE_PHOTO;
        } else {
            ((LogBuilder)MediaExporter.logger.e().l("com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter", "getMediaAssetType", 319, "MediaExporter.kt")).y("Unexpected media asset mime type %s", mimeType);
            assetType = MediaAssetType.MEDIA_ASSET_TYPE_UNSPECIFIED;
        }
        // An unsupported type ends the row here, before any other column is read.
        if (assetType == MediaAssetType.MEDIA_ASSET_TYPE_UNSPECIFIED)
            return EmptyList.INSTANCE;
        // endregion

        String relativePath = CursorColumns.getString(cursor, "relative_path");
        String displayName = CursorColumns.getString(cursor, "_display_name");

        // region subtype
        String subtype = null;
        // Walks SubtypePatternRules.rules lazily in list order, keeping only entries the
        // CredentialsImportFunctions(5) filter accepts; the first rule whose manufacturer pattern
        // is null or matches Build.MANUFACTURER, whose name pattern matches displayName, and whose
        // capture group is non-null supplies subtype.
        Iterator ruleIterator = new SequenceIterator(
            SequencesKt.filter(
                CollectionsKt.asSequence(SubtypePatternRules.rules),
                new CredentialsImportFunctions(5)),
            1);
        while (ruleIterator.hasNext()) {
            ActivityLauncher component = (ActivityLauncher)ruleIterator.next();
            Pattern regex1 = (Pattern)component.manufacturerPattern;
            // matches() requires the whole string to fit the pattern, not just a substring.
            if (regex1 == null || regex1.matcher(Build.MANUFACTURER).matches()) {
                Matcher matcher = ((Pattern)component.namePattern).matcher(displayName);
                matcher.getClass();
                if (matcher.matches()) {
                    // The capture group to extract comes from the rule's own groupIndex.
                    subtype = matcher.group(((FilenamePatternRule)component.rule).groupIndex.intValue());
                    // a rule whose group did not match does not end the search
                    if (subtype != null) {
                        break;
                    }
                }
            }
        }
        // endregion

        long dateAdded = CursorColumns.getLong(cursor, "date_added");
        long dateTaken = CursorColumns.getLong(cursor, "datetaken");
        File file = new File(CursorColumns.getString(cursor, "_data"));
        qpn builder = MediaItem2.DEFAULT_INSTANCE.p();
        builder.getClass();
        ProtoSetters.setId(CursorColumns.getString(cursor, "_id"), builder);
        // s() is called on the builder before every direct write to builder.b in this method.
        builder.s();
        ((MediaItem2)builder.b).count = assetType.getNumber();
        ((MediaItem2)builder.b).flags |= 1;

        // region assetSubtype
        MediaAssetSubtype assetSubtype = null;
        // Entries are tried in the map's iteration order and the first key found,
        // case-sensitively, inside relativePath decides the subtype; with no hit the subtype stays
        // ORIGINAL.
        Iterator subtypeIterator = MediaExporter.directorySubtypes.entrySet().iterator();
        while (subtypeIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)subtypeIterator.next();
            if (StringsKt.contains(relativePath, (CharSequence)entry.getKey(), false)) {
                assetSubtype = (MediaAssetSubtype)entry.getValue();
                break;
            }
        }
        MediaAssetSubtype assetSubtypeFinal;
        if (assetSubtype == null) {
            assetSubtypeFinal = MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_ORIGINAL;
        } else {
            assetSubtypeFinal = assetSubtype;
        }
        // endregion

        builder.s();
        ((MediaItem2)builder.b).kind = assetSubtypeFinal.getNumber();
        ((MediaItem2)builder.b).flags |= 2;
        // Bit 8192 marks the MIME type as set; bit 16384 below is set only when a filename rule
        // produced a subtype.
        builder.s();
        ((MediaItem2)builder.b).flags |= 8192;
        ((MediaItem2)builder.b).source = mimeType;
        if (subtype != null) {
            builder.s();
            ((MediaItem2)builder.b).flags |= 16384;
            ((MediaItem2)builder.b).path = subtype;
        }

        ProtoSetters.setRelativePath(relativePath, builder);

        // Trace: datetaken 0 makes hasDateTaken false and takenValue 0, so creation time comes
        // from date_added through secondsToDuration(...).toMillis(); any nonzero datetaken is
        // stored unconverted.
        long takenValue = dateTaken;
        boolean hasDateTaken;
        if (0L != takenValue) {
            hasDateTaken = true;
        } else {
            hasDateTaken = false;
        }
        Boolean.valueOf(hasDateTaken).getClass();
        if (true != hasDateTaken)
            takenValue = 0L;
        long creationDateTimestamp;
        if (takenValue != 0L) {
            creationDateTimestamp = dateTaken;
        } else {
            creationDateTimestamp = ByteSearch.secondsToDuration(dateAdded).toMillis();
        }
        builder.s();
        ((MediaItem2)builder.b).flags |= 64;
        ((MediaItem2)builder.b).creationTimestamp = creationDateTimestamp;

        long dateModified = CursorColumns.getLong(cursor, "date_modified");

        // Unlike datetaken, date_modified always passes through secondsToDuration(...).toMillis().
        builder.s();
        ((MediaItem2)builder.b).flags |= 32;
        ((MediaItem2)builder.b).modificationTimestamp = ByteSearch.secondsToDuration(dateModified).toMillis();

        ProtoSetters.setDisplayName(displayName, builder);

        // The _size column value is written to the duration field under flag bit 1024.
        long duration = CursorColumns.getLong(cursor, "_size");

        builder.s();
        ((MediaItem2)builder.b).flags |= 1024;
        ((MediaItem2)builder.b).duration = duration;
        // The (int) casts keep only the low 32 bits of the column values.
        int width = (int) CursorColumns.getLong(cursor, "width");
        builder.s();
        ((MediaItem2)builder.b).flags |= 16;
        ((MediaItem2)builder.b).width = width;
        int height = (int) CursorColumns.getLong(cursor, "height");
        builder.s();
        ((MediaItem2)builder.b).flags |= 8;
        ((MediaItem2)builder.b).height = height;

        // Only a stored value of exactly 1 counts as true; 0 or any other number gives false.
        boolean isFavorite = CursorColumns.getLong(cursor, "is_favorite") == 1L;
        builder.s();
        ((MediaItem2)builder.b).flags |= 256;
        ((MediaItem2)builder.b).favorite = isFavorite;

        boolean isPrivate = false;
        if (CursorColumns.getLong(cursor, "isprivate") == 1L)
            isPrivate = true;
        builder.s();
        ((MediaItem2)builder.b).flags |= 128;
        ((MediaItem2)builder.b).isPrivate = isPrivate;
        MediaItem2 mediaItem = ProtoSetters.build(builder);

        List itemList;
        // exists() and isFile() together reject both missing paths and directories; either case
        // logs and returns EmptyList.
        if (file.exists() && file.isFile()) {
            itemList = CollectionsKt.listOf(new MediaFile(mediaItem, file));
        } else {
            ((LogBuilder)MediaExporter.logger.e().l("com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter", "cursorToAssets", 310, "MediaExporter.kt")).y("File %s is not existing", file);
            itemList = EmptyList.INSTANCE;
        }

        return itemList;
    }
}
