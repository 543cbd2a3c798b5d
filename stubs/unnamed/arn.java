// Stand-in for androidx.navigation.fragment.NavHostFragment (shrunk name): a fragment hosting a navigation graph.
package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class arn extends Fragment {
  private apv navController;

  /** The controller of the nearest host among fragment and its parents (findNavController). */
  public static apv b(Fragment fragment) {
    for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
      if (current instanceof arn) {
        return ((arn) current).getNavController();
      }
    }
    throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
  }

  /** This host's controller, made on first use. */
  public final apv getNavController() {
    if (navController == null) {
      navController = new apv(requireContext());
    }
    return navController;
  }

  /** A host for the graph resource graphId whose start destination gets startArgs. */
  public static arn c(int graphId, Bundle startArgs) {
    Bundle arguments = new Bundle();
    arguments.putInt("android-support-nav:fragment:graphId", graphId);
    if (startArgs != null) {
      arguments.putBundle("android-support-nav:fragment:startDestinationArgs", startArgs);
    }
    arn fragment = new arn();
    fragment.setArguments(arguments);
    return fragment;
  }
}
