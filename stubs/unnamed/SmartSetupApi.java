// Stand-in for the Play services smart-setup (device-to-device target) API client, under the name the code
// gives it: built on a context; it reaches no Play services.
package unnamed;

import android.content.Context;

public class SmartSetupApi {
  public final Context context;

  public SmartSetupApi(Context context) {
    this.context = context;
  }
}
