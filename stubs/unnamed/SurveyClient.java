// Stand-in for the in-app survey library's shared client, under the name the code gives it: it keeps the
// API key of the latest request and makes the network callers that survey requests go through.
package unnamed;

public final class SurveyClient {
  public static final SurveyClient instance = new SurveyClient();

  /** The API key of the latest survey request. */
  public String apiKey;

  private SurveyClient() {}

  /** A caller for the survey request under apiKey. */
  public SurveyNetworkCaller createCaller(Object request, String apiKey) {
    return new SurveyNetworkCaller(request, apiKey);
  }
}
