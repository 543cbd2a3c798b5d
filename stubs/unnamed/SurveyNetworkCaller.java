// Stand-in for the in-app survey library's network caller, under the name the code gives it: the request
// it is for and the API key that its calls carry. The survey server is not reachable from this host.
package unnamed;

public final class SurveyNetworkCaller {
  public final Object request;
  public final String apiKey;

  public SurveyNetworkCaller(Object request, String apiKey) {
    this.request = request;
    this.apiKey = apiKey;
  }
}
