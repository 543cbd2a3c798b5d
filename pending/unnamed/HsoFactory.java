/*
 * Builds a new OemImportFlowServiceImpl on every get() call from seven providers: a backup
 * session, an action context, a message queue, a content querier and three boolean flags.
 */
package unnamed;

public final class HsoFactory implements Factory {
  private final Provider stateProvider;

  private final Provider fskProvider;

  private final Provider hojProvider;

  private final Provider pueProvider;

  private final Provider flagOneProvider;

  private final Provider flagTwoProvider;

  private final Provider flagThreeProvider;

  public HsoFactory(Provider stateProvider, Provider fskProvider, Provider hojProvider, Provider pueProvider, Provider flagOneProvider, Provider flagTwoProvider, Provider flagThreeProvider) {
    this.stateProvider = stateProvider;
    this.fskProvider = fskProvider;
    this.hojProvider = hojProvider;
    this.pueProvider = pueProvider;
    this.flagOneProvider = flagOneProvider;
    this.flagTwoProvider = flagTwoProvider;
    this.flagThreeProvider = flagThreeProvider;
  }

  @Override
  public final OemImportFlowServiceImpl get() {
    BackupSession state = (BackupSession)this.stateProvider.get();
    // This provider is not asked through get(). It is cast to ActionContextHolder and its context
    // field is read directly, so it must be that type or the cast throws ClassCastException.
    ActionContext jobManager = (ActionContext)((ActionContextHolder)this.fskProvider).context;
    MessageQueue messageQueue = (MessageQueue)this.hojProvider.get();
    ContentQuerier scope = ((ContentQuerierSource)this.pueProvider).get();
    // The three flags are read each time get() runs, so every instance sees the flag values of
    // that moment. Each provider must be a RestoreToggleSupplier for the cast to succeed.
    boolean reset = ((RestoreToggleSupplier)this.flagOneProvider).readFlag();
    boolean sandbox = ((RestoreToggleSupplier)this.flagTwoProvider).readFlag();
    boolean writeVersionEnabled = ((RestoreToggleSupplier)this.flagThreeProvider).readFlag();
    OemImportFlowServiceImpl useCase = new OemImportFlowServiceImpl(state, jobManager, messageQueue, scope, reset, sandbox, writeVersionEnabled);
    return useCase;
  }
}
