package unnamed;

/** Flags of the MMS restore choice; each reads its flag on every call. */
public final class MmsFlags {
    static final Flag<Boolean> mmsRestoreEnabled = new Flag<>("cloud_restore_mms_enabled", false);
    static final Flag<Boolean> mmsAttachmentsEnabled = new Flag<>("cloud_restore_mms_attachments_enabled", false);
    static final Flag<Boolean> mmsDefaultEnabled = new Flag<>("cloud_restore_mms_default_enabled", false);
    /** The Play services version from which MMS restore is a scheduled task. */
    static final Flag<Long> mmsMinGmsVersion = new Flag<>("cloud_restore_mms_min_gms_version", 0L);

    public static final Supplier INSTANCE = new Supplier();

    private MmsFlags() {
    }

    /** Whether MMS restore is on by default (it also decides the Google One choice and notification). */
    public static boolean isMmsDefaultEnabled() {
        return mmsDefaultEnabled.get();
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
        public boolean isMmsRestoreEnabled() {
            return mmsRestoreEnabled.get();
        }

        public boolean isMmsAttachmentsEnabled() {
            return mmsAttachmentsEnabled.get();
        }

        public long getMmsLongValue() {
            return mmsMinGmsVersion.get();
        }
    }
}
