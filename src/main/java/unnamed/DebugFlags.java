package unnamed;

/** Debugging aids; each reads its flag on every call. */
public final class DebugFlags {
    /** Whether this build checks its assertions. */
    public static final boolean assertionsEnabled = DebugFlags.class.desiredAssertionStatus();

    static final Flag<Boolean> debugEnabled = new Flag<>("debug_enabled", false);
    static final Flag<Boolean> crashCounter = new Flag<>("debug_crash_counter_enabled", false);
    static final Flag<Long> maxCrashCount = new Flag<>("debug_max_crash_count", 3L);
    static final Flag<Boolean> preserveFiles = new Flag<>("debug_preserve_files", false);

    public static final Supplier SUPPLIER = new Supplier();

    private DebugFlags() {
    }

    /** Whether the cloud restore activity keeps its resumed flag and crash counter. */
    public static boolean isEnabled() {
        return debugEnabled.get();
    }

    /** Whether repeated crashes of the cloud restore activity finish it. */
    public static boolean crashCounterEnabled() {
        return crashCounter.get();
    }

    /** Whether migrated files are also copied aside for inspection. */
    public static boolean shouldPreserveFiles() {
        return preserveFiles.get();
    }

    /** Hands out the flags object. */
    public static final class Supplier {
        private final Flags flags = new Flags();

        public Flags a() {
            return flags;
        }
    }

    /** The flags, read on every call. */
    public static final class Flags {
        /** Crashes after which the cloud restore activity finishes at once. */
        public long maxCrashCount() {
            return maxCrashCount.get();
        }
    }
}
