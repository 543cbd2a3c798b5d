/*
 * Once the desktop animation has loaded, clears f on the fragment's animation view. It then calls
 * g() only if the fragment's shouldPlayAnimation flag is still set.
 */
package unnamed;

public final class KeyRecoveryAnimationListener implements CompositionLoadListener {
    public final KeyRecoveryInstructionFragment fragment;

    public KeyRecoveryAnimationListener(KeyRecoveryInstructionFragment keyRecoveryInstructionFragment) {
        this.fragment = keyRecoveryInstructionFragment;
    }

    @Override
    public final void onLoadSuccess() {
        KeyRecoveryInstructionFragment keyRecoveryInstructionFragment = this.fragment;
        keyRecoveryInstructionFragment.animationView.f.clear();
        // Restart the animation only if it is still supposed to be playing
        if (keyRecoveryInstructionFragment.shouldPlayAnimation) {
            keyRecoveryInstructionFragment.animationView.g();
        }
    }
}
