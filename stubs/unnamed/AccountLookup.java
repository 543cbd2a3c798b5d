// Stand-in for the tiktok account store's lookup function: the stored entry of one account id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AccountLookup implements Function1<Object, Object> {
  public final Object holder;
  private final AccountId accountId;
  private final int variant;

  public AccountLookup(Object holder, AccountId accountId, int variant, Object unused) {
    this.holder = holder;
    this.accountId = accountId;
    this.variant = variant;
  }

  /** The entry for the id in the accounts data; an unknown id fails with InvalidAccountException. */
  @Override
  public Object invoke(Object data) {
    AccountData account = ((AccountsData) data).accounts.get(accountId.id);
    if (account == null) {
      throw new InvalidAccountException(new IllegalArgumentException("No account " + accountId.id));
    }
    return account;
  }
}
