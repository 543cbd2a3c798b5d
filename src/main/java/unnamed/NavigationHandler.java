package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment-scoped navigation handler that the copy-method screen is injected with
 * (ChooseHowToCopyFragment.navigationHandler). No file calls a member of it.
 */
// guess: built per fragment over the fragment, as FragmentEntryPoint's other fragment-scoped values are.
public final class NavigationHandler {
    public final Fragment fragment;

    public NavigationHandler(Fragment fragment) {
        this.fragment = fragment;
    }
}
