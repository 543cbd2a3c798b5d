package unnamed;

/**
 * guess: a migration task's logging hooks, written from its one implementation,
 * {@link AndroidMigrationTask}: the states it reports before, after and on clean-up, the request it
 * builds (a future of the event to log), an empty result, and the task's type name.
 */
public interface MigrationTask {
   Optional2 getPreMigrationState(MigrationState state);

   Optional2 getPostMigrationState(MigrationState state);

   Optional2 getCleanupState(MigrationState state);

   PendingResult3 buildRequest(MigrationState state, PendingResult3 previous);

   PendingResult3 getEmptyResult(MigrationState state, PendingResult3 previous);

   String getTypeName(MigrationState state);

   PendingResult3 createDefaultRequest();

   void onFinished(MigrationState migrationState);
}
