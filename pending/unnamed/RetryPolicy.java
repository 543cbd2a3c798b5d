package unnamed;

public final class RetryPolicy {
    public static final WorkerNameProvider DEFAULT_TIMEOUT = new WorkerNameProvider(10);
}
