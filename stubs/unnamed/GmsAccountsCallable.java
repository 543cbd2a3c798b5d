// Stand-in for gms's GmsAccounts.getAccounts() task: the device's Google accounts from AccountManager.
package unnamed;

import android.accounts.AccountManager;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class GmsAccountsCallable implements Callable<ListenableFuture<Object>> {
  private final OwnersLoader loader;
  private final int variant;

  public GmsAccountsCallable(Object loader, int variant) {
    this.loader = (OwnersLoader) loader;
    this.variant = variant;
  }

  @Override
  public ListenableFuture<Object> call() {
    ResultFuture<Object> future = new ResultFuture<>();
    future.set(Arrays.asList(AccountManager.get(loader.context).getAccountsByType("com.google")));
    return future;
  }
}
