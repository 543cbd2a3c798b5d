package unnamed;

/**
 * Registers "KeyRetrieval.API" with the builder that casts its options to KeyRetrievalOptions.
 */
public final class KeyRetrievalApi {
  static final isq defaultFactory = new isq(0);
  static final isq clientFactory = new KeyRetrievalClientBuilder();
  public static final lea api = new lea("KeyRetrieval.API", clientFactory);
}
