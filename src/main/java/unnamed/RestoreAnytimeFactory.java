/*
 * Builds a new RestoreChoicesLoader on every get, from the store and coroutine scope that its
 * providers return at that moment.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreAnytimeFactory implements Factory<RestoreChoicesLoader> {

  private final Provider<RestoreChoicesStore> storeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RestoreAnytimeFactory(
      Provider<RestoreChoicesStore> storeProvider, Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final RestoreChoicesLoader get() {
    RestoreChoicesStore store = storeProvider.get();
    CoroutineScope scope = scopeProvider.get();
    return new RestoreChoicesLoader(store, scope);
  }
}
