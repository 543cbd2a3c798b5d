// Stand-in for com.google.android.gms.common.api.internal.RemoteCall, under the name the code
// gives it: the body of one API call, run against the API's connected client and completing the
// call's task (completion).
package unnamed;

public interface RemoteCall {
  void accept(Object client, Object completion);
}
