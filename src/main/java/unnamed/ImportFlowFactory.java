package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

/**
 * Builds a new OemImportFlowServiceImpl on every call to a(), resolving all twelve providers each
 * time.
 */
public final class ImportFlowFactory implements DaggerFactory {

  private final rpu contextProvider;
  private final rpu executorProvider;
  private final rpu fvcProvider;
  private final rpu htuProvider;
  private final rpu qeqProvider;
  private final rpu hpjProvider;
  private final rpu flagAProvider;
  private final rpu flagBProvider;
  private final rpu flagCProvider;
  private final rpu flagDProvider;
  private final rpu flagEProvider;
  private final rpu flagFProvider;

  public ImportFlowFactory(
      rpu contextProvider,
      rpu executorProvider,
      rpu fvcProvider,
      rpu htuProvider,
      rpu qeqProvider,
      rpu hpjProvider,
      rpu flagAProvider,
      rpu flagBProvider,
      rpu flagCProvider,
      rpu flagDProvider,
      rpu flagEProvider,
      rpu flagFProvider) {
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
    // Each provider is cast to a concrete type. A provider of any other type fails here with
    // ClassCastException.
    Context context = ((rpc) contextProvider).a();
    CoroutineContext dispatcher = (CoroutineContext) executorProvider.a();
    // This one is read from field a instead of through a call.
    ContactsIdMapper contactsIdMapper = (ContactsIdMapper) ((SingleInstanceFactory) fvcProvider).a;
    EventLogger3 eventLogger = (EventLogger3) htuProvider.a();
    ContentGateway contentGateway = ((ProviderClientFactory) qeqProvider).a();
    SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) hpjProvider.a();
    // Flags are resolved once per build, so a built service keeps the values it was built with.
    // They are passed by position, so their order must match the constructor.
    boolean flagAEnabled = ((BooleanFlagResolver) flagAProvider).resolve();
    boolean flagBEnabled = ((BooleanFlagResolver) flagBProvider).resolve();
    boolean flagCEnabled = ((BooleanFlagResolver) flagCProvider).resolve();
    // Flag D comes from RestoreFlagResolver.evaluateFlag, unlike the other five flags.
    boolean flagDEnabled = ((RestoreFlagResolver) flagDProvider).evaluateFlag();
    boolean flagEEnabled = ((BooleanFlagResolver) flagEProvider).resolve();
    boolean flagFEnabled = ((BooleanFlagResolver) flagFProvider).resolve();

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
