// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder under the readable name
// that part of the code gives it (TaskApiCallBuilder under the short one), with the field names those callers set:
// function, operation or call is the call's body, features the features it needs, featureId or methodKey
// its method key; build() moves them into TaskApiCallBuilder's and checks the call.
package unnamed;

public final class TaskRequestBuilder extends TaskApiCallBuilder {
  public RemoteCall function;
  public RemoteCall operation;
  public RemoteCall call;
  public Feature[] features;
  public int featureId;
  public int methodKey;

  /** requireFeatures() under the name BlockstoreClient calls. */
  public final void validate() {
    requireFeatures();
  }

  public final TaskApiCallBuilder build() {
    if (a == null) {
      a = function != null ? function : operation != null ? operation : call;
    }
    if (features != null) {
      b = features;
    }
    if (featureId != 0 || methodKey != 0) {
      c = featureId != 0 ? featureId : methodKey;
    }
    return a();
  }
}
