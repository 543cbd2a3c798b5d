/*
 * Holds one file's name, paths, size and dates for a transfer. toTransferItem converts an indexed
 * map entry whose value is a PathEntry into a built TransportSnapshot message, carrying an id, the
 * size and a details payload.
 */
package unnamed;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class PathEntry {
    public final String name;
    public final String originalPath;
    public final Date modifiedDate;
    /**
     * Unlike the final fields, file and size can be changed after construction; originalSize keeps
     * the size passed to the constructor.
     */
    public File file;
    public long size;
    public final boolean enabled;
    final long originalSize;

    public PathEntry(String name, String originalPath, File file, long size, boolean enabled, Date modifiedDate) {
        this.name = name;
        this.originalPath = originalPath;
        this.file = file;
        this.size = size;
        this.originalSize = size;
        this.enabled = enabled;
        this.modifiedDate = modifiedDate;
    }

    // Builds the transfer record for an indexed map entry whose value is a PathEntry.
    static Object toTransferItem(Object index, Object mapEntry) {
        // index must be an Integer and mapEntry a Map.Entry whose value is a PathEntry, or a cast
        // throws ClassCastException. The id is the decimal form of the index, so 7 becomes "7".
        int intValue = (Integer) index;
        Map.Entry entry = (Map.Entry) mapEntry;
        Objects.requireNonNull(entry);
        PathEntry value = (PathEntry) entry.getValue();
        ProtoBuilder builder = TransportSnapshot.DEFAULT_INSTANCE.createBuilder();
        String id = String.valueOf(intValue);
        // Each field write is preceded by copyOnWrite, so that the builder's instance is its own
        // copy and not the shared default instance.
        builder.copyOnWrite();
        TransportSnapshot item = (TransportSnapshot) builder.instance;
        Objects.requireNonNull(id);
        // Bit 1 marks itemId as set, and bit 2, set below, marks startTime_, which here receives
        // the entry's size.
        item.bitField0_ |= 1;
        item.itemId = id;
        long size = value.size;
        builder.copyOnWrite();
        TransportSnapshot sizedItem = (TransportSnapshot) builder.instance;
        sizedItem.bitField0_ |= 2;
        sizedItem.startTime_ = size;
        DeviceBackupInfoProto details = FileEntryConverter.toDetails(value);
        builder.copyOnWrite();
        TransportSnapshot detailedItem = (TransportSnapshot) builder.instance;
        Objects.requireNonNull(details);
        detailedItem.oneofValue_ = details;
        // Records which member of the oneof oneofValue_ holds; it is set together with that value.
        detailedItem.oneofCase_ = 100;
        return (TransportSnapshot) builder.build();
    }

    @Override
    public final String toString() {
        // Locale.ENGLISH keeps the digits ASCII whatever the default locale, giving for example
        // "originalPath: /a/b, size: 42".
        return String.format(Locale.ENGLISH, "originalPath: %s, size: %d", this.originalPath, this.size);
    }
}
