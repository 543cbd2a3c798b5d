// Stand-in for GoogleAccountCredential under its shrunk name: b makes one for OAuth scopes, c names the
// account (no token service here, so no token is fetched).
package unnamed;

import android.accounts.Account;
import android.content.Context;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import java.util.Collection;

public class nhy extends GoogleAccountCredential implements CredentialHolder {
  protected nhy(Context context, Collection<String> scopes) {
    super(context, scopes);
  }

  /** usingOAuth2. */
  public static nhy b(Context context, Collection<String> scopes) {
    return new nhy(context, scopes);
  }

  /** setSelectedAccount. */
  public nhy c(Account account) {
    setSelectedAccount(account);
    return this;
  }
}
