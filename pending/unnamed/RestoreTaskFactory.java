/*
 * Builds a new RestoreTask on every get, from a session and an executor taken from their
 * providers.
 */
package unnamed;

public final class RestoreTaskFactory implements Factory<RestoreTask> {

  private final Provider<BackupSession> sessionProvider;

  private final Provider<ExecutorWrapper> loaderProvider;

  public RestoreTaskFactory(
      Provider<BackupSession> sessionProvider, Provider<ExecutorWrapper> loaderProvider) {
    this.sessionProvider = sessionProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final RestoreTask get() {
    BackupSession session = sessionProvider.get();
    // loaderProvider must be a RestoreAnytimeFactory, or the cast throws ClassCastException.
    ExecutorWrapper executor = ((RestoreAnytimeFactory) loaderProvider).get();
    return new RestoreTask(session, executor);
  }
}
