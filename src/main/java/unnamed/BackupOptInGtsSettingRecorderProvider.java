package unnamed;

public final class BackupOptInGtsSettingRecorderProvider implements Factory {

  private final Provider contextProvider;

  public BackupOptInGtsSettingRecorderProvider(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final BackupOptInGtsSettingRecorder get() {
    // Each get() builds a new recorder. The context provider must be a ContextProvider or the cast
    // fails.
    return new BackupOptInGtsSettingRecorder(((ContextProvider) this.contextProvider).get());
  }

    /** The same value under the provider's other name (its factories read a()). */
    @Override
    public final BackupOptInGtsSettingRecorder a() {
        return get();
    }
}
