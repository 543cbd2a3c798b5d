package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * guess: no file shows the store that D2dMigrateFlowActivity.startDataRestore waits on (through
 * ContentGateway.getAppDataStore()); written from that caller: once ready it runs the given
 * completion with no failure, and the completion (MigrationDbFunction 0) saves the chosen
 * categories in the restore choices store.
 */
public final class AppDataChoiceStore {
    public void whenReady(Function1<Throwable, ?> completion) {
        completion.invoke(null);
    }
}
