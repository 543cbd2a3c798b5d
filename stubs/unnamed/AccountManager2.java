// Stand-in for Play services' account client (the GoogleAuthUtil path that the backup flags choose):
// lists accounts and fetches auth tokens through AccountManager on a background thread, as tasks.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AccountManager2 {
  private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "AccountManager2");
    thread.setDaemon(true);
    return thread;
  });

  private final Context context;

  public AccountManager2(Context context) {
    this.context = context;
  }

  /** A task of the device's accounts of the given type (an Account[]). */
  public Task getAccountsByType(String accountType) {
    return run(() -> AccountManager.get(context).getAccountsByType(accountType));
  }

  /** A task of the account's auth token for the scope; it fails as AccountManager does. */
  public Task getAuthToken(Account account, String scope) {
    return run(() -> AccountManager.get(context).blockingGetAuthToken(account, scope, false));
  }

  private static Task run(Callable<Object> work) {
    TaskCompletion<Object> source = new TaskCompletion<>();
    BACKGROUND.execute(() -> {
      Object result;
      try {
        result = work.call();
      } catch (Exception e) {
        source.setException(e);
        return;
      }
      source.setResult(result);
    });
    return source.getTask();
  }
}
