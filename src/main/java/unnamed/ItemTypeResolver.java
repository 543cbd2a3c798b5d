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
    /**
     * Whether item (a RestoreSessionProto) is a session of the photos flavor, the one whose media
     * counts the fetchers summarize.
     */
    // guess: the same check as FilterPredicate's case 4 (TargetItemFetcherV2's first photos session)
    public static boolean isValid(Object item) {
        BackupProgressProto source = ((RestoreSessionProto) item).source_;
        return resolveType(source == null ? BackupProgressProto.DEFAULT_INSTANCE : source) == ConnectionType.PHOTOS;
    }
}
