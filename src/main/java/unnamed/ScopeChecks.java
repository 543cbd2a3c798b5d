package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Checks made before work is launched in a scope. */
public final class ScopeChecks {
    private ScopeChecks() {
    }

    /** Throws the scope's cancellation when the scope is no longer active. */
    // guess: the check before TaskFunction case 15 launches into the router's scope.
    public static void check(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }
}
