// Stand-in for Play services' auth client (the GoogleAuthUtil-backed client of the account's tokens),
// under the name the code gives it: callers read its context (a) to clear a rejected token through GoogleAuthUtil.
package unnamed;

import android.content.Context;

public class AuthTokenClient {
  public final Context a;

  public AuthTokenClient(Context context) {
    this.a = context;
  }
}
