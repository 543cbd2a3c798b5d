package unnamed;

/**
 * Indexes the pending media items, then runs the final hold and system restore.
 */
final class MediaProviderRestoreContinuation extends tfu implements thh {
    final boolean finishOnComplete;
    int label;
    final MigrateState2 manager;

    @Override
    public final Object a(Object arg1, Object arg2) {
        tfd continuation = c((tmd) arg1, (tfd) arg2);
        tdf unit = tdf.a;
        return ((MediaProviderRestoreContinuation) continuation).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        Object suspended = tfj.COROUTINE_SUSPENDED;
        if (label == 0) {
            rqh.bK(obj);
        }
        try {
            if (label != 0) {
                rqh.bK(obj);
            } else {
                ((pkc) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1039, "MigrationManager.kt")).v("starting mediaprovider restore");
                MigrateState2 migrateState2 = this.manager;
                // The pending item ids are copied into an array here, so ids added later are not
                // indexed by this handler.
                MediaIndexingHandler handler = new MediaIndexingHandler(migrateState2.context, migrateState2.getTransferSize(), (String[]) migrateState2.d2dState.pendingItemIds.toArray(new String[0]), migrateState2.scope);
                // label is set to 1 before the call, so a resumption skips indexing and goes
                // straight to the completion log.
                label = 1;
                if (handler.indexMedia(this) == suspended) {
                    return suspended;
                }
            }
            ((pkc) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1047, "MigrationManager.kt")).v("mediaprovider restore complete");
        } catch (Exception e) {
            ((pkc) ((pkc) MigrateState2.LOGGER.e()).k(e).l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "performFinalSetupTasks$<anonymous>", 1052, "MigrationManager.kt")).v("Error occurred while performing mediaprovider restore");
        }
        // An Exception from indexing is logged and swallowed. Apps are then marked prefetched and
        // the final hold runs after success or failure alike.
        MigrateState2 migrateState22 = this.manager;
        migrateState22.isAppsPrefetched = true;
        migrateState22.performFinalHoldAndSystemRestore(this.finishOnComplete);
        return tdf.a;
    }

    public MediaProviderRestoreContinuation(MigrateState2 migrateState2, boolean z, tfd completion) {
        super(2, completion);
        this.manager = migrateState2;
        this.finishOnComplete = z;
    }

    @Override
    public final tfd c(Object obj, tfd completion) {
        return new MediaProviderRestoreContinuation(this.manager, this.finishOnComplete, completion);
    }
}
