package unnamed;

/**
 * Two handlers over a Logger4 state value: case 0 tests for Finished, and case 1 logs the state.
 */
final class SystemRestoreStateContinuation extends tfu implements thh {
    private final int caseId;
    Object state;

    @Override
    public final Object b(Object obj) {
        switch (caseId) {
            case 0: {
                rqh.bK(obj);
                // Returns a Boolean that is true only for a Finished instance; a null state gives
                // false.
                return state instanceof Finished;
            }
            default: { // runSystemRestore$<anonymous>$<anonymous>$<anonymous>
                rqh.bK(obj);
                Logger4 migrationState = (Logger4) state;
                ((pkc) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "runSystemRestore$<anonymous>$<anonymous>$<anonymous>", 1922, "MigrationManager.kt")).y("System restore state %s", migrationState);
                return tdf.a;
            }
        }
    }

    public SystemRestoreStateContinuation(tfd continuation, int i) {
        super(2, continuation);
        this.caseId = i;
    }

    @Override
    public final tfd c(Object obj, tfd continuation) {
        switch (caseId) {
            case 0: {
                SystemRestoreStateContinuation f = new SystemRestoreStateContinuation(continuation, 0);
                f.state = obj;
                return f;
            }
            default: {
                // Case 1 uses the three-argument constructor, whose last argument is ignored.
                SystemRestoreStateContinuation f = new SystemRestoreStateContinuation(continuation, 1, null);
                f.state = obj;
                return f;
            }
        }
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // obj is cast to Logger4 before c stores it, so a value of another type fails here with
        // ClassCastException.
        tfd create = c((Logger4) obj, (tfd) obj2);
        tdf unit = tdf.a;
        switch (caseId) {
            case 0:
            default:
                return ((SystemRestoreStateContinuation) create).b(unit);
        }
    }

    public SystemRestoreStateContinuation(tfd continuation, int i, byte[] unused) {
        super(2, continuation);
        this.caseId = i;
    }
}
