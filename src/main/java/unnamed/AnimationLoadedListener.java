package unnamed;

/** Finishes a USB page's state change once its animation has loaded. */
public final class AnimationLoadedListener implements CompositionListener<LottieComposition> {
    private final UsbFragment fragment;
    private final boolean initial;
    private final boolean forward;
    private final UsbAnimationState state;

    public AnimationLoadedListener(UsbFragment fragment, boolean initial, boolean forward, UsbAnimationState state) {
        this.fragment = fragment;
        this.initial = initial;
        this.forward = forward;
        this.state = state;
    }

    @Override
    public void accept(LottieComposition composition) {
        fragment.updateLayoutAndState(initial, forward, composition, state, false);
    }
}
