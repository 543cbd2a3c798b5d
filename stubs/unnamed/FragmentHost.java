// Stand-in for androidx.fragment.app.FragmentHostCallback (shrunk name): what hosts an activity's fragments.
package unnamed;

import androidx.fragment.app.FragmentManager;

/** The host of an activity's fragments: their manager. */
public class FragmentHost {
    public final FragmentManager fragmentManager;

    public FragmentHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
