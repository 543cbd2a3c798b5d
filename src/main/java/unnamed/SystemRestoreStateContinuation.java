/*
 * Suspend lambda over a single captured state value. invoke casts its first argument to
 * CustomD2DProtos, create puts it into state on a fresh copy with the same caseId, and
 * invokeSuspend runs the chosen body at once without suspending. Case 0 returns whether the state
 * is Finished, so the lambda works as a predicate; any other caseId logs the state and returns
 * Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Two handlers over a CustomD2DProtos state value: case 0 tests for Finished, and case 1 logs the state.
 */
final class SystemRestoreStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the Finished test; any other value selects the logging body, and create turns it
     * into 1.
     */
    private final int caseId;
    /**
     * Set only by create; on an instance built directly it stays null, so case 0 returns false and
     * the logging body logs null.
     */
    Object state;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // The boolean is boxed to Boolean because invokeSuspend returns Object.
                return state instanceof Finished;
            }
            default: { // runSystemRestore$<anonymous>$<anonymous>$<anonymous>
                ResultKt.throwOnFailure(obj);
                CustomD2DProtos migrationState = (CustomD2DProtos) state;
                ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "runSystemRestore$<anonymous>$<anonymous>$<anonymous>", 1922, "MigrationManager.kt")).y("System restore state %s", migrationState);
                return Unit.INSTANCE;
            }
        }
    }

    public SystemRestoreStateContinuation(Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseId) {
            case 0: {
                SystemRestoreStateContinuation f = new SystemRestoreStateContinuation(continuation, 0);
                f.state = obj;
                return f;
            }
            default: {
                // Uses the three-argument constructor, which differs only by its ignored
                // parameter.
                SystemRestoreStateContinuation f = new SystemRestoreStateContinuation(continuation, 1, null);
                f.state = obj;
                return f;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CustomD2DProtos before c stores it, so a value of another type fails here with
        // ClassCastException.
        Continuation create = create((CustomD2DProtos) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
            default:
                // Both cases run the fresh copy built by create, never this instance.
                return ((SystemRestoreStateContinuation) create).invokeSuspend(unit);
        }
    }

    /**
     * Same as the two-argument constructor; the array parameter is ignored.
     */
    public SystemRestoreStateContinuation(Continuation continuation, int i, byte[] unused) {
        super(2, continuation);
        this.caseId = i;
    }
}
