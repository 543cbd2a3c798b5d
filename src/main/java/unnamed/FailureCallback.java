/*
 * Routes an asynchronous failure to one of eight handlers chosen by caseId, with owner cast to the
 * type that handler expects. Handlers either log and tear down (finish an activity, send a
 * cancellation), forward the exception to the owner, launch a side-effect coroutine, record a
 * failure timestamp, retry unless one status code is seen, or only log a warning.
 */
package unnamed;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.ConnectionResult;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;

public final class FailureCallback implements FailureListener {
    /**
     * Picks the branch in onFailure; every value other than 0 to 6 falls to the default warning.
     */
    private final int caseId;
    /**
     * For cases 0 to 5 this must be of the type that case casts it to, or onFailure throws
     * ClassCastException; cases 6 and default only print it.
     */
    public final Object owner;

    @Override
    public final void onFailure(Exception exception) {
        switch (caseId) {
            case 0: {
                LogBuilder logBuilder = (LogBuilder) ((LogBuilder) PasskeyRecoveryProxyActivity.logger.atSevere()).withCause(exception).withLocation("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant$<anonymous>", 205, "PasskeyRecoveryProxyActivity.kt");
                String message = "Failed to get native GPM intent from GmsCore.";
                logBuilder.log(message);
                ((PasskeyRecoveryProxyActivity)owner).finish();
                break;
            }
            case 1: {
                LandingViewModel viewModel = (LandingViewModel) owner;
                // The exception travels into the side-effect action, which runs on the view
                // model's background scope with its context holder rather than on the calling
                // thread.
                LandingSideEffectAction action = new LandingSideEffectAction(viewModel, exception, null, 2);
                CoroutineContext coroutineContextHolder = viewModel.getCoroutineContextsHolder();
                CoroutineScope scope = viewModel.getBackgroundScope();
                BuildersKt.launch(scope, coroutineContextHolder, CoroutineStart.DEFAULT, action);
                break;
            }
            case 2:
                ((PermissionsPeer) owner).handleError(exception);
                break;
            case 3: {
                LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ImportNearbyHandler.logger.atSevere()).withCause(exception).withLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "updateAdvertisingOptionsWithForceNcm$<anonymous>", 892, "ImportNearbyHandlerImpl.kt");
                String message = "Failed to invoke update advertising options.";
                logBuilder.log(message);
                // After logging, the failure is reported onward as a cancellation carrying
                // CONTROLLER_EXCEPTION.
                Cancellation cancellation = new Cancellation(RestoreErrorCode.CONTROLLER_EXCEPTION);
                ((ImportNearbyHandler) owner).onResponse(cancellation);
                break;
            }
            case 4:
                if (exception instanceof ApiException) {
                    // Only ApiException failures whose status carries a connection result with
                    // error code 24 are recorded; any other exception leaves the tracker
                    // unchanged.
                    ConnectionResult connectionResult = ((ApiException) exception).getStatus().j;
                    if (connectionResult != null && connectionResult.getErrorCode() == 24) {
                        FailureTimeTracker tracker = (FailureTimeTracker) owner;
                        // elapsedRealtime is monotonic and counts time since boot, so the stored
                        // value is unaffected by wall-clock changes.
                        long now = SystemClock.elapsedRealtime();
                        tracker.lastFailureRealtime.set(now);
                    }
                }
                break;
            case 5:
                // Status code 10561 ends handling without a retry; every other failure, including
                // exceptions that are not ApiException, calls retry on the owner.
                if (exception instanceof ApiException && ((ApiException) exception).getStatusCode() == 10561) {
                    break;
                }
                ((SmartSetupApi) owner).retry();
                break;
            case 6: {
                int level = CbVerifierLog.level;
                Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", owner, exception));
                break;
            }
            default: {
                int level = CbVerifierLog.level;
                Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", owner, exception));
                break;
            }
        }
    }

   public FailureCallback(Object owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }
}
