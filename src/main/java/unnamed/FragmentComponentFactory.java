package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Implemented by an activity's component (ActivityComponent2): builds the component of one
 * fragment that the activity hosts, which the fragment's ComponentManager keeps.
 */
public interface FragmentComponentFactory {
    Object newFragmentComponent(Fragment fragment);
}
