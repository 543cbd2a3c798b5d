// Stand-in for Hilt's FragmentComponentManager under the readable name that StartRestoreFragment
// and UseOldDeviceFragment give its type: the same component manager as roi, which does the work.
package unnamed;

public class GeneratedComponents extends roi {
  public GeneratedComponents(Object fragment) {
    super(fragment);
  }
}
