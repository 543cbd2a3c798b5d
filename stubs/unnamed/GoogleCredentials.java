// Stand-in for com.google.auth.oauth2.GoogleCredentials: credentials made from an access token that
// the caller fetched (GoogleOneGrpcHelperImpl); d is GoogleCredentials.create under its shrunk name.
package unnamed;

public final class GoogleCredentials {
  /** Null when the token could not be fetched. */
  public final OAuthAccessToken accessToken;

  private GoogleCredentials(OAuthAccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public static GoogleCredentials d(OAuthAccessToken accessToken) {
    return new GoogleCredentials(accessToken);
  }
}
