/*
 * Turns a MultiD2dExtendedRequest into an explicit intent for the Wi-Fi D2D migrate-flow activity
 * and returns the raw result code. Fixed extras mark a quick-start run after account setup, and
 * the request's booleans become extras. MigrationDataUtil.putSetupExtras then adds setup data from
 * suwInfo, and the two nullable flags are added only when set.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

public final class MultiD2dExtendedContract extends ActivityResultContract {
    public static final MultiD2dExtendedContract INSTANCE = new MultiD2dExtendedContract();

    @Override
    public final Intent createIntent(final Context context, final Object request) {
        final MultiD2dExtendedRequest multiD2dExtendedRequest = (MultiD2dExtendedRequest) request;
        // The getClass calls throw NullPointerException right away if the context or the request
        // is null.
        context.getClass();
        multiD2dExtendedRequest.getClass();
        final Intent intent1 =
                new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D")
                        .setClassName(context,
                                "com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity")
                        .putExtra("is_quick_start", true).putExtra("after_account", true)
                        .putExtra("suw_supports_ios_wifi_migration_state", true).putExtra("",
                                multiD2dExtendedRequest.isPredefinedIos)
                        .putExtra("has_fallback_flow", multiD2dExtendedRequest.hasFallbackFlow)
                        .putExtra("has_d2d_fallback", multiD2dExtendedRequest.hasD2dFallback);
        intent1.getClass();
        final Intent intent2 =
                MigrationDataUtil.putSetupExtras(intent1, multiD2dExtendedRequest.suwInfo);

        // A set flag is passed on as it is; an unset one leaves the extra out.
        final Boolean isOsMigrationImport = multiD2dExtendedRequest.isOsMigrationImport;
        if (isOsMigrationImport != null) {
            intent2.putExtra("is_os_migration_import", isOsMigrationImport.booleanValue());
        }

        // Example: Boolean.FALSE adds is_force_usb_ncm=false, while null leaves the extra out
        // entirely, so the receiver sees it as absent rather than false.
        final Boolean isForceUsbNcm = multiD2dExtendedRequest.isForceUsbNcm;
        if (isForceUsbNcm != null) {
            intent2.putExtra("is_force_usb_ncm", isForceUsbNcm.booleanValue());
        }

        return intent2;
    }

    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        // The returned intent is ignored; the code comes back boxed as an Integer.
        return resultCode;
    }

    public MultiD2dExtendedContract() {
        super();
    }
}
