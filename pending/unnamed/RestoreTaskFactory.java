package unnamed;

public final class RestoreTaskFactory implements Factory<RestoreTask> {

  private final Provider<BackupSession> sessionProvider;

  private final Provider<RestoreChoicesLoader> loaderProvider;

  public RestoreTaskFactory(
      Provider<BackupSession> sessionProvider, Provider<RestoreChoicesLoader> loaderProvider) {
    this.sessionProvider = sessionProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final RestoreTask get() {
    BackupSession session = sessionProvider.get();
    RestoreChoicesLoader executor = ((RestoreAnytimeFactory) loaderProvider).get();
    return new RestoreTask(session, executor);
  }
}
