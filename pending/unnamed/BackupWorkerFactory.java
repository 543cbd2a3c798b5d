/*
 * Builds a new BackupWorker on each a() call from four injected holders, which are read fresh
 * every time.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class BackupWorkerFactory implements qzy {
  private final rad worker;
  private final rad sessionProvider;
  private final rad clockProvider;
  private final rad scopeProvider;

  public BackupWorkerFactory(rad worker,
                             rad sessionProvider,
                             rad clockProvider,
                             rad scopeProvider) {
    this.worker = worker;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BackupWorker a() {
    BackupWorkerFactory instance = this;
    // The worker and clockProvider holders are cast to suppliers and queried. The session and
    // scope come from the holders' own a() results, cast to BackupSession and TaskScope.
    return new BackupWorker(((ContextProvider) (instance.worker)).get(), (BackupSession) (instance.sessionProvider.a()), ((ClockProvider) (instance.clockProvider)).get(), (CoroutineScope) (instance.scopeProvider.a()));
  }
}
