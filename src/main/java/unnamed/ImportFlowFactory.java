/*
 * Builds an OemImportFlowServiceImpl from twelve providers. It pulls the context, coroutine
 * context, an id mapper, an event logger, a content gateway and an account repository, then
 * resolves six boolean flags. All of these are passed by position to the constructor. Every call
 * to a() resolves each provider again and returns a new service.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ImportFlowFactory implements DaggerFactory {

  /**
   * Each provider is cast to a concrete type inside a(), so wiring in a different provider type
   * fails there with ClassCastException.
   */
  private final Provider2 contextProvider;
  private final Provider2 executorProvider;
  private final Provider2 fvcProvider;
  private final Provider2 htuProvider;
  private final Provider2 qeqProvider;
  private final Provider2 hpjProvider;
  private final Provider2 flagAProvider;
  private final Provider2 flagBProvider;
  private final Provider2 flagCProvider;
  private final Provider2 flagDProvider;
  private final Provider2 flagEProvider;
  private final Provider2 flagFProvider;

  public ImportFlowFactory(
      Provider2 contextProvider,
      Provider2 executorProvider,
      Provider2 fvcProvider,
      Provider2 htuProvider,
      Provider2 qeqProvider,
      Provider2 hpjProvider,
      Provider2 flagAProvider,
      Provider2 flagBProvider,
      Provider2 flagCProvider,
      Provider2 flagDProvider,
      Provider2 flagEProvider,
      Provider2 flagFProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.fvcProvider = fvcProvider;
    this.htuProvider = htuProvider;
    this.qeqProvider = qeqProvider;
    this.hpjProvider = hpjProvider;
    this.flagAProvider = flagAProvider;
    this.flagBProvider = flagBProvider;
    this.flagCProvider = flagCProvider;
    this.flagDProvider = flagDProvider;
    this.flagEProvider = flagEProvider;
    this.flagFProvider = flagFProvider;
  }

  @Override
  public final OemImportFlowServiceImpl a() {
    Context context = ((ApplicationContextModule) contextProvider).a();
    CoroutineContext dispatcher = (CoroutineContext) executorProvider.a();
    // This value is read from the field a of SingleInstanceFactory, not by calling a provider
    // method.
    ContactsIdMapper contactsIdMapper = (ContactsIdMapper) ((SingleInstanceFactory) fvcProvider).a;
    EventLogger3 eventLogger = (EventLogger3) htuProvider.a();
    ContentGateway contentGateway = ((ProviderClientFactory) qeqProvider).a();
    SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) hpjProvider.a();
    boolean flagAEnabled = ((BooleanFlagResolver) flagAProvider).resolve();
    boolean flagBEnabled = ((BooleanFlagResolver) flagBProvider).resolve();
    boolean flagCEnabled = ((BooleanFlagResolver) flagCProvider).resolve();
    // Flag D alone comes from RestoreFlagResolver.evaluateFlag; the other five use
    // BooleanFlagResolver.resolve.
    boolean flagDEnabled = ((RestoreFlagResolver) flagDProvider).evaluateFlag();
    boolean flagEEnabled = ((BooleanFlagResolver) flagEProvider).resolve();
    boolean flagFEnabled = ((BooleanFlagResolver) flagFProvider).resolve();

    // After the first six objects the arguments are positional booleans, so swapping two flags
    // still compiles but changes behaviour.
    return new OemImportFlowServiceImpl(
        context,
        dispatcher,
        contactsIdMapper,
        eventLogger,
        contentGateway,
        selectedAccountRepository,
        flagAEnabled,
        flagBEnabled,
        flagCEnabled,
        flagDEnabled,
        flagEEnabled,
        flagFEnabled);
  }
}
