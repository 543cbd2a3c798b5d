/*
 * Accepts an Android account to use and reports a boolean enabled state.
 */
package unnamed;

import android.accounts.Account;

public interface AccountSelection2 {
  void setAccount(Account account);
  boolean isEnabled();
}
