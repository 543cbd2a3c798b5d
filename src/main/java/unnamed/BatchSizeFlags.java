package unnamed;

/**
 * How many packages one app-details request asks for (cn().a()); 0, the default, asks for all of
 * them at once. Its setting (an invented key) overrides it.
 */
public final class BatchSizeFlags {
    public static final BatchSizeFlags a = new BatchSizeFlags();

    private static final Flag<Long> BATCH_SIZE = new Flag<>("app_details_batch_size", 0L);

    public final BatchSizeFlags cn() {
        return this;
    }

    public final long a() {
        return BATCH_SIZE.get();
    }
}
