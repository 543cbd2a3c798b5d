package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreAnytimeFactory implements Factory<ExecutorWrapper> {

  private final Provider<ChoicesStore> storeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RestoreAnytimeFactory(
      Provider<ChoicesStore> storeProvider, Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final ExecutorWrapper get() {
    ChoicesStore store = storeProvider.get();
    CoroutineScope scope = scopeProvider.get();
    return new ExecutorWrapper(store, scope);
  }
}
