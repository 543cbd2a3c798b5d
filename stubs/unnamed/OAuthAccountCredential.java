// Stand-in for GoogleAccountCredential: b makes one for OAuth scopes, c names the
// account (no token service here, so no token is fetched).
package unnamed;

import android.accounts.Account;
import android.content.Context;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import java.util.Collection;

public class OAuthAccountCredential extends GoogleAccountCredential implements CredentialHolder {
  protected OAuthAccountCredential(Context context, Collection<String> scopes) {
    super(context, scopes);
  }

  /** usingOAuth2. */
  public static OAuthAccountCredential b(Context context, Collection<String> scopes) {
    return new OAuthAccountCredential(context, scopes);
  }

  /** setSelectedAccount. */
  public OAuthAccountCredential c(Account account) {
    setSelectedAccount(account);
    return this;
  }
}
