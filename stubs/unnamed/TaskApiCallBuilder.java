// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder, under the name the
// code gives it: one call of an API handle (GoogleApi): a runs it against the API's client, b lists the
// features it needs, c is its method key; a() checks and builds it.
package unnamed;

public class TaskApiCallBuilder {
  /** Runs the call against the API's client, completing the call's task. */
  public RemoteCall a;
  public GmsFeature[] b;
  public int c;
  /** Whether features the service lacks may be installed first; requireFeatures() turns it off. */
  public boolean autoResolveMissingFeatures = true;

  public final void requireFeatures() {
    autoResolveMissingFeatures = false;
  }

  public final TaskApiCallBuilder a() {
    if (a == null) {
      throw new IllegalArgumentException("execute parameter required");
    }
    return this;
  }
}
