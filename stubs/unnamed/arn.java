// Stand-in for androidx.navigation.fragment.NavHostFragment (shrunk name): a fragment hosting a navigation graph.
package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class arn extends Fragment {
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
