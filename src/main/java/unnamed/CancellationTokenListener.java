package unnamed;

/**
 * A cancellation token's success listener: the token's task succeeds when the token is canceled,
 * and that hands the cancellation on to the waiting callback.
 */
public final class CancellationTokenListener implements OnSuccessListener {
    private final TokenCanceledCallback callback;

    public CancellationTokenListener(TokenCanceledCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void e(Object result) {
        callback.a();
    }
}
