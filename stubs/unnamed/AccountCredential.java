// Stand-in for GoogleAccountCredential under the readable names part of the code gives it (the same class
// as OAuthAccountCredential): usingScopes makes one for OAuth scopes, setAccount names the account.
package unnamed;

import android.accounts.Account;
import android.content.Context;
import java.util.Collection;

public final class AccountCredential extends OAuthAccountCredential {
  private AccountCredential(Context context, Collection<String> scopes) {
    super(context, scopes);
  }

  public static AccountCredential usingScopes(Context context, Collection<String> scopes) {
    return new AccountCredential(context, scopes);
  }

  public AccountCredential setAccount(Account account) {
    setSelectedAccount(account);
    return this;
  }
}
