package unnamed;

/**
 * Singleton loading state; use instance. Every LoadingState compares equal and shares one constant
 * hash.
 */
public final class LoadingState extends MigrationDataUtil {
    public static final LoadingState instance;

    private LoadingState() {
        super(null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof LoadingState) {
                LoadingState other = (LoadingState) obj;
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
        LoadingState loading = new LoadingState();
        instance = loading;
    }
}
