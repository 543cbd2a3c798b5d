package unnamed;

/**
 * The peer of the backup opt-in API endpoint service (R8 gave it this name): the service's context
 * and the endpoint binder that the app's graph shares.
 */
public final class MessageCustomD2DApiClientHelper {
  public final Object apiClient;
  public final Object sharedState;

  public MessageCustomD2DApiClientHelper(Object apiClient, Object sharedState) {
    this.apiClient = apiClient;
    this.sharedState = sharedState;
  }
}
