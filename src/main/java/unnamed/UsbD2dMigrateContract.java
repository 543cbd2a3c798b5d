/*
 * Turns a UsbD2dRequest into an explicit intent for the USB D2D migrate-flow activity, marking it
 * as quick-start and after-account and copying the predefined-iOS flag. It then adds setup extras
 * from suwInfo through MigrationDataUtil.putSetupExtras. parseResult ignores any returned intent
 * and yields only the result code.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

public final class UsbD2dMigrateContract extends ActivityResultContract {
    public static final UsbD2dMigrateContract INSTANCE = new UsbD2dMigrateContract();

    @Override
    public final Intent createIntent(final Context context, final Object request) {
        final UsbD2dRequest usbD2dRequest = (UsbD2dRequest) request;
        // Throws NullPointerException at once if the context or the request is null.
        context.getClass();
        usbD2dRequest.getClass();
        final Intent intent =
            new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW")
                .setClassName(context,
                    "com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity")
                .putExtra("is_quick_start", true).putExtra("after_account", true)
                .putExtra("is_predefined_ios", usbD2dRequest.isPredefinedIos);
        intent.getClass();
        return MigrationDataUtil.putSetupExtras(intent, usbD2dRequest.suwInfo);
    }

    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        return resultCode;
    }

    public UsbD2dMigrateContract() {
        super();
    }
}
