package unnamed;

import android.content.Intent;

/**
 * The result of the Wi-Fi device-to-device flow (its subclasses), which hands itself back to the
 * caller as an activity result. R8 merged the contracts' intent helpers into it: the setup wizard
 * arguments that every contract passes on in its intent, and optional extras.
 */
public class AccountContracts {
    public AccountContracts(Object unused) {
    }

    /** This result as the activity result that the flow finishes with. */
    public ActivityResult toResult() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not an activity result");
    }

    /** Puts the setup wizard arguments into the intent, under the setup wizard's extra names. */
    public static void putSuwArgs(Intent intent, SuwArgs args) {
        intent.putExtra("firstRun", args.isFirstRun)
                .putExtra("deferredSetup", args.isDeferredSetup)
                .putExtra("preDeferredSetup", args.isPreDeferredSetup)
                .putExtra("portalSetup", args.isPortalSetup)
                .putExtra("customSetup", args.isCustomSetup)
                .putExtra("isSetupFlow", args.isSetupFlow)
                .putExtra("isSuwSuggestedActionFlow", args.isSuwSuggestedActionFlow)
                .putExtra("theme", args.theme)
                .putExtra("useImmersiveMode", args.useImmersiveMode)
                .putExtra("suw_lifecycle", args.lifecycle);
    }

    /** putSuwArgs under the name the consent intent factory calls it by. */
    public static void putArgument(Intent intent, SuwArgs args) {
        putSuwArgs(intent, args);
    }

    /** The setup wizard arguments in the intent; an absent one reads as false, "" or unknown. */
    public static SuwArgs getSuwArgs(Intent intent) {
        String theme = intent.getStringExtra("theme");
        return new SuwArgs(
                intent.getBooleanExtra("firstRun", false),
                intent.getBooleanExtra("deferredSetup", false),
                intent.getBooleanExtra("preDeferredSetup", false),
                intent.getBooleanExtra("portalSetup", false),
                intent.getBooleanExtra("customSetup", false),
                intent.getBooleanExtra("isSetupFlow", false),
                intent.getBooleanExtra("isSuwSuggestedActionFlow", false),
                theme == null ? "" : theme,
                intent.getBooleanExtra("useImmersiveMode", false),
                intent.getIntExtra("suw_lifecycle", 0));
    }

    public static SuwArgs extractSuwArgs(Intent intent) {
        return getSuwArgs(intent);
    }

    public static SuwArgs fromIntent(Intent intent) {
        return getSuwArgs(intent);
    }

    /** The long extra, or null when the intent has none. */
    public static Long getOptionalLong(Intent intent, String key) {
        return intent.hasExtra(key) ? intent.getLongExtra(key, 0L) : null;
    }

    /** The boolean extra, or null when the intent has none. */
    public static Boolean getBooleanExtraOrNull(Intent intent, String key) {
        return intent.hasExtra(key) ? intent.getBooleanExtra(key, false) : null;
    }

    /** The resume-USB-D2D request that UsbD2dRestoreNode writes into intent, read back. */
    public static ResumeUsbD2dRequest extractUsbD2dRequest(Intent intent) {
        return new ResumeUsbD2dRequest(
                getSuwArgs(intent),
                getBooleanExtraOrNull(intent, "is_from_d2d_wizard_manager"),
                getBooleanExtraOrNull(intent, "is_quick_start"),
                getBooleanExtraOrNull(intent, "is_predefined_ios"),
                getOptionalLong(intent, "suw_session_id"),
                getBooleanExtraOrNull(intent, "is_whatsapp_import"));
    }

    /** The context that a builder made from an application context keeps. */
    public static android.content.Context contextFor(android.content.Context context) {
        return context; // guess: ProviderFactory kind 12 (which nothing constructs) hands the application context on as is
    }
}
