/*
 * Maps one row of an audio media cursor to a MusicFile by copying its columns into a BackupRecord2
 * builder and pairing the built record with the file at the row's _data path. Each write first
 * calls copyOnWrite and then ORs a distinct bit into version, so version records which fields were
 * set. Required columns are read directly. Nullable ones set their field and bit only when
 * present, while a missing date_modified or duration becomes zero. Album art comes from the map
 * given at construction, keyed by album_id.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;
import android.os.Environment;

import java.time.Instant;
import j$.util.DesugarCollections;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class MusicCursorMapper implements Function1 {
    /**
     * Keys are album_id strings; each value is cast to Video and stored as the record's schedule.
     */
    final Map albumArtMap;

    public MusicCursorMapper(final Map albumArtMap) {
        super();
        this.albumArtMap = albumArtMap;
    }

    @Override
    public final MusicFile invoke(final Object readOnlyCursor) {
        // The argument must be a ReadOnlyCursor positioned on the row to map; only its underlying
        // Cursor is used.
        final Cursor cursor = ((ReadOnlyCursor) readOnlyCursor).cursor;
        final MessageBuilder builder = BackupRecord2.defaultInstance.newBuilder();
        final String string = CursorColumns.getString(cursor, "_id");
        // copyOnWrite comes before each write to builder.instance, so the builder changes its own
        // copy of the message.
        builder.copyOnWrite();
        final BackupRecord2 instance = (BackupRecord2) builder.instance;
        instance.version |= 0x1;
        instance.name = string;
        final String string2 = CursorColumns.getString(cursor, "title");
        builder.copyOnWrite();
        final BackupRecord2 instance2 = (BackupRecord2) builder.instance;
        instance2.version |= 0x2;
        instance2.description = string2;
        final String string3 = CursorColumns.getString(cursor, "relative_path");
        final String musicDirectory = Environment.DIRECTORY_MUSIC;
        // Strips the standard music directory name from relative_path and trims "/", so that
        // location becomes folder, a slash, then the display name.
        final String folder = StringUtils2.trimDelimiter(StringUtils2.removePrefix(string3, musicDirectory), "/");
        final String string4 = CursorColumns.getString(cursor, "_display_name");
        builder.copyOnWrite();
        final BackupRecord2 instance3 = (BackupRecord2) builder.instance;
        instance3.version |= 0x4;
        instance3.location = folder + "/" + string4;
        Number value = CursorColumns.getLongOrNull(cursor, "date_modified");
        if (value == null) {
            value = 0L;
        }
        // date_modified is in seconds and becomes milliseconds here; for example, 1000 becomes
        // 1000000, stored in durationMillis under bit 0x10000.
        final long milli = Instant.ofEpochSecond(value.longValue()).toEpochMilli();
        builder.copyOnWrite();
        final BackupRecord2 instance4 = (BackupRecord2) builder.instance;
        instance4.version |= 0x10000;
        instance4.durationMillis = milli;
        Number value2 = CursorColumns.getLongOrNull(cursor, "duration");
        if (value2 == null) {
            value2 = 0L;
        }
        // duration is stored as read, with no unit conversion, in createdAt under bit 0x8.
        final long longValue = value2.longValue();
        builder.copyOnWrite();
        final BackupRecord2 instance5 = (BackupRecord2) builder.instance;
        instance5.version |= 0x8;
        instance5.createdAt = longValue;
        final String stringOrNull = CursorColumns.getStringOrNull(cursor, "album_id");
        if (stringOrNull != null) {
            final Video video = (Video) this.albumArtMap.get(stringOrNull);
            if (video != null) {
                builder.copyOnWrite();
                final BackupRecord2 instance6 = (BackupRecord2) builder.instance;
                instance6.schedule = video;
                instance6.version |= 0x10;
            }
        }
        new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((BackupRecord2) builder.instance).extraData)));
        final List readArtist = MusicExporter.readArtist(cursor);
        builder.copyOnWrite();
        final BackupRecord2 backupRecord2 = (BackupRecord2) builder.instance;
        final ProtoList extraData = backupRecord2.extraData;
        // If extraData is not modifiable, it is replaced with a mutable copy before readArtist's
        // entries are appended.
        if (!extraData.isModifiable()) {
            backupRecord2.extraData = ProtoMessage2.mutableCopy(extraData);
        }
        ListAppender.addAll(readArtist, backupRecord2.extraData);
        final Long longOrNull = CursorColumns.getLongOrNull(cursor, "disc_number");
        if (longOrNull != null) {
            final long longValue2 = longOrNull.longValue();
            builder.copyOnWrite();
            final BackupRecord2 instance7 = (BackupRecord2) builder.instance;
            instance7.version |= 0x40;
            instance7.lastModified = longValue2;
        }
        final Long longOrNull2 = CursorColumns.getLongOrNull(cursor, "cd_track_number");
        if (longOrNull2 != null) {
            final long longValue3 = longOrNull2.longValue();
            builder.copyOnWrite();
            final BackupRecord2 instance8 = (BackupRecord2) builder.instance;
            instance8.version |= 0x80;
            instance8.lastSynced = longValue3;
        }
        final String string5 = CursorColumns.getString(cursor, "mime_type");
        builder.copyOnWrite();
        final BackupRecord2 instance9 = (BackupRecord2) builder.instance;
        instance9.version |= 0x400;
        instance9.tag = string5;
        // readYearInstant turns year into an Instant; a null result leaves deletedAt and bit 0x200
        // unset.
        final Instant yearInstant = MusicExporter.readYearInstant(cursor, "year");
        if (yearInstant != null) {
            final long milli2 = yearInstant.toEpochMilli();
            builder.copyOnWrite();
            final BackupRecord2 instance10 = (BackupRecord2) builder.instance;
            instance10.version |= 0x200;
            instance10.deletedAt = milli2;
        }
        // bitrate is read with getLong rather than a null-tolerant reader and lands in sizeBytes.
        final long bitrate = CursorColumns.getLong(cursor, "bitrate");
        builder.copyOnWrite();
        final BackupRecord2 instance11 = (BackupRecord2) builder.instance;
        instance11.version |= 0x800;
        instance11.sizeBytes = bitrate;
        final String stringOrNull2 = CursorColumns.getStringOrNull(cursor, "composer");
        if (stringOrNull2 != null) {
            builder.copyOnWrite();
            final BackupRecord2 instance12 = (BackupRecord2) builder.instance;
            instance12.version |= 0x2000;
            instance12.url = stringOrNull2;
        }
        final String stringOrNull3 = CursorColumns.getStringOrNull(cursor, "genre");
        if (stringOrNull3 != null) {
            builder.copyOnWrite();
            final BackupRecord2 instance13 = (BackupRecord2) builder.instance;
            instance13.version |= 0x1000;
            instance13.category = stringOrNull3;
        }
        // buildRecord finishes the builder, and the File comes from the _data column.
        return new MusicFile(MediaFileUtils.buildRecord(builder), new File(CursorColumns.getString(cursor, "_data")));
    }
}
