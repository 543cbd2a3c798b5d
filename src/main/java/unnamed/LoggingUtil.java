package unnamed;

// guess: DispatchingSupplier2's default kind (which no file creates) builds a value from a fragment;
// what it builds is in no file, so asking for it fails, naming this gap.
public final class LoggingUtil {
    private LoggingUtil() {
    }

    public static Object build(EventLogger fragment) {
        throw new UnsupportedOperationException("LoggingUtil.build: what it builds for " + fragment + " is in no file");
    }
}
