package unnamed;

/**
 * A view transition in progress (the fragment special-effects operation): target is the state the
 * view ends in, which SyncHelper.hide applies when the transition hides the view.
 */
// guess: ViewTransitionEndListener, its only reader, reads target alone
public final class ViewTransitionState {
    public final Object target;

    public ViewTransitionState(Object target) {
        this.target = target;
    }
}
