package unnamed;

/** The kind of data (flavor) that a transfer session's source holds. */
public final class ItemTypeResolver {
    private ItemTypeResolver() {
    }

    /** The flavor that the source's number names; a number with no flavor is UNKNOWN. */
    public static ConnectionType resolveType(BackupProgressProto source) {
        ConnectionType type = ConnectionType.forNumber(source.total_);
        return type == null ? ConnectionType.UNKNOWN : type;
    }
}
