// Stand-in for gms's accounts-and-owners loader: where the accounts come from and the executors that load and merge.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class OwnersLoader {
  public final Context context;
  public final Executor accountsExecutor;
  public final OwnersProvider ownersProvider;
  public final Executor mergeExecutor;

  public OwnersLoader(Context context, Executor accountsExecutor, OwnersProvider ownersProvider, Executor mergeExecutor) {
    this.context = context;
    this.accountsExecutor = accountsExecutor;
    this.ownersProvider = ownersProvider;
    this.mergeExecutor = mergeExecutor;
  }
}
