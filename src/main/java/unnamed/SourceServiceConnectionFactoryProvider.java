/*
 * Builds a new SourceServiceConnectionFactory on each get() from a context and an executor.
 */
package unnamed;

import android.content.Context;

public final class SourceServiceConnectionFactoryProvider implements Factory {
  private final Provider contextProvider;

  private final Provider executorProvider;

  public SourceServiceConnectionFactoryProvider(Provider contextProvider, Provider executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final SourceServiceConnectionFactory get() {
    return new SourceServiceConnectionFactory((Context) this.contextProvider.get(), (ListeningExecutorService) this.executorProvider.get());
  }
}
