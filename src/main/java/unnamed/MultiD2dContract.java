package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

public final class MultiD2dContract extends ActivityResultContract {
    public static final MultiD2dContract INSTANCE = new MultiD2dContract();

    /**
     * set class name to MultiD2dMigrateFlowActivity
     * puts extras upon receiving value from MultiD2dRequest
     * put SuwInfoMessage through MigrationDataUtil
     */
    @Override
    public final Intent createIntent(final Context context, final Object request) {
        final MultiD2dRequest multiD2dRequest = (MultiD2dRequest) request;
        context.getClass();
        multiD2dRequest.getClass();
        final Intent intent =
            new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D")
                .setClassName(context,
                    "com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity")
                .putExtra("is_quick_start", true).putExtra("final_hold", true)
                .putExtra("allow_play_final_hold", true)
                .putExtra("new_change_in_final_hold", true).putExtra("",
                    multiD2dRequest.isPredefinedIos);
        intent.getClass();
        final Intent intent2 = MigrationDataUtil.putSetupExtras(intent, multiD2dRequest.suwInfo)
            .putExtra("suppress_work_profile_prompt", multiD2dRequest.suppressWorkProfilePrompt);
        intent2.getClass();

        // A set flag is passed on as it is; an unset one leaves the extra out.
        final Boolean isOsMigrationImport = multiD2dRequest.isOsMigrationImport;
        if (isOsMigrationImport != null) {
            intent2.putExtra("is_os_migration_import", isOsMigrationImport.booleanValue());
        }

        return intent2;
    }

    /**
     * creates a MultiD2dResult from the result code and whether the user cancelled the restore
     */
    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        final boolean terminated = intent != null
            ? intent.getBooleanExtra("restore_cancelled_by_user", false)
            : false;
        return new MultiD2dResult(resultCode, terminated);
    }

    public MultiD2dContract() {
        super();
    }
}
