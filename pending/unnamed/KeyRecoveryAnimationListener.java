package unnamed;

/**
 * Runs when an animation pass ends. The restart depends on shouldPlayAnimation, which onPause
 * updates.
 */
public final class KeyRecoveryAnimationListener implements AnimationEndListener {
    public final KeyRecoveryInstructionFragment fragment;

    public KeyRecoveryAnimationListener(KeyRecoveryInstructionFragment keyRecoveryInstructionFragment) {
        this.fragment = keyRecoveryInstructionFragment;
    }

    @Override
    public final void onAnimationEnd() {
        KeyRecoveryInstructionFragment keyRecoveryInstructionFragment = this.fragment;
        keyRecoveryInstructionFragment.animationView.f.clear();
        // Restart the animation only if it is still supposed to be playing
        if (keyRecoveryInstructionFragment.shouldPlayAnimation) {
            keyRecoveryInstructionFragment.animationView.g();
        }
    }
}
