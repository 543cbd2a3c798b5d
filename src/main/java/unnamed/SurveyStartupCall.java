package unnamed;

/**
 * The survey startup-config call that the landing survey sends before a survey is requested: the
 * shared client, the request key (trigger, callback and API key) and the network caller the
 * request goes through. The background task that sends the startup config request carries it.
 */
public final class SurveyStartupCall {
  public final SurveyClient client;
  public final ElementTypeKey key;
  public final SurveyNetworkCaller caller;

  public SurveyStartupCall(SurveyClient client, ElementTypeKey key, SurveyNetworkCaller caller) {
    this.client = client;
    this.key = key;
    this.caller = caller;
  }
}
