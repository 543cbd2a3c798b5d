// Stand-in for com.google.android.gms.common.api.GoogleApi under the readable name that part of the
// code gives it (GoogleApi under the short one): executeTask runs a call as GoogleApi.i does.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class ApiBase extends GoogleApi {
  public ApiBase(Context context, Activity activity, ProfileSyncController api, ApiOptionsBase options, GoogleApiSettings settings) {
    super(context, activity, api, options, settings);
  }

  public final ConnectionFuture executeTask(int kind, TaskApiCallBuilder call) {
    return i(kind, call);
  }
}
