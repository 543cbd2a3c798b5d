// Stand-in for Hilt's FragmentComponentManager under the readable name that StartRestoreFragment
// and UseOldDeviceFragment make it under: the same component manager as HiltFragmentComponentManager, which does the work.
package unnamed;

public class TracedComponentManager extends GeneratedComponents {
  public TracedComponentManager(Object fragment) {
    super(fragment);
  }
}
