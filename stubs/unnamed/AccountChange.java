// Stand-in for tiktok's account change info: which account an account UI
// callback (AccountUiCallbacks.d) changed to; e() is its AccountId.
package unnamed;

public final class AccountChange {
  private final AccountId accountId;

  public AccountChange(AccountId accountId) {
    this.accountId = accountId;
  }

  /** The id of the account changed to. */
  public AccountId e() {
    return accountId;
  }
}
