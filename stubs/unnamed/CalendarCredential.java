// Stand-in for the Google API client's account credential under the name the calendar writer gives it
// (CalendarService): the account and OAuth scopes the Calendar client's requests are made for.
package unnamed;

import android.accounts.Account;
import android.content.Context;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import java.util.List;

public final class CalendarCredential extends GoogleAccountCredential {
  private CalendarCredential(Context context, List<String> scopes) {
    super(context, scopes);
  }

  /** usingOAuth2 under the calendar writer's name: a credential for scopes, with no account yet. */
  public static CalendarCredential create(Context context, List<String> scopes) {
    return new CalendarCredential(context, scopes);
  }

  /** setSelectedAccount under the calendar writer's name. */
  public void setAccount(Account account) {
    setSelectedAccount(account);
  }
}
