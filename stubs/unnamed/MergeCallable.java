// Stand-in for gms's accounts-and-owners merge: the loaded accounts, once both loads are done (owners add nothing here).
package unnamed;

import java.util.concurrent.Callable;

public final class MergeCallable implements Callable<ListenableFuture<Object>> {
  private final Object loader;
  private final ListenableFuture<?> owners;
  private final ListenableFuture<?> accounts;
  private final int variant;

  public MergeCallable(Object loader, ListenableFuture<?> owners, ListenableFuture<?> accounts, int variant) {
    this.loader = loader;
    this.owners = owners;
    this.accounts = accounts;
    this.variant = variant;
  }

  @Override
  public ListenableFuture<Object> call() {
    ResultFuture<Object> future = new ResultFuture<>();
    future.set(FutureHelper.await(accounts));
    return future;
  }
}
