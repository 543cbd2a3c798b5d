/*
 * Contract for the work-profile setup step. performCreateIntent puts the setup args and, when
 * present, the session id on a WORK_PROFILE_SETUP Intent, and performExtractArgument reads the
 * same two back into a WorkProfileRequest.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "WorkProfileRestore", e = @NodeUiSpec(b = NodeUiType.INPUT))
public final class WorkProfileRestoreNode extends ContractBase {

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        // Only the result code is passed on; any returned data is ignored.
        return ErrorMapper.parseWorkProfileResult(activityResult.resultCode);
    }

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        WorkProfileRequest workProfileRequest = (WorkProfileRequest) obj;
        context.getClass();
        workProfileRequest.getClass();
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.WORK_PROFILE_SETUP");
        AccountContracts.putSuwArgs(intent, workProfileRequest.suwArgs);
        Long suwSessionId = workProfileRequest.suwSessionId;
        if (suwSessionId != null) {
            intent.putExtra("suw_session_id", suwSessionId.longValue());
        }
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return new WorkProfileRequest(AccountContracts.getSuwArgs(intent), AccountContracts.getOptionalLong(intent, "suw_session_id"));
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        WorkProfileResult workProfileResult = (WorkProfileResult) obj;
        workProfileResult.getClass();
        // Only the code is sent, with no data: for example SkipResult3 becomes ActivityResult(1,
        // null) and CanceledResult2 becomes ActivityResult(0, null). A null result throws
        // NullPointerException first.
        int code = workProfileResult.getCode();
        return new ActivityResult(code, null);
    }
}
