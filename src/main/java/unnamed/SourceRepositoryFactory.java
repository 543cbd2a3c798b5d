/*
 * Builds a new SourceRepository on each get call from the ApiClient and CoroutineContext that its
 * two providers supply at that moment. A provider that yields another type makes the cast throw.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class SourceRepositoryFactory implements Factory {
  private final Provider apiClientProvider;
  private final Provider contextProvider;

  public SourceRepositoryFactory(Provider apiClientProvider, Provider contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SourceRepository get() {
    ApiClient apiClient = (ApiClient) this.apiClientProvider.get();
    CoroutineContext context = (CoroutineContext) this.contextProvider.get();
    return new SourceRepository(apiClient, context);
  }
}
