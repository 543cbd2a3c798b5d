/*
 * Assembles a MediaImporter from nineteen injected providers, calling each of them on every get
 * call and passing the results to the constructor in a fixed order. Each field is cast to a
 * concrete provider type before use, so a provider of the wrong type fails with ClassCastException
 * when get runs, not at construction. Nine sources resolve to boolean flags. The others give the
 * context, content gateway, coroutine scope, target and task factories, a long value, an app
 * context, a logger and a scanner.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/** A {@link Provider} for {@link MediaImporter}. */
public final class MediaImportProvider implements Provider {
  private final Provider2 contextSource;
  private final Provider2 accountSource;
  private final Provider2 metadataSource;
  private final Provider2 storageSource;
  private final Provider2 executorSource;
  private final Provider2 idSource;
  private final Provider2 settingsSource;
  private final Provider2 flagSource;
  private final Provider2 trackerSource;
  private final Provider2 limitSource;
  private final Provider2 syncSource;
  private final Provider2 enabledSource;
  private final Provider2 mediaFlagSource;
  private final Provider2 messagesFlagSource;
  private final Provider2 photosFlagSource;
  private final Provider2 videosFlagSource;
  private final Provider2 audioFlagSource;
  private final Provider2 driveFlagSource;
  private final Provider2 retryFlagSource;

  /**
   * Arguments are stored by position. Every parameter has the same type, so swapping two still
   * compiles and fails only on the casts in get.
   */
  public MediaImportProvider(Provider2 provider, Provider2 provider2, Provider2 provider3,
                             Provider2 provider4, Provider2 provider5, Provider2 provider6,
                             Provider2 provider7, Provider2 provider8,
                             Provider2 provider9, Provider2 provider10,
                             Provider2 provider11, Provider2 provider12,
                             Provider2 provider13, Provider2 provider14, Provider2 provider15,
                             Provider2 provider16, Provider2 provider17,
                             Provider2 provider18, Provider2 provider19) {
    contextSource = provider;
    accountSource = provider2;
    metadataSource = provider3;
    storageSource = provider4;
    executorSource = provider5;
    idSource = provider6;
    settingsSource = provider7;
    flagSource = provider8;
    trackerSource = provider9;
    limitSource = provider10;
    syncSource = provider11;
    enabledSource = provider12;
    mediaFlagSource = provider13;
    messagesFlagSource = provider14;
    photosFlagSource = provider15;
    videosFlagSource = provider16;
    audioFlagSource = provider17;
    driveFlagSource = provider18;
    retryFlagSource = provider19;
  }

  @Override
  public MediaImporter get() {
    Context context = ((ApplicationContextModule) this.contextSource).get();
    ContentGateway contentGateway = ((ProviderClientFactory) this.accountSource).get();
    // metadataSource is the only source read through the plain get and cast straight to
    // CoroutineScope.
    CoroutineScope coroutineScope = (CoroutineScope) this.metadataSource.get();
    TargetServiceClientFactory targetConnectionFactory = ((TargetServiceClientFactoryProvider) this.storageSource).get();
    ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) this.executorSource).get();
    // idSource supplies the long that goes sixth into the MediaImporter constructor.
    long longValue = ((RestoreLongResolver) this.idSource).evaluateLong();
    AppContext appContext = ((AppContextFlagSupplier) this.settingsSource).resolve();
    boolean evaluateSettings = ((SettingsResolver) this.flagSource).resolve();
    ApiClient eventLogger = (ApiClient) this.trackerSource.get();
    ((RestoreLongResolver) this.limitSource).resolve().longValue();
    BatchMediaScanner batchMediaScanner = (BatchMediaScanner) this.syncSource.get();
    // enabledSource goes through StatusResolver.evaluateStatus, unlike the SettingsResolver flags
    // around it.
    boolean evaluateStatus = ((StatusResolver) this.enabledSource).evaluateStatus();
    boolean evaluateSettings2 = ((SettingsResolver) this.mediaFlagSource).resolve();
    boolean evaluateSettings3 = ((SettingsResolver) this.messagesFlagSource).resolve();
    boolean evaluateSettings4 = ((SettingsResolver) this.photosFlagSource).resolve();
    boolean evaluateSettings5 = ((SettingsResolver) this.videosFlagSource).resolve();
    boolean evaluateSettings6 = ((SettingsResolver) this.audioFlagSource).resolve();
    boolean evaluateSettings7 = ((SettingsResolver) this.driveFlagSource).resolve();
    // retryFlagSource is the only flag cast to BooleanFlagResolver rather than SettingsResolver.
    boolean resolve = ((BooleanFlagResolver) this.retryFlagSource).resolve();
    // Argument order follows the reads above: context, gateway, scope, target factory, task
    // factory, long, app context, then the flags interleaved with the logger and scanner.
    return new MediaImporter(context, contentGateway, coroutineScope, targetConnectionFactory, exportTaskFactory, longValue, appContext,
            evaluateSettings, eventLogger, batchMediaScanner, evaluateStatus,
            evaluateSettings2, evaluateSettings3, evaluateSettings4, evaluateSettings5,
            evaluateSettings6, evaluateSettings7, resolve);
  }
}
