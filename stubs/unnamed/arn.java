// Stand-in for androidx.navigation.fragment.NavHostFragment (shrunk name): a fragment hosting a navigation graph.
// A graph given by resource id (an XML file: <navigation startDestination="@id/..."> with one
// <fragment android:id="@id/..." android:name="class"/> per destination, its <action android:id destination/>
// inside) is read when the host is created;
// the start destination and each destination navigated to are shown as this host's child fragment, and the
// controller's back callback (NavHelper's) is registered with the activity's back dispatcher.
package unnamed;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class arn extends Fragment {
  private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  private NavController navController;

  /** The controller of the nearest host among fragment and its parents (findNavController). */
  public static NavController b(Fragment fragment) {
    for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
      if (current instanceof arn) {
        return ((arn) current).getNavController();
      }
    }
    throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
  }

  /** This host's controller, made on first use. */
  public final NavController getNavController() {
    if (navController == null) {
      navController = new NavController(requireContext());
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    int graphId = arguments == null ? 0 : arguments.getInt("android-support-nav:fragment:graphId");
    NavController controller = getNavController();
    // The controller's back callback goes to the activity's dispatcher for as long as this host lives.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, controller.helper.backCallback);
    if (graphId == 0 || controller.b.b != null) {
      return;
    }
    int[] start = new int[1];
    NavDestination graph = readGraph(graphId, start);
    if (graph == null) {
      return;
    }
    controller.onTopChanged = this::show;
    controller.setGraph(graph);
    NavDestination startDestination = controller.e(start[0]);
    if (startDestination != null) {
      controller.f(startDestination, arguments.getBundle("android-support-nav:fragment:startDestinationArgs"), null);
    }
  }

  /** The graph of the XML resource graphId, its start destination's id in start[0]; null when it is no graph file. */
  private NavDestination readGraph(int graphId, int[] start) {
    NavDestination graph = new NavDestination(graphId);
    NavDestination destination = null;
    try (XmlResourceParser parser = getResources().getXml(graphId)) {
      for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlResourceParser.START_TAG) {
          continue;
        }
        if ("navigation".equals(parser.getName())) {
          start[0] = parser.getAttributeResourceValue(null, "startDestination", 0);
        } else if ("action".equals(parser.getName()) && destination != null) {
          // <action android:id destination="@id/..."/> inside a destination: navigating by that id leads there.
          destination.putAction(parser.getAttributeResourceValue(ANDROID_NS, "id", 0),
              new NavAction(parser.getAttributeResourceValue(null, "destination", 0), null, null));
        } else {
          destination = new NavDestination(parser.getAttributeResourceValue(ANDROID_NS, "id", 0));
          destination.className = parser.getAttributeValue(ANDROID_NS, "name");
          graph.addDestination(destination);
        }
      }
    } catch (android.content.res.Resources.NotFoundException | org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
      return null;
    }
    return graph;
  }

  /** Shows entry's destination as this host's child, with the entry's arguments. */
  private void show(apq entry) {
    String className = entry.a.className;
    if (className == null) {
      return;
    }
    Fragment fragment;
    try {
      fragment = (Fragment) Class.forName(className, true, requireContext().getClassLoader()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
    fragment.setArguments(entry.arguments == null ? new Bundle() : entry.arguments);
    getChildFragmentManager().beginTransaction().replace(getId(), fragment).setPrimaryNavigationFragment(fragment).commit();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The child destinations go into this view, found by the host's own container id.
    FrameLayout frame = new FrameLayout(inflater.getContext());
    frame.setId(getId());
    return frame;
  }
}
