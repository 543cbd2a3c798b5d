/*
 * Immutable holder that ties a ChooseHowToCopyFragment to one AnimationSpec page, an express-mode
 * flag and its GlifLayout. All four are set once in the constructor.
 */
package unnamed;

import com.google.android.setupdesign.GlifLayout;

public final class CopyModeViewState {
    public final ChooseHowToCopyFragment owner;
    public final AnimationSpec page;
    public final boolean expressMode;
    public final GlifLayout layout;

    public CopyModeViewState(ChooseHowToCopyFragment chooseHowToCopyFragment, AnimationSpec animationSpec, boolean z, GlifLayout glifLayout) {
        this.owner = chooseHowToCopyFragment;
        this.page = animationSpec;
        this.expressMode = z;
        this.layout = glifLayout;
    }
}
