// Stand-in for the onboarding library's graph keys (the app's renamed copy): the keys a task registry
// contributes to its node map from its component, its upstream and downstream nodes and itself
// (SwitchTask's default kind). No file shows how the keys are made, and no caller creates that kind.
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class GraphKeyUtil {
  private GraphKeyUtil() {}

  // guess: written from its one caller; the key building is not in this code
  public static Map keysOf(ComponentRef component, Collection upstream, Collection downstream, TaskRegistry registry) {
    throw new UnsupportedOperationException("GraphKeyUtil.keysOf is not in this code");
  }
}
