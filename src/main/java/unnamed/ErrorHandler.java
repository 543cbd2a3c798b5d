package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Handles a failure of an account-token fetch (RestoreFlagsClient): kind 3 a failed remote call,
 * kind 4 an I/O failure. Neither can be recovered here, so the fetch's future fails with it.
 */
public final class ErrorHandler implements Function1 {
    private final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object failure) {
        return ByteSearch.immediateFailedFuture((Throwable) failure);
    }
}
