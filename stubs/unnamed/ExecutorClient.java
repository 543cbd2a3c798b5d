// Stand-in for the Play-services backup client that TasksClientBuilder.ab(context, executor) makes (ExecutorBackedProvider);
// DeviceDataEnabler reads the backup account through it. One client with BackupAccountManagerServiceClient
// (ConsentCollectorFactory hands it to ConsentCollectorImpl), so it extends it. Called members only.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import java.util.concurrent.Executor;

public final class ExecutorClient extends BackupAccountManagerServiceClient {
    private final Context context;
    private final Executor executor;

    public ExecutorClient(Context context, Executor executor) {
        super(context);
        this.context = context;
        this.executor = executor;
    }

    /** A task with the account that device backup goes to, or null when there is none. */
    public final ConnectionFuture fetchPreferences() {
        GmsTask task = new GmsTask();
        executor.execute(() -> {
            try {
                // guess: the backup account is the device's first Google account
                Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
                task.v(accounts.length > 0 ? accounts[0] : null);
            } catch (RuntimeException e) {
                task.u(e);
            }
        });
        return task;
    }

    /** The backup account, read as fetchPreferences() reads it (ConsentCollectorImpl asks under this name). */
    @Override
    public Task getAccount() {
        return fetchPreferences();
    }
}
