package unnamed;

/** Told how a future ended, under shrunk names: {@code a} with the failure, {@code b} with the result. */
public interface FutureOutcomeCallback {
    void a(Throwable failure);

    void b(Object result);
}
