package unnamed;

/**
 * Singleton loading state; use instance. Every HeadStartLoadingState compares equal and shares one constant
 * hash.
 */
public final class HeadStartLoadingState extends MigrationDataUtil {
    public static final HeadStartLoadingState instance;

    private HeadStartLoadingState() {
        super(null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof HeadStartLoadingState) {
                HeadStartLoadingState other = (HeadStartLoadingState) obj;
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return -1344704817;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    static {
        HeadStartLoadingState loading = new HeadStartLoadingState();
        instance = loading;
    }
}
