/*
 * Activity result contract that turns a CloudRestoreRequest into an explicit intent for the cloud
 * restore flow activity, and reports back only the result code.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

public final class CloudRestoreContract extends ActivityResultContract {

    public static final CloudRestoreContract INSTANCE = new CloudRestoreContract();

    public CloudRestoreContract() {
        super();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Input must be a CloudRestoreRequest, or the cast throws ClassCastException. A null
        // context or request throws at the getClass checks before any intent is built.
        final CloudRestoreRequest request = (CloudRestoreRequest)input;
        context.getClass();
        request.getClass();
        final Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW")
                .setClassName(context, "com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity")
                .putExtra("is_quick_start", true)
                .putExtra("restore_token", request.androidId)
                .putExtra("hashed_restore_token", request.hashedAndroidId);
        intent.getClass();
        // The setup-wizard extras from request.suwInfo are added last, on top of the restore
        // tokens.
        return MigrationDataUtil.putSetupExtras(intent, request.suwInfo);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The returned intent is ignored, and the code comes back boxed as an Integer.
        return resultCode;
    }
}
