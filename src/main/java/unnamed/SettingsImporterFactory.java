/*
 * Creates a SettingsImporter from a ContentResolver, a coroutine dispatcher, two resolved flags
 * and an ApiClient, reading all five providers afresh on each create call.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.ContentResolver;

public final class SettingsImporterFactory implements Provider<SettingsImporter> {
  /**
   * The parameter names differ from the field names, and create goes by field: it casts the first
   * provider to ContentResolverSource and the third and fourth to RestoreFlagResolver.
   */
  public SettingsImporterFactory(Provider2 contentResolver, Provider2 dispatcher,
      Provider2 importEnabled, Provider2 debugMode, Provider2 statsCollector) {
    this.importConfigProvider = contentResolver;
    this.debugConfigProvider = dispatcher;
    this.settingsRestoredProvider = importEnabled;
    this.timestampLoggerProvider = debugMode;
    this.statsCollectorProvider = statsCollector;
  }

  private final Provider2 importConfigProvider;
  private final Provider2 debugConfigProvider;
  private final Provider2 settingsRestoredProvider;
  private final Provider2 timestampLoggerProvider;
  private final Provider2 statsCollectorProvider;

  @Override
  public final SettingsImporter create() {
    ContentResolver contentResolver = ((ContentResolverSource) this.importConfigProvider).get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.debugConfigProvider.get();
    // Both flags are evaluated once here and stay fixed for the new importer's lifetime.
    boolean importEnabled = ((RestoreFlagResolver) this.settingsRestoredProvider).evaluateFlag();
    boolean debugMode = ((RestoreFlagResolver) this.timestampLoggerProvider).evaluateFlag();
    ApiClient apiClient = (ApiClient) this.statsCollectorProvider.get();
    return new SettingsImporter(
        contentResolver,
        dispatcher,
        importEnabled,
        debugMode,
        apiClient);
  }
}
