// Stand-in for com.google.auth.oauth2.AccessToken: an OAuth access token and the time
// it expires.
package unnamed;

import java.util.Date;

public final class OAuthAccessToken {
  public final String tokenValue;
  public final Date expirationTime;

  public OAuthAccessToken(String tokenValue, Date expirationTime) {
    this.tokenValue = tokenValue;
    this.expirationTime = expirationTime;
  }
}
