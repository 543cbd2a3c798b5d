package unnamed;

import android.content.Intent;
import java.util.ArrayList;

/**
 * Reads the restore flow contracts back from their intents and activity results: the requests
 * that CloudRestoreNode and D2dFlowContract write as extras, the results that the cloud restore
 * screen returns, and the plain output of pass-through nodes.
 */
public final class D2dContracts {
    private D2dContracts() {
    }

    /** The cloud restore request that CloudRestoreNode wrote; an absent extra reads as null. */
    public static CloudRestoreRequest2 toCloudRestoreRequest(Intent intent) {
        return new CloudRestoreRequest2(
                AccountContracts.getSuwArgs(intent),
                intent.getStringExtra("account"),
                AccountContracts.getOptionalLong(intent, "restore_token"),
                intent.getStringExtra("hashed_restore_token"),
                AccountContracts.getBooleanExtraOrNull(intent, "should_call_system_restore_without_final_hold"),
                AccountContracts.getBooleanExtraOrNull(intent, "should_call_system_restore"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_enterprise_flow"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_work_profile"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_work_profile_full_restore"),
                AccountContracts.getBooleanExtraOrNull(intent, "show_devices_with_no_backup"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_quick_start"),
                AccountContracts.getOptionalLong(intent, "suw_session_id"));
    }

    /** The cloud restore outcome for a result code, with the extras its result class writes. */
    public static CloudRestoreResult toCloudRestoreResult(int resultCode, Intent intent) {
        switch (resultCode) {
            case -1:
                return new CloudRestoreOkResult(
                        intent.getLongExtra("restoreToken", 0L),
                        intent.getBooleanExtra("has_work_profile_account", false),
                        (ArrayList) intent.getSerializableExtra("packagesToRestore"));
            case 0:
                return new CancelledResult(intent.getBooleanExtra("intentionally_canceled", false));
            case 1:
                return SkippedResult2.INSTANCE;
            case 2:
                return NoBackupResult.INSTANCE;
            case 3:
                return NoBackupInWorkProfileResult.INSTANCE;
            default:
                throw new IllegalArgumentException("Invalid result code " + resultCode);
        }
    }

    /** The D2D flow request that D2dFlowContract wrote; an absent optional extra reads as null. */
    public static D2dFlowRequest readD2dRequest(Intent intent) {
        return new D2dFlowRequest(
                AccountContracts.getSuwArgs(intent),
                AccountContracts.getBooleanExtraOrNull(intent, "is_from_d2d_wizard_manager"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_quick_start"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_predefined_ios"),
                AccountContracts.getBooleanExtraOrNull(intent, "allow_play_final_hold"),
                intent.getBooleanExtra("new_change_in_final_hold", false),
                AccountContracts.getOptionalLong(intent, "suw_session_id"),
                AccountContracts.getBooleanExtraOrNull(intent, "is_whatsapp_import"),
                intent.getBooleanExtra("suppress_work_profile_prompt", false));
    }

    /** A pass-through node's output: the result code and data exactly as the screen returned them. */
    public static NodeOutput parseOutput(ActivityResult result) {
        return new NodeOutput(result.resultCode, result.data);
    }

    /** The metadata a page's visual element carries when nothing else is known: an empty client event under the default key. */
    public static LoggingEvent defaultMetadata() {
        return new LoggingEvent(ElementTypes.DEFAULT_KEY, ClientEvent.DEFAULT_INSTANCE);
    }
}
