/*
 * Routes an activity result callback to one of several screens or managers, picked by an integer
 * case id fixed at construction. Each case casts the untyped result and the stored target to the
 * types that case expects, pulls out a result code (and for most cases the returned intent), and
 * calls one handler on the target. The case id and target must be paired as the cases below
 * expect, since a mismatch fails with a ClassCastException when the result arrives. Several cases
 * log the result before forwarding it.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;
import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    /**
     * Chooses the branch in onActivityResult; 0 to 10 have their own cases, and any other value,
     * negative included, falls to the default branch.
     */
    private final int caseId;
    /**
     * Receiver of the forwarded result; its runtime class must match the one cast to in the branch
     * for caseId, for example IosWifiD2dPermissionFragment for case 0.
     */
    public final Object target;

    public ActivityResultDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object argumentResult) {
        switch (caseId) {
            case 0: {
                // Case 0 receives a Boolean from a permission request; true leads to
                // onPermissionGranted and false to onPermissionDenied, each logged at a different
                // level first.
                boolean isGranted = (Boolean) argumentResult;
                IosWifiD2dPermissionFragment fragment = (IosWifiD2dPermissionFragment) target;
                if (isGranted) {
                    ((LogBuilder) ((LogBuilder) IosWifiD2dPermissionFragment.logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/common/ui/IosWifiD2dPermissionFragment", "onLocalNetworkPermissionResult", 136, "IosWifiD2dPermissionFragment.java")).log("ACCESS_LOCAL_NETWORK permission result: isGranted=true");
                    fragment.onPermissionGranted();
                } else {
                    ((LogBuilder) ((LogBuilder) IosWifiD2dPermissionFragment.logger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/common/ui/IosWifiD2dPermissionFragment", "onLocalNetworkPermissionResult", 139, "IosWifiD2dPermissionFragment.java")).log("ACCESS_LOCAL_NETWORK permission was unexpectedly denied despite NEARBY_WIFI_DEVICES being granted");
                    fragment.onPermissionDenied();
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) argumentResult;
                int resultCode = result.resultCode;
                ((CloudRestoreFlowActivity) target).onKeyRecoveryResult(resultCode);
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) argumentResult;
                int resultCode = result.resultCode;
                ((FlowChoiceActivity) target).handleResultCode(resultCode);
                return;
            }
            case 3: {
                SetupResult result = (SetupResult) argumentResult;
                // Case 3 reads the code through getCode rather than a field, yet ends in the same
                // handleResultCode call as case 2.
                int code = result.getCode();
                ((FlowChoiceActivity) target).handleResultCode(code);
                return;
            }
            case 4: {
                ActivityResult result = (ActivityResult) argumentResult;
                ((LogBuilder) ((LogBuilder) D2dMigrateFlowActivity.LOGGER.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity", "restoreChoiceApiContractCallback", 1463, "D2dMigrateFlowActivity.java")).log("restoreChoiceApiContractCallback %s", result);
                int resultCode = result.resultCode;
                ((D2dMigrateFlowActivity) target).onApiCallbackResult(resultCode);
                return;
            }
            case 5: {
                // Cases 5 through 10 each convert their own result type into an ActivityResult
                // first, so D2dWizardManager.handleActivityResult sees one shape whatever contract
                // produced the result.
                ActivityResult result = ((CloudRestoreResult) argumentResult).toActivityResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            case 6: {
                ActivityResult result = ((SetupResult) argumentResult).toActivityResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            case 7: {
                ActivityResult result = ((UsbD2dResult) argumentResult).toActivityResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            case 8: {
                ActivityResult result = ((WifiD2dResult) argumentResult).toActivityResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            case 9: {
                ActivityResult result = ((D2dFlowResult) argumentResult).toResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            case 10: {
                ActivityResult result = ((AccountContracts) argumentResult).toResult();
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((D2dWizardManager) target).handleActivityResult(resultCode, data);
                return;
            }
            default: {
                // Any case id not listed above lands here and is treated as an ActivityResult for
                // UsbD2dMigrateFlowActivity.
                ActivityResult result = (ActivityResult) argumentResult;
                ((LogBuilder) ((LogBuilder) UsbD2dMigrateFlowActivity.LOGGER2.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/component/UsbD2dMigrateFlowActivity", "flowChoiceApiContractCallback", 465, "UsbD2dMigrateFlowActivity.java")).log("flowChoiceApiContractCallback %s", result);
                int resultCode = result.resultCode;
                Intent data = result.data;
                ((UsbD2dMigrateFlowActivity) target).onActivityApiCallback(resultCode, data);
                return;
            }
        }
    }
}
