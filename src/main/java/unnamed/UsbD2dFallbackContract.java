/*
 * Turns a UsbD2dFallbackRequest into an explicit intent for the USB D2D migrate-flow activity and
 * returns the raw result code. Fixed extras mark a quick-start run with skipped_flow_choice set to
 * false, and the request's three booleans are copied. attempted_restore_type is added only when
 * set, and MigrationDataUtil.putSetupExtras appends the suwInfo data as the last step.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

/**
 * Represents a contract to launch USB D2D migration.
 */
public final class UsbD2dFallbackContract extends ActivityResultContract {
    public static final UsbD2dFallbackContract INSTANCE = new UsbD2dFallbackContract();

    @Override
    public final Intent createIntent(final Context context, final Object request) {
        final UsbD2dFallbackRequest usbD2dFallbackRequest = (UsbD2dFallbackRequest) request;
        context.getClass();
        usbD2dFallbackRequest.getClass();
        final Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClassName(context,
                "com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity").putExtra("is_quick_start", true).putExtra("skipped_flow_choice", false).putExtra("is_predefined_ios", usbD2dFallbackRequest.isPredefinedIos).putExtra("has_fallback_flow", usbD2dFallbackRequest.hasFallbackFlow).putExtra("has_d2d_fallback", usbD2dFallbackRequest.hasD2dFallback);
        final Integer attemptedRestoreType = usbD2dFallbackRequest.attemptedRestoreType;
        // Example: attemptedRestoreType 3 adds attempted_restore_type=3 as an int extra; null
        // leaves the extra out, so the receiver falls back to its own default.
        if (attemptedRestoreType != null) {
            intent.putExtra("attempted_restore_type", attemptedRestoreType.intValue());
        }
        intent.getClass();
        return MigrationDataUtil.putSetupExtras(intent, usbD2dFallbackRequest.suwInfo);
    }

    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        // The returned intent is ignored, and the code is boxed as an Integer.
        return resultCode;
    }

    public UsbD2dFallbackContract() {
        super();
    }
}
