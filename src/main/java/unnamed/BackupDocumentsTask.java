/*
 * A Callable that asks the Play setup client for an account's restore data. It returns that future
 * transformed by ResultMapper (case 8) through DispatchingFunction case 1. fetchBackupApps submits
 * it on its background path, and each call sends a new request.
 */
package unnamed;

import android.accounts.Account;
import java.util.concurrent.Callable;

public final class BackupDocumentsTask implements Callable {
  public final PlaySetupServiceClient documentService;
  public final Account account;
  public final long deadline;

  public BackupDocumentsTask(PlaySetupServiceClient psc, Account acct, long dl) {
    documentService = psc;
    account = acct;
    deadline = dl;
  }

  @Override
  public final ListenableFuture call() {
    final String accountName = account.name;
    // A null account name throws NullPointerException before any request is made.
    accountName.getClass();
    final PendingResult3 documentsAsync = documentService.getRestoreData(accountName, deadline);
    final ResultMapper resultMapper = new ResultMapper(8);
    return FlowFactories.transform(documentsAsync, new DispatchingFunction(resultMapper, 1), DefaultFallback.INSTANCE);
  }
}
