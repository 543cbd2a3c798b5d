package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FlagRegistry {
    public static final FlagRegistry DEFAULT;
    public final GuavaImmutableMap flags;
    private final GuavaImmutableMap overrideFlags;

    public FlagRegistry(Set set, Set set2) {
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(4);
        Iterator it = set2.iterator();
        while (it.hasNext()) {
            ((FlagRegistrar) it.next()).register(immutableMapBuilder);
        }
        this.overrideFlags = immutableMapBuilder.build(true);
        ImmutableMapBuilder immutableMapBuilder2 = new ImmutableMapBuilder(4);
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            ((FlagRegistrar) it2.next()).register(immutableMapBuilder2);
        }
        this.flags = immutableMapBuilder2.build(true);
    }

    static {
        EmptySetHolder emptySetHolder = EmptySetHolder.INSTANCE;
        DEFAULT = new FlagRegistry(emptySetHolder, emptySetHolder);
    }

    /** The registry whose logging switches the metrics helpers read (cn() c, f and g). */
    public static final FlagRegistry a = DEFAULT;

    // Logging switches that the metrics helpers read through this class (invented keys, off by default).
    private static final Flag<Boolean> DETAIL_EVENTS_TO_SECOND_LOG = new Flag<>("log_detail_events_to_second_log", false);
    private static final Flag<Boolean> PHASE_EVENTS = new Flag<>("log_phase_events", false);
    private static final Flag<Boolean> PROGRESS_ERROR_REASON = new Flag<>("log_progress_error_reason", false);
    private static final Flag<Boolean> PROGRESS_EXCEPTION_TYPE = new Flag<>("log_progress_exception_type", false);

    /** Whether a detail event also goes to the second event log. */
    public static boolean d() {
        return DETAIL_EVENTS_TO_SECOND_LOG.get();
    }

    /** The logging switches (this registry). */
    public final FlagRegistry cn() {
        return this;
    }

    /** Whether phase events are logged. */
    public final boolean c() {
        return PHASE_EVENTS.get();
    }

    /** Whether a failed progress event carries its error reason. */
    public final boolean f() {
        return PROGRESS_ERROR_REASON.get();
    }

    /** Whether a failed progress event carries its exception type. */
    public final boolean g() {
        return PROGRESS_EXCEPTION_TYPE.get();
    }

    public final Flag2 getFlag(String str) {
        Flag2 flag2 = (Flag2) this.overrideFlags.get(str);
        if (flag2 != null) {
            return flag2;
        }
        return (Flag2) this.flags.get(str);
    }

    public final GuavaImmutableSet getFlags() {
        return this.flags.m_2();
    }
}
