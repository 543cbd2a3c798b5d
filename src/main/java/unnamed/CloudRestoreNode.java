/*
 * Launch contract for the cloud-restore screen. performCreateIntent starts from the action intent,
 * adds SuwArgs, then copies each optional CloudRestoreRequest2 field into an extra, but only when
 * that field is non-null. Extraction and result parsing are delegated to D2dContracts, and each
 * CloudRestoreResult subclass builds its own ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        e = @NodeUiSpec(b = NodeUiType.INPUT),
        g = "com.google.android.apps.restore/restore",
        h = "CloudRestore")
public final class CloudRestoreNode extends ContractBase {
    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        CloudRestoreRequest2 cloudRestoreRequest = (CloudRestoreRequest2) obj;
        context.getClass();
        cloudRestoreRequest.getClass();
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW");
        AccountContracts.putSuwArgs(intent, cloudRestoreRequest.suwArgs);
        String account = cloudRestoreRequest.accountName;
        // Null fields are skipped rather than written as false or 0, so the receiver can tell an
        // unset option from an explicit one by whether the key is present.
        if (account != null) {
            intent.putExtra("account", account);
        }
        Long backup = cloudRestoreRequest.preselectedBackup;
        if (backup != null) {
            // Boxed values are unboxed, so the extras are stored as primitive long and boolean.
            intent.putExtra("restore_token", backup.longValue());
        }
        String hashedBackup = cloudRestoreRequest.preselectedHashedBackup;
        if (hashedBackup != null) {
            intent.putExtra("hashed_restore_token", hashedBackup);
        }
        // Key names cross over here: doSystemRestore goes under
        // should_call_system_restore_without_final_hold, while doSystemRestoreAndFinalHold goes
        // under should_call_system_restore.
        Boolean flag = cloudRestoreRequest.doSystemRestore;
        if (flag != null) {
            intent.putExtra("should_call_system_restore_without_final_hold", flag.booleanValue());
        }
        flag = cloudRestoreRequest.doSystemRestoreAndFinalHold;
        if (flag != null) {
            intent.putExtra("should_call_system_restore", flag.booleanValue());
        }
        flag = cloudRestoreRequest.isEnterpriseFlow;
        if (flag != null) {
            intent.putExtra("is_enterprise_flow", flag.booleanValue());
        }
        flag = cloudRestoreRequest.isWorkProfileAppsOnly;
        if (flag != null) {
            // isWorkProfileAppsOnly is written under the shorter key is_work_profile.
            intent.putExtra("is_work_profile", flag.booleanValue());
        }
        flag = cloudRestoreRequest.isWorkProfileFullRestore;
        if (flag != null) {
            intent.putExtra("is_work_profile_full_restore", flag.booleanValue());
        }
        flag = cloudRestoreRequest.showDevicesWithoutBackup;
        if (flag != null) {
            intent.putExtra("show_devices_with_no_backup", flag.booleanValue());
        }
        flag = cloudRestoreRequest.isQuickStartFlow;
        if (flag != null) {
            intent.putExtra("is_quick_start", flag.booleanValue());
        }
        Long sessionId = cloudRestoreRequest.suwSessionId;
        if (sessionId != null) {
            intent.putExtra("suw_session_id", sessionId.longValue());
        }
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return D2dContracts.toCloudRestoreRequest(intent);
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        Intent data = activityResult.data;
        // A missing data intent is replaced by an empty one, so D2dContracts always receives a
        // non-null Intent.
        Intent intent = data == null ? new Intent() : data;
        return D2dContracts.toCloudRestoreResult(activityResult.resultCode, intent);
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        CloudRestoreResult cloudRestoreResult = (CloudRestoreResult) obj;
        // A null result throws NullPointerException here; otherwise the subclass decides the code
        // and the data.
        cloudRestoreResult.getClass();
        return cloudRestoreResult.toActivityResult();
    }
}
