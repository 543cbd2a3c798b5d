// Stand-in for androidx's ActivityResultContracts.RequestPermission (the app's renamed copy):
// the input is one permission name, the output whether it was granted.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.result.contract.ActivityResultContract;

public final class PermissionRequestContract extends ActivityResultContract<String, Boolean> {
  public static final String ACTION_REQUEST_PERMISSIONS =
      "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
  public static final String EXTRA_PERMISSIONS =
      "androidx.activity.result.contract.extra.PERMISSIONS";
  public static final String EXTRA_PERMISSION_GRANT_RESULTS =
      "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

  @Override
  public Intent createIntent(Context context, String input) {
    return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {input});
  }

  @Override
  public Boolean parseResult(int resultCode, Intent intent) {
    if (intent == null || resultCode != Activity.RESULT_OK) {
      return false;
    }
    int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
    if (grantResults == null) {
      return false;
    }
    for (int result : grantResults) {
      if (result == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }
    return false;
  }
}
