/*
 * Builds a new GmsBackupTransportStagerImpl (the importer's backup worker) on each a() call from four
 * injected holders, which are read fresh every time.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class BackupWorkerFactory implements Provider {
  private final FactoryInputProvider worker;
  private final FactoryInputProvider sessionProvider;
  private final FactoryInputProvider clockProvider;
  private final FactoryInputProvider scopeProvider;

  public BackupWorkerFactory(FactoryInputProvider worker,
                             FactoryInputProvider sessionProvider,
                             FactoryInputProvider clockProvider,
                             FactoryInputProvider scopeProvider) {
    this.worker = worker;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  // guess: BackupWorker is GmsBackupTransportStagerImpl, which AppDataImporter takes in this place
  public GmsBackupTransportStagerImpl a() {
    BackupWorkerFactory instance = this;
    // The worker and clockProvider holders are cast to suppliers and queried. The dispatcher and
    // task scheduler come from the holders' own a() results.
    return new GmsBackupTransportStagerImpl(((ContextProvider) (instance.worker)).get(), (kotlin.coroutines.CoroutineContext) (instance.sessionProvider.a()), ((ContextBackedProvider) (instance.clockProvider)).get(), (ApiClient) (instance.scopeProvider.a()));
  }
}
