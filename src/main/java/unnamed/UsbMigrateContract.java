/*
 * Activity result contract that turns a UsbMigrateRequest into an explicit intent for the
 * device-to-device migrate flow, and maps the answer to a MigrateResult.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

public final class UsbMigrateContract extends ActivityResultContract {

    public static final UsbMigrateContract INSTANCE = new UsbMigrateContract();

    public UsbMigrateContract() {
        super();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Input must be a UsbMigrateRequest, or the cast throws. A null context or request fails
        // at getClass before the intent is built.
        final UsbMigrateRequest request = (UsbMigrateRequest)input;
        context.getClass();
        request.getClass();
        final Intent baseIntent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW")
                .setClassName(context, "com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity")
                .putExtra("is_quick_start", true)
                .putExtra("final_hold", true)
                .putExtra("allow_play_final_hold", true)
                .putExtra("new_change_in_final_hold", true)
                .putExtra("is_predefined_ios", request.predefinedIos);
        baseIntent.getClass();
        // The work-profile flag is added after the setup extras. Because putExtra replaces an
        // existing key, this value wins if putSetupExtras sets the same key.
        final Intent intent = MigrationDataUtil.putSetupExtras(baseIntent, request.suwInfo).putExtra("suppress_work_profile_prompt", request.suppressWorkProfilePrompt);
        intent.getClass();
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // A null result intent counts as not cancelled. Otherwise restore_cancelled_by_user is
        // read, defaulting to false.
        return new MigrateResult(resultCode, intent != null ? intent.getBooleanExtra("restore_cancelled_by_user", false) : false);
    }
}
