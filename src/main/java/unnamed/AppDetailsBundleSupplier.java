/*
 * Supplies restore data for one account. Each getBundle call opens a new Play setup service
 * connection through the helper and asks for that account's data with the stored timeout.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

public final class AppDetailsBundleSupplier implements BundleSupplier {
  public final Account account;
  public final long serverTimeout;
  public final AppDetailsHelper helper;

  public AppDetailsBundleSupplier(Account account, long serverTimeout, AppDetailsHelper helper) {
    this.account = account;
    this.serverTimeout = serverTimeout;
    this.helper = helper;
  }

  @Override
  public final Bundle getBundle() {
    final String name = account.name;
    // connectToPlayService blocks until it is bound and throws when called on the main thread.
    final ServiceHandle serviceHandle = helper.connectToPlayService();
    return serviceHandle.getRestoreData(name, serverTimeout);
  }
}
