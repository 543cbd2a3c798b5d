package unnamed;

/**
 * The StubBackupApiService call descriptor that {@link StubBackupApiStub} builds on first use and
 * keeps here; the stub locks on this class while it builds it.
 */
public final class MessageUtils {
    private MessageUtils() {}

    public static volatile slc setNeedsMigrationMethod;
}
