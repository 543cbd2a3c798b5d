package unnamed;

public final class RestoreFlags {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Reading the interface field forces RestoreTask to initialize.
        int defaultValue = RestoreTask.DEFAULT_VALUE;
    }
}
