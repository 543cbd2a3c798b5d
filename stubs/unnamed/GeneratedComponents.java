// Stand-in for Hilt's FragmentComponentManager under the readable name that StartRestoreFragment
// and UseOldDeviceFragment give its type: the same component manager as HiltFragmentComponentManager, which does the work.
package unnamed;

public class GeneratedComponents extends HiltFragmentComponentManager {
  public GeneratedComponents(Object fragment) {
    super(fragment);
  }
}
