/*
 * Factory that creates a fresh AppListRepository on each a() call, using the Context from the
 * injected context provider.
 */
package unnamed;

import android.content.Context;

public final class AppListRepositoryProvider implements Provider {
  private final FactoryInputProvider contextProvider;

  public AppListRepositoryProvider(FactoryInputProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AppListRepository a() {
    Context context = ((ContextProvider) contextProvider).a();
    return new AppListRepository(context);
  }
}
