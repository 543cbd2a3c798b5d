package unnamed;

public final class EventConverter extends EventConverterBase {
    public static final EventConverter INSTANCE = new EventConverter();
    /** guess: the default options DispatchingFunction case 7 builds with: the one instance. */
    public static final EventConverter DEFAULT = INSTANCE;

    /** guess (DispatchingFunction case 8, no other caller): the holder's config value when the flag is set, else null. */
    public static Object convert(Boolean enabled, Object configValue) {
        return Boolean.TRUE.equals(enabled) ? configValue : null;
    }
}
