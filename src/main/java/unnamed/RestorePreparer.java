package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Prepares the target for a restore before it starts (MigrationManager.restoreHelper, ResumableTask case 3). */
public final class RestorePreparer {
    /** Suspending preparation; completes with Unit. */
    // guess: no file shows a preparation step, so it completes at once
    public Object prepare(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
