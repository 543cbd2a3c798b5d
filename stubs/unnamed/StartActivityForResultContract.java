// Stand-in for androidx's ActivityResultContracts.StartActivityForResult (the app's renamed copy):
// the input is the Intent to start, the output the ActivityResult it finished with.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {
  @Override
  public Intent createIntent(Context context, Intent input) {
    return input;
  }

  @Override
  public ActivityResult parseResult(int resultCode, Intent intent) {
    return new ActivityResult(resultCode, intent);
  }
}
