// Stand-in for tiktok's stored accounts: the account entries by account id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountsData {
  public final Map<Integer, AccountData> accounts = new LinkedHashMap<>();
}
