// Stand-in for the wallet service's client (the Google Wallet API that the wallet flavor handler talks
// to): the service can't be had, so a selected account and each submitted request are kept here, and
// every call completes at once.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalletClient {
  private String accountName;
  private final List<Object> requests = Collections.synchronizedList(new ArrayList<>());

  /** Selects the wallet account that later requests are made for. */
  public Task selectAccount(String accountName) {
    this.accountName = accountName;
    return TasksClientBuilder.w(null);
  }

  /** Sends one wallet request (transferred items or items to restore). */
  public Task submit(Object request) {
    requests.add(request);
    return TasksClientBuilder.w(null);
  }

  /** The account last selected, or null. */
  public String getAccountName() {
    return accountName;
  }

  /** The requests sent so far, in order. */
  public List<Object> getRequests() {
    return new ArrayList<>(requests);
  }
}
