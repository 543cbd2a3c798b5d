// Stand-in for the navigation helper that the opt-in and restore peers are given: hands a fragment
// the NavController (NavController) of the navigation host it sits in.
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentNavigation {
  public static final FragmentNavigation INSTANCE = new FragmentNavigation();

  /** The controller of the nearest NavHostFragment among fragment and its parents. */
  public NavController forFragment(Fragment fragment) {
    return arn.b(fragment);
  }

  /** forFragment for a peer's fragment held under the app's fragment type. */
  public NavController forFragment(EventLogger fragment) {
    return forFragment((Fragment) fragment);
  }
}
