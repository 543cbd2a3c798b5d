// Stand-in for the Google API client's OAuth 2.0 bearer credential (a Credential made from an access token):
// what authorizes each request of an API client.
package unnamed;

import com.google.api.client.http.HttpRequestInitializer;

public final class AccessToken implements HttpRequestInitializer {
  public final String token;

  public AccessToken(String token) {
    this.token = token;
  }
}
