// Stand-in for Play services' GoogleAuthUtil, under the name the code gives it: tokens come from
// AccountManager (as AccountManager2 fetches them); the stable account id needs Play services, which
// this host does not have, so asking for it fails as GoogleAuthUtil does without Play services.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;
import java.io.IOException;

public final class GoogleAuthUtil {
  private GoogleAuthUtil() {}

  /** getAccountId. */
  public static String c(Context context, String accountName) throws IOException, AuthException {
    throw new AuthException("Google Play services is not available to get the id of " + accountName);
  }

  /** getToken: the account's auth token for scope; a token the user must first allow throws. */
  public static String d(Context context, Account account, String scope, Bundle options) throws IOException, AuthException {
    try {
      String token = AccountManager.get(context).blockingGetAuthToken(account, scope, true);
      if (token == null) {
        throw new AuthException("No token for " + scope);
      }
      return token;
    } catch (OperationCanceledException | AuthenticatorException e) {
      throw new AuthException(String.valueOf(e.getMessage()));
    }
  }

  /** clearToken: drops a token so that the next request fetches a fresh one. */
  public static void e(Context context, String token, long unused) throws IOException, AuthException {
    AccountManager.get(context).invalidateAuthToken("com.google", token);
  }
}
