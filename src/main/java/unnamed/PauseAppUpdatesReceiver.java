/*
 * Bridges a single ResultReceiver callback to a suspended coroutine. While the continuation is
 * active, result code 0 resumes it with success and any other code resumes it with an
 * IllegalStateException. A result that arrives after the continuation has ended is only logged.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class PauseAppUpdatesReceiver extends ResultReceiver {
    final CancellableContinuation continuation;

    public PauseAppUpdatesReceiver(CancellableContinuation $continuation) {
        // With a null Handler, onReceiveResult runs directly on the thread that delivers the
        // result.
        super(null);
        this.continuation = $continuation;
    }

    @Override // android.os.ResultReceiver
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        CancellableContinuation resultChannel = this.continuation;
        // Testing isActive first avoids resuming a continuation that has already completed or been
        // cancelled, for example when a second result arrives.
        if (!resultChannel.isActive()) {
            LogBuilder error = (LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl$doPauseAppUpdates$<anonymous>$<anonymous>", "onReceiveResult", 392, "PlaySetupServiceClientImpl.kt");
            LogBuilder logBuilder = error;
            logBuilder.debug("Ignoring out of scope pauseAppUpdates result (%s, %s)", resultCode, resultData);
        } else if (resultCode == 0) {
            LogBuilder info = (LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl$doPauseAppUpdates$<anonymous>$<anonymous>", "onReceiveResult", 400, "PlaySetupServiceClientImpl.kt");
            LogBuilder logBuilder2 = info;
            logBuilder2.log("pauseAppUpdates paused");
            // throwableIgnore (case 2) is the cancellation callback here, so a cancellation that
            // races this resume simply returns Unit.
            resultChannel.resume(Unit.INSTANCE, CancellationHandler.throwableIgnore);
        } else {
            // The failure carries the code and bundle in its message, for example "unexpected
            // result (5, null)" for code 5 with no data.
            Object failure = CollectionUtils2.asFailure(new IllegalStateException("unexpected result (" + resultCode + ", " + resultData + ")"));
            resultChannel.resumeWith(failure);
        }
    }
}
