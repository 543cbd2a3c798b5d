package unnamed;

/** Boolean flags of the cloud restore; each reads its flag on every call. */
public final class BooleanFlagsHolder {
    static final Flag<Boolean> blockstoreEnabled = new Flag<>("cloud_restore_notify_blockstore", false);

    public static final Supplier INSTANCE = new Supplier();

    private BooleanFlagsHolder() {
    }

    /** Hands out the flags object. */
    public static final class Supplier {
        private final BooleanFlags flags = new BooleanFlags();

        public BooleanFlags get() {
            return flags;
        }
    }

    /** The flags, read on every call. */
    public static final class BooleanFlags {
        /** Whether the Blockstore service is told about a cloud app restore. */
        public boolean isBlockstoreEnabled() {
            return blockstoreEnabled.get();
        }
    }
}
