/*
 * Six shared callback objects, each picked by caseId, make invoke do one of three things: log a
 * cancellation and return Unit, return Unit, or answer a yes/no test on its argument. The two
 * ResultReceiver classes pass throwableIgnore and cancelIgnore as the cancellation callback when
 * they resume a CancellableContinuation.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancellationHandler implements Function1 {
    private final int caseId;
    public static final CancellationHandler isSuspendCancel = new CancellationHandler(5);
    public static final CancellationHandler cancelIgnore = new CancellationHandler(4);
    public static final CancellationHandler finalHoldCancelled = new CancellationHandler(3);
    public static final CancellationHandler throwableIgnore = new CancellationHandler(2);
    public static final CancellationHandler pauseResultCheck = new CancellationHandler(1);
    /**
     * Cases 0 and 3 each write one cancellation log line, the first for pausing app updates and
     * the second for the final hold, then return Unit.
     */
    public static final CancellationHandler pauseCancelled = new CancellationHandler(0);

    public CancellationHandler(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        // z starts true, and only case 1 can clear it.
        boolean z = true;
        int i = this.caseId;
        if (i == 0) {
            ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "doPauseAppUpdates$<anonymous>$<anonymous>", 409, "PlaySetupServiceClientImpl.kt")).log("pauseAppUpdates coroutine cancelled");
            return Unit.INSTANCE;
        } else if (i == 4) {
            return Unit.INSTANCE;
        } else if (i != 3) {
            if (i != 1) {
                // Case 2 returns Unit. Any other caseId above 3 apart from 4, so 5 here, returns
                // whether p1 is a CancellationException, boxed as a Boolean.
                return i != 2 ? p1 instanceof java.util.concurrent.CancellationException : Unit.INSTANCE;
            }
            // p1 must be a PauseState or the cast throws. NO_PAUSE gives false and every other
            // state gives true.
            if (((PauseState) p1) == PauseState.NO_PAUSE) {
                z = false;
            }
            return Boolean.valueOf(z);
        } else {
            ((LogBuilder) PlaySetupServiceClientImpl.logger.atLevel().withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "doRunFinalHold$<anonymous>$<anonymous>", 330, "PlaySetupServiceClientImpl.kt")).log("runFinalHold coroutine cancelled");
            return Unit.INSTANCE;
        }
    }
}
