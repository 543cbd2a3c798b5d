/*
 * Builds a VoiceRecordingsImporter from eight injected providers: a file store, a Context, an
 * event logger, two long values, a batch media scanner and two booleans. Each create call reads
 * every provider again and returns a new importer, so the flag and number values are fixed for
 * each instance.
 */
package unnamed;

import android.content.Context;

public final class RecordingImporterFactory implements Provider<VoiceRecordingsImporter> {
  /**
   * create casts each provider to a specific type, for example the first to FileStoreSource and
   * the second to ContextProvider. Each position must therefore receive a provider of that type,
   * or the cast throws ClassCastException when an importer is built.
   */
  public RecordingImporterFactory(
      Provider2 workManagerProvider,
      Provider2 dispatchersProvider,
      Provider2 flightRecorderProvider,
      Provider2 timestampLoggerProvider,
      Provider2 parallelExecutorProvider,
      Provider2 force1PImportProvider,
      Provider2 enableCreateMediaProvider,
      Provider2 ram4gbProvider) {
    this.workManagerProvider = workManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.flightRecorderProvider = flightRecorderProvider;
    this.timestampLoggerProvider = timestampLoggerProvider;
    this.parallelExecutorProvider = parallelExecutorProvider;
    this.force1PImportProvider = force1PImportProvider;
    this.enableCreateMediaProvider = enableCreateMediaProvider;
    this.ram4gbProvider = ram4gbProvider;
  }

  private final Provider2 workManagerProvider;
  private final Provider2 dispatchersProvider;
  private final Provider2 flightRecorderProvider;
  private final Provider2 timestampLoggerProvider;
  private final Provider2 parallelExecutorProvider;
  private final Provider2 force1PImportProvider;
  private final Provider2 enableCreateMediaProvider;
  private final Provider2 ram4gbProvider;

  @Override
  public final VoiceRecordingsImporter create() {
    FileStore fileStore = ((FileStoreSource) workManagerProvider).get();
    Context context = ((ContextProvider) dispatchersProvider).get();
    EventLogger3 apiClient = (EventLogger3) flightRecorderProvider.get();
    // The two longs and two booleans are resolved here once per importer, not on each use, so a
    // change after creation reaches only importers created later.
    long longValue = ((RestoreLongResolver) timestampLoggerProvider).evaluateLong();
    BatchMediaScanner batchMediaScanner = (BatchMediaScanner) parallelExecutorProvider.get();
    boolean evaluateStatus = ((StatusResolver) force1PImportProvider).evaluateStatus();
    boolean evaluateSettings = ((SettingsResolver) enableCreateMediaProvider).resolve();
    long longValue2 = ((DeviceLongSupplier) ram4gbProvider).loadLong();
    return new VoiceRecordingsImporter(
        fileStore,
        context,
        apiClient,
        longValue,
        batchMediaScanner,
        evaluateStatus,
        evaluateSettings,
        longValue2);
  }
}
