// Stand-in for androidx.window's activity-embedding API checks (the app's renamed copy): the parameter
// types with which SwitchTask (kind 0) looks up the embedding component's
// unregisterActivityStackCallback method by reflection.
package unnamed;

import java.util.function.Consumer;

public final class ApiModelHelper1 {
  private ApiModelHelper1() {}

  /** unregisterActivityStackCallback takes the callback as a Consumer. */
  public static Class[] callbackParams() {
    return new Class[] {Consumer.class};
  }
}
