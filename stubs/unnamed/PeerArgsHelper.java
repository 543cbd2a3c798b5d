// Stand-in for Hilt's FragmentComponentManager under the readable name that
// UnsupportedSourceFragment and WorkProfileSetupFragment make it under: the same component manager
// as roi, which does the work.
package unnamed;

public class PeerArgsHelper extends roi {
  public PeerArgsHelper(Object fragment) {
    super(fragment);
  }
}
