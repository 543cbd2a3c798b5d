// Stand-in for the tiktok account store's find function: the stored entry of one account id, or null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AccountFunction implements Function1<Object, Object> {
  private final AccountId accountId;
  private final int variant;

  public AccountFunction(AccountId accountId, int variant) {
    this.accountId = accountId;
    this.variant = variant;
  }

  @Override
  public Object invoke(Object data) {
    return ((AccountsData) data).accounts.get(accountId.id);
  }
}
