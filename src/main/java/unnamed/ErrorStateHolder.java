package unnamed;

/**
 * A limit held for VaultConstants (its limiter, made with 20). No file reads it beyond the
 * construction, so it only keeps the limit it was given.
 */
// guess: written from its one use (new ErrorStateHolder(20) as VaultConstants.limiter).
public final class ErrorStateHolder {
    public final int limit;

    public ErrorStateHolder(int limit) {
        this.limit = limit;
    }
}
