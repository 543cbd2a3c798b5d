/*
 * Compares the visibility code of a fragment's view with the state stored on its FragmentState.
 */
package unnamed;

import android.view.View;

public class FragmentVisibility {
    public final FragmentState fragment;

    public FragmentVisibility(FragmentState fragmentState) {
        this.fragment = fragmentState;
    }

    public final boolean isFragmentVisible() {
        boolean z;
        int i = 0;
        FragmentState fragmentState = this.fragment;
        View view = fragmentState.fragment.view;
        if (view != null) {
            i = HashUtil.visibilityOf(view);
        }
        int i2 = fragmentState.state;
        // A mismatch counts only when one side is 2, and a missing view counts as 0. Example: view
        // 0 against state 1 returns true, but 0 against 2 returns false.
        if (i != i2 && (i == 2 || i2 == 2)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
