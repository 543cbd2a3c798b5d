/*
 * Turns runFinalHold results delivered to a ResultReceiver into the outcome of a suspended
 * coroutine. Code 1 resumes it with success, and codes 2 and 3 are logged as progress while it
 * keeps waiting. Any other code resumes it with an IllegalStateException. Results that arrive
 * after the continuation has ended are only logged.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class RunFinalHoldReceiver extends ResultReceiver {
    final CancellableContinuation continuation;

    public RunFinalHoldReceiver(CancellableContinuation $continuation) {
        // With a null Handler the callback runs on the thread that delivers each result, and this
        // receiver may get several.
        super(null);
        this.continuation = $continuation;
    }

    @Override // android.os.ResultReceiver
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        CancellableContinuation resultChannel = this.continuation;
        if (!resultChannel.isActive()) {
            ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl$doRunFinalHold$<anonymous>$<anonymous>", "onReceiveResult", 312, "PlaySetupServiceClientImpl.kt")).debug("Ignoring out of scope runFinalHold result (%s, %s)", resultCode, resultData);
        } else if (resultCode != 1) {
            // Progress codes return without resuming, so the coroutine waits for a later code 1 or
            // an error. For example, results 2, 3 and then 1 log two progress lines and then
            // complete.
            if (resultCode == 2 || resultCode == 3) {
                ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl$doRunFinalHold$<anonymous>$<anonymous>", "onReceiveResult", 322, "PlaySetupServiceClientImpl.kt")).debug("runFinalHold progress update (%s, %s)", resultCode, resultData);
                return;
            }
            // Any code other than 1, 2 or 3, such as 0, ends the wait with a failure naming that
            // code and the bundle.
            resultChannel.resumeWith(CollectionUtils2.asFailure(new IllegalStateException("unexpected result (" + resultCode + ", " + resultData + ")")));
        } else {
            LogBuilder logBuilder = (LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl$doRunFinalHold$<anonymous>$<anonymous>", "onReceiveResult", 316, "PlaySetupServiceClientImpl.kt");
            LogBuilder info = logBuilder;
            info.log("runFinalHold completed");
            // cancelIgnore (case 4) is the cancellation callback and does nothing, so a
            // cancellation that races completion has no side effect.
            resultChannel.resume(Unit.INSTANCE, CancellationHandler.cancelIgnore);
        }
    }
}
