// Stand-in for tiktok's accounts holder: the store that keeps the accounts data.
package unnamed;

public final class AccountsHolder {
  public final Object accountStore;

  public AccountsHolder(Object accountStore) {
    this.accountStore = accountStore;
  }
}
