/*
 * Singleton marker state for the loading phase. Any LoadingState counts as equal, with a fixed
 * hash constant and the text Loading.
 */
package unnamed;

public final class LoadingState extends RestoreSetupUtils {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 625513338;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
