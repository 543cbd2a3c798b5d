package unnamed;

/** Told when the general opt-in completes on its own after its state is loaded. */
// guess: only RefreshStateContinuation names it (optInCallback.onOptInComplete)
public interface OptInCompleteListener {
    void onOptInComplete();
}
