/*
 * Holds a static ProfileSyncController registered as "KeyRetrieval.API" that creates its clients
 * through KeyRetrievalClientBuilder.
 */
package unnamed;

public final class KeyRetrievalApi {
  static final ClientBuilder defaultFactory = new ClientBuilder(0);
  static final ClientBuilder clientFactory = new KeyRetrievalClientBuilder();
  public static final ProfileSyncController api = new ProfileSyncController("KeyRetrieval.API", clientFactory);
}
