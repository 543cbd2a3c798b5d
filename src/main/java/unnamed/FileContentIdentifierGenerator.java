/*
 * Turns files and exported item records into Timestamps messages whose content is a serialized
 * FileContentIdentifier. For a real File, the identifier is built from its absolute path and the
 * size is the file's length. For a record, the identifier comes from a path rebuilt under external
 * storage or, for Stream2, from its id, and the size is supplied by the caller. Records that lack
 * the needed fields are logged as severe and yield null instead of a message. Identifiers are
 * filled through MigrationHelpers and the Timestamps through MessageBuilders.
 */
package unnamed;

import android.os.Environment;

import java.util.Objects;

import java.io.File;

public final class FileContentIdentifierGenerator {
    private static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator");

    /**
     * Returns a Timestamps, not the identifier itself: the identifier built from the absolute path
     * is serialized into its content, and file.length() goes into its delta. A missing file still
     * yields a message, because File.length() returns 0 for it.
     */
    public static final Timestamps generateFileContentIdentifier(File file) {
        MessageBuilder builder = FileContentIdentifier.defaultInstance.newBuilder();
        builder.getClass();
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        MigrationHelpers.setFileIdentifierPath(absolutePath, builder);
        FileContentIdentifier identifier = MigrationHelpers.buildFileIdentifier(builder);
        ((LogBuilder) logger.info().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator",
                "generateFileContentIdentifier", 23, "FileContentIdentifierGenerator.kt"))
                .log("get identifier %s for File %s", identifier.identifierValue, file.getAbsolutePath());
        MessageBuilder builder2 = Timestamps.defaultInstance.newBuilder();
        builder2.getClass();
        MessageBuilders.setTimestampsDelta(file.length(), builder2);
        MessageBuilders.setTimestampsContent(identifier.toByteString(), builder2);
        return MessageBuilders.buildTimestamps(builder2);
    }

    /**
     * Chooses the identifier source by the message's runtime class: Metadata2, MediaItem2, Stream2
     * or CalendarEvent2. Any other type falls through with no log and returns null. l is passed
     * unchanged as the delta. A null string field throws NullPointerException at its getClass()
     * check, while an empty one is logged and gives null.
     */
    public static final Timestamps generateFileIdentifier(ConfigMessage2 message, long l) {
        message.getClass();
        Objects.checkIndex(0, 5);
        FileContentIdentifier identifier = null;
        if (message instanceof Metadata2) {
            Metadata2 metadata = (Metadata2) message;
            // Directories get no identifier even when their path is set.
            if (metadata.isDirectory) {
                ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 65, "FileContentIdentifierGenerator.kt"))
                        .log("Cannot generate file identifier due to (isDirectory: %s, path: %s)", metadata.isDirectory, metadata.path);
            } else {
                CharSequence charSequence = metadata.path;
                charSequence.getClass();
                // A Metadata2 path is treated as relative to external storage by
                // identifierForPath; for example, "Music/a.mp3" becomes that path under
                // Environment.getExternalStorageDirectory().
                if (charSequence.length() != 0) {
                    String path = metadata.path;
                    path.getClass();
                    identifier = identifierForPath(path);
                } else {
                    ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 65, "FileContentIdentifierGenerator.kt"))
                            .log("Cannot generate file identifier due to (isDirectory: %s, path: %s)", metadata.isDirectory, metadata.path);
                }
            }
        } else if (message instanceof MediaItem2) {
            MediaItem2 mediaItem = (MediaItem2) message;
            CharSequence charSequence2 = mediaItem.description;
            charSequence2.getClass();
            // Both description and author must be non-empty; if either is empty, the pair is
            // logged and identifier stays null.
            if (charSequence2.length() != 0) {
                CharSequence charSequence3 = mediaItem.author;
                charSequence3.getClass();
                if (charSequence3.length() != 0) {
                    // author is the directory and description the file name, as the log text
                    // labels them; for example, author "DCIM/Camera" and description "a.jpg" give
                    // "DCIM/Camera/a.jpg" before the storage prefix is added.
                    String path = new File(mediaItem.author, mediaItem.description).getPath();
                    path.getClass();
                    identifier = identifierForPath(path);
                } else {
                    ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 79, "FileContentIdentifierGenerator.kt"))
                            .log("Cannot generate file identifier due to (fileName: %s, relativePath: %s)", mediaItem.description, mediaItem.author);
                }
            } else {
                ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 79, "FileContentIdentifierGenerator.kt"))
                        .log("Cannot generate file identifier due to (fileName: %s, relativePath: %s)", mediaItem.description, mediaItem.author);
            }
        } else if (message instanceof Stream2) {
            Stream2 stream = (Stream2) message;
            CharSequence charSequence4 = stream.id;
            charSequence4.getClass();
            // A stream id becomes the identifier value directly, with no path resolution.
            if (charSequence4.length() != 0) {
                MessageBuilder builder = FileContentIdentifier.defaultInstance.newBuilder();
                builder.getClass();
                String id = stream.id;
                id.getClass();
                // copyOnWrite comes before the direct writes to builder.instance so that they land
                // on the builder's working message.
                builder.copyOnWrite();
                FileContentIdentifier fileContentIdentifier = (FileContentIdentifier) builder.instance;
                // The type is set explicitly here, whereas the path branches leave it to
                // MigrationHelpers.setFileIdentifierPath.
                fileContentIdentifier.identifierType = 3;
                fileContentIdentifier.identifierValue = id;
                identifier = MigrationHelpers.buildFileIdentifier(builder);
            } else {
                ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 91, "FileContentIdentifierGenerator.kt"))
                        .log("Cannot generate file identifier due to empty id");
            }
        } else if (message instanceof CalendarEvent2) {
            CalendarEvent2 calendarEvent = (CalendarEvent2) message;
            CharSequence charSequence5 = calendarEvent.tag;
            charSequence5.getClass();
            if (charSequence5.length() != 0) {
                CharSequence charSequence6 = calendarEvent.category;
                charSequence6.getClass();
                if (charSequence6.length() != 0) {
                    // Same shape as the MediaItem2 case: category is the directory and tag the
                    // file name, and both must be non-empty.
                    String path = new File(calendarEvent.category, calendarEvent.tag).getPath();
                    path.getClass();
                    identifier = identifierForPath(path);
                } else {
                    ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 101, "FileContentIdentifierGenerator.kt"))
                            .log("Cannot generate file identifier due to (fileName: %s, relativeFilePath: %s)", calendarEvent.tag, calendarEvent.category);
                }
            } else {
                ((LogBuilder) logger.severe().at("com/google/android/apps/restore/osmigration/exporter/common/FileContentIdentifierGenerator", "generateFileIdentifier", 101, "FileContentIdentifierGenerator.kt"))
                        .log("Cannot generate file identifier due to (fileName: %s, relativeFilePath: %s)", calendarEvent.tag, calendarEvent.category);
            }
        }
        // Null is the result for every rejected or unrecognized input, so callers must check for
        // it.
        Timestamps timestamps = null;
        if (identifier != null) {
            MessageBuilder builder2 = Timestamps.defaultInstance.newBuilder();
            builder2.getClass();
            // Unlike generateFileContentIdentifier, the size comes from the caller's l rather than
            // from the file system.
            MessageBuilders.setTimestampsDelta(l, builder2);
            MessageBuilders.setTimestampsContent(identifier.toByteString(), builder2);
            timestamps = MessageBuilders.buildTimestamps(builder2);
        }
        return timestamps;
    }

    /**
     * Resolves a relative path against the external storage root and stores the joined path
     * through MigrationHelpers. Record-based identifiers therefore carry a full path, like those
     * built from a File.
     */
    private static final FileContentIdentifier identifierForPath(String relativePath) {
        MessageBuilder builder = FileContentIdentifier.defaultInstance.newBuilder();
        builder.getClass();
        File absolutePath = new File(Environment.getExternalStorageDirectory(), relativePath);
        String path = absolutePath.getPath();
        path.getClass();
        MigrationHelpers.setFileIdentifierPath(path, builder);
        return MigrationHelpers.buildFileIdentifier(builder);
    }
}
