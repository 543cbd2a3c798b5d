// Stand-in for the tiktok account store's list functions: variant 10 gives the account ids, 11 the account entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StateFunction implements Function1<Object, Object> {
  private final int variant;

  public StateFunction(int variant) {
    this.variant = variant;
  }

  @Override
  public Object invoke(Object data) {
    List<Object> result = new ArrayList<>();
    for (AccountData account : ((AccountsData) data).accounts.values()) {
      result.add(variant == 10 ? AccountId.of(account.id) : account);
    }
    return result;
  }
}
