package unnamed;

/** Told when a view's transition animation has finished (ViewTransitionEndListener). */
public interface TransitionCallback {
    void onTransitionFinished();
}
