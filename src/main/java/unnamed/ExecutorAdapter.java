/*
 * Runs a Runnable in one of three ways chosen by the id given at construction. Id 0 passes it to
 * an executor reached through ArchTaskExecutor.i(), id 1 starts a new thread for every task, and
 * every other id hands the task to CollectionUtils.bB. Id 4 also reads
 * AppListAdapter.playStoreIntent first. The id is fixed for the life of the adapter.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    private final int caseId;

    public ExecutorAdapter(int i) {
        caseId = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (caseId) {
            case 0:
                ((DefaultTaskExecutor) ArchTaskExecutor.i().e).e.execute(runnable);
                return;
            case 1:
                // No pooling: each call creates and starts a fresh thread, so many tasks mean as
                // many threads.
                new Thread(runnable).start();
                return;
            case 2:
                CollectionUtils.bB(runnable);
                return;
            case 3:
                CollectionUtils.bB(runnable);
                return;
            case 4:
                // Reading the field makes sure its class is initialized.
                Intent intent = AppListAdapter.playStoreIntent;
                CollectionUtils.bB(runnable);
                return;
            case 5:
                CollectionUtils.bB(runnable);
                // break and return end the same way here, since nothing follows the switch.
                break;
            case 6:
                CollectionUtils.bB(runnable);
                break;
            case 7:
                CollectionUtils.bB(runnable);
                break;
            case 8:
                CollectionUtils.bB(runnable);
                break;
            case 9:
                CollectionUtils.bB(runnable);
                break;
            case 10:
                CollectionUtils.bB(runnable);
                break;
            case 11:
                CollectionUtils.bB(runnable);
                break;
            case 12:
                CollectionUtils.bB(runnable);
                break;
            case 13:
                CollectionUtils.bB(runnable);
                break;
            // Negative ids and ids above 13 land here and behave exactly like ids 2 to 13.
            default:
                CollectionUtils.bB(runnable);
                break;
        }
    }
}
