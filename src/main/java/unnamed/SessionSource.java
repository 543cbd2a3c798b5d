package unnamed;

/**
 * Where a system-app file export's sizes came from, as the session stats report it: not known yet,
 * the index response, the item's metadata message, or an eager export of the item.
 */
public enum SessionSource {
    INDEX_FILE_SIZES_SOURCE_NOT_AVAILABLE(0),
    INDEX_FILE_SIZES_SOURCE_INDEX_RESPONSE(1),
    INDEX_FILE_SIZES_SOURCE_METADATA_PROTO(2),
    INDEX_FILE_SIZES_SOURCE_EAGER_EXPORT_ITEM(3);

    private final int number;

    SessionSource(int number) {
        this.number = number;
    }

    /** The wire number the stats envelope carries. */
    public final int getCount() {
        return number;
    }
}
