// Stand-in for gms's account result: the loaded account with the requested name, or null.
package unnamed;

import android.accounts.Account;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ResultFunction implements Function1<Object, Object> {
  private final String name;
  private final OwnersRequest request;
  private final int variant;

  public ResultFunction(String name, OwnersRequest request, int variant, Object unused) {
    this.name = name;
    this.request = request;
    this.variant = variant;
  }

  @Override
  public Object invoke(Object accounts) {
    for (Object account : (List<?>) accounts) {
      if (account instanceof Account && ((Account) account).name.equals(name)) {
        return account;
      }
    }
    return null;
  }
}
