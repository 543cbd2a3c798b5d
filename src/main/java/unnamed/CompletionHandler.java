package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * guess: written from its one caller (DeviceDataEnablerCallback, kind 1): once the MMS backup
 * enabling task completes, however it ends, the waiting continuation is resumed with Unit; a failed
 * task is only logged, as the android backup step before it does.
 */
public final class CompletionHandler implements OnCompleteListener {
    private final CancellableContinuation continuation;
    private final int kind;

    public CompletionHandler(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void a(Task task) {
        if (!task.i()) {
            ((LogBuilder) DeviceDataEnabler.logger.d().l("com/google/android/apps/restore/backup/common/devicedata/DeviceDataEnabler", "enableAndroidAndMmsBackup$<anonymous>$<anonymous>$<anonymous>", 0, "DeviceDataEnabler.kt")).v("Error enabling mms backup");
        }
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
