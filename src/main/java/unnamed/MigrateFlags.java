package unnamed;

/** Flags of the device-to-device migration; each reads its flag on every call. */
public final class MigrateFlags {
    /** Whether the migration offers the password flow once the transfer is ready. */
    static final Flag<Boolean> passwordFlowEnabled = new Flag<>("migrate_password_flow_enabled", false);
    /** How long the media provider restore may run before media indexing goes on without it. */
    static final Flag<Long> mediaRestoreTimeoutMs = new Flag<>("migrate_media_restore_timeout_ms", 60_000L);

    public static final Supplier INSTANCE = new Supplier();

    private MigrateFlags() {
    }

    /** Hands out the flags object. */
    public static final class Supplier {
        private final Flags flags = new Flags();

        public Flags get() {
            return flags;
        }
    }

    /** The flags, read on every call. */
    public static final class Flags {
        public long mediaRestoreTimeoutMs() {
            return mediaRestoreTimeoutMs.get();
        }
    }
}
