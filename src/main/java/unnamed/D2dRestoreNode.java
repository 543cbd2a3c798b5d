/*
 * Contract for the device-to-device restore screen. performCreateIntent turns a RestoreFlowRequest
 * into a launch Intent, writing each optional field as an extra only when it is set.
 * performExtractArgument hands the received Intent to D2dFlowResult.getRestoreFlowRequest to
 * rebuild the request. performParseResult maps the returned result code to a result object, and
 * performSetResult turns a SetupResult back into an ActivityResult through its own code. a(Intent)
 * decides which incoming Intents this node claims, including the restore-package action that
 * performCreateIntent does not build.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "StartD2dRestore", e = @NodeUiSpec(b = NodeUiType.INPUT))
public final class D2dRestoreNode extends ContractBase implements IntentMatchFunction {
    // Matches the D2D migration launches, except the after-account and final-hold steps.
    @Override
    public final boolean a(Intent intent) {
        // getBooleanExtra defaults both flags to false, so an Intent lacking them still matches;
        // only an explicit true excludes it.
        return (Intrinsics.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW") || Intrinsics.areEqual(intent.getAction(), "com.google.android.apps.restore.ACTION_D2D_MIGRATE_FLOW") || Intrinsics.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_MULTI_D2D")) && !intent.getBooleanExtra("after_account", false) && !intent.getBooleanExtra("final_hold", false);
    }

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        // The cast throws ClassCastException for any other argument type, and the two getClass
        // calls throw NullPointerException early on a null context or request.
        RestoreFlowRequest request = (RestoreFlowRequest) obj;
        context.getClass();
        request.getClass();
        // A null or false isMultiActionFlow both pick the single migrate action; only Boolean.TRUE
        // picks the multi action.
        String action = Intrinsics.areEqual(request.isMultiActionFlow, Boolean.TRUE) ? "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_MULTI_D2D" : "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW";
        Intent intent = new Intent(action);
        AccountContracts.putSuwArgs(intent, request.suwArgs);
        // Each optional field is written only when non-null, so the receiver sees a missing extra
        // rather than false or 0. Several keys differ from their field names, for example
        // promptForRestore goes under skipped_flow_choice and isIos under is_predefined_ios, so
        // renaming a field must keep its key.
        Boolean skippedFlowChoice = request.promptForRestore;
        if (skippedFlowChoice != null) {
            intent.putExtra("skipped_flow_choice", skippedFlowChoice.booleanValue());
        }
        Boolean hasConnectedAndAuthorized = request.usbConnectionIsPresent;
        if (hasConnectedAndAuthorized != null) {
            intent.putExtra("has_connected_and_authorized", hasConnectedAndAuthorized.booleanValue());
        }
        Boolean enableDemoMode = request.isDemoModeSupported;
        if (enableDemoMode != null) {
            intent.putExtra("enable_demo_mode", enableDemoMode.booleanValue());
        }
        Boolean supportsIosWifiD2d = request.callerSupportsIosWifiD2dFlow;
        if (supportsIosWifiD2d != null) {
            intent.putExtra("supports_ios_wifi_d2d", supportsIosWifiD2d.booleanValue());
        }
        Boolean isFromD2dWizardManager = request.callerIsD2dWizardManager;
        if (isFromD2dWizardManager != null) {
            intent.putExtra("is_from_d2d_wizard_manager", isFromD2dWizardManager.booleanValue());
        }
        Boolean isQuickStart = request.isQuickStartFlow;
        if (isQuickStart != null) {
            intent.putExtra("is_quick_start", isQuickStart.booleanValue());
        }
        Boolean isPredefinedIos = request.isIos;
        if (isPredefinedIos != null) {
            intent.putExtra("is_predefined_ios", isPredefinedIos.booleanValue());
        }
        Boolean hasFallbackFlow = request.hasFallbackFlow;
        if (hasFallbackFlow != null) {
            intent.putExtra("has_fallback_flow", hasFallbackFlow.booleanValue());
        }
        // Number fields are narrowed on the way out: suwSessionId as a long, connectionType and
        // attemptedRestoreType as ints.
        Number suwSessionId = request.suwSessionId;
        if (suwSessionId != null) {
            intent.putExtra("suw_session_id", suwSessionId.longValue());
        }
        Number connectionType = request.connectionType;
        if (connectionType != null) {
            intent.putExtra("connection_type", connectionType.intValue());
        }
        Boolean hasD2dFallback = request.hasD2dFallback;
        if (hasD2dFallback != null) {
            intent.putExtra("has_d2d_fallback", hasD2dFallback.booleanValue());
        }
        Boolean isWhatsappImport = request.isWhatsappImport;
        if (isWhatsappImport != null) {
            intent.putExtra("is_whatsapp_import", isWhatsappImport.booleanValue());
        }
        Number attemptedRestoreType = request.attemptedRestoreType;
        if (attemptedRestoreType != null) {
            intent.putExtra("attempted_restore_type", attemptedRestoreType.intValue());
        }
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return D2dFlowResult.getRestoreFlowRequest(intent);
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        // A result without data gets a blank Intent, so case 0 then reads intentionally_canceled
        // as false instead of failing on null.
        Intent data = activityResult.data;
        if (data == null) {
            data = new Intent();
        }
        int resultCode = activityResult.resultCode;
        // Codes 110 and 112, like -1 or any other unlisted value, fall to the default branch and
        // throw IllegalArgumentException; only case 0 reads the data, and every other case returns
        // a shared singleton.
        switch (resultCode) {
            case 0:
                return new RestoreFlowCanceled(data.getBooleanExtra("intentionally_canceled", false));
            case 101:
                return UsbResult.INSTANCE;
            case 102:
                return OtherWaysToRestoreResult.INSTANCE;
            case 103:
                return UsbWithoutAccountResult.INSTANCE;
            case 104:
                return SetUpAsNewResult.INSTANCE;
            case 105:
                return RestoreFlowCloudRestoreViaSmartSetup.INSTANCE;
            case 106:
                return IosSwitchResult.INSTANCE;
            case 107:
                return RestoreFlowCloudRestore.INSTANCE;
            case 108:
                return DemoModeResult.INSTANCE;
            case 109:
                return DeviceManagementSetupResult.INSTANCE;
            case 111:
                return AndroidWifiWithoutAccount.INSTANCE;
            case 113:
                return OemResult.INSTANCE;
            case 114:
                return IosWifiWithoutAccountResult.INSTANCE;
            default:
                throw new IllegalArgumentException(HashUtil.concat(resultCode, "Invalid result code "));
        }
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        // Round trip example: a 104 result parses to SetUpAsNewResult.INSTANCE, whose getCode is
        // 104, so setting it yields ActivityResult(104, null) through
        // SetupResult.toActivityResult.
        SetupResult setupResult = (SetupResult) obj;
        setupResult.getClass();
        return setupResult.toActivityResult();
    }
}
