// Stand-in for com.google.android.gms.common.api.GoogleApi under another readable name that part of
// the code gives it (GoogleApi under the short one): execute and doCall run a call as GoogleApi.i does.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class ApiClientBase extends GoogleApi {
  public ApiClientBase(Context context, Activity activity, ProfileSyncController api, ApiOptionsBase options, GoogleApiSettings settings) {
    super(context, activity, api, options, settings);
  }

  public final ConnectionFuture execute(int kind, TaskApiCallBuilder call) {
    return i(kind, call);
  }

  public final ConnectionFuture doCall(int kind, TaskApiCallBuilder call) {
    return i(kind, call);
  }
}
