// Stand-in for the in-app survey library's network task, under the name the code gives it: kind 14 sends
// the survey startup-config request through a caller and hands the answer on to the pending startup call.
// The survey server is a Google service that this host does not have, so the request is dropped with a log
// line and no survey is shown.
package unnamed;

import android.util.Log;

public final class SurveyDispatchTask implements Runnable {
  private final Object caller;
  private final Object request;
  private final Object call;
  private final int kind;

  public SurveyDispatchTask(Object caller, Object request, Object call, int kind, short[] unused) {
    this.caller = caller;
    this.request = request;
    this.call = call;
    this.kind = kind;
  }

  @Override
  public void run() {
    Log.w("NetworkCallerGrpc", "Survey service is not available (task " + kind + "); no survey is requested");
  }
}
