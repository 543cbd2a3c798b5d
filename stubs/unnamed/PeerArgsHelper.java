// Stand-in for Hilt's FragmentComponentManager under the readable name that
// UnsupportedSourceFragment and WorkProfileSetupFragment make it under: the same component manager
// as HiltFragmentComponentManager, which does the work.
package unnamed;

public class PeerArgsHelper extends HiltFragmentComponentManager {
  public PeerArgsHelper(Object fragment) {
    super(fragment);
  }
}
