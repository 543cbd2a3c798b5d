/*
 * Builds a transfer task for message attachments on each get call, using the target connection
 * factory and the export task factory instance.
 */
package unnamed;

public final class MessageSyncProvider implements Provider<ImportRunner> {
  private final Provider2 sourceProvider;
  private final Provider2 executorProvider;
  private final Provider2 settingsProvider;

  public MessageSyncProvider(Provider2 provider, Provider2 provider2, Provider2 provider3) {
    sourceProvider = provider;
    executorProvider = provider2;
    settingsProvider = provider3;
  }

  @Override
  public ImportRunner get() {
    TargetServiceClientFactory targetConnectionFactory = ((TargetServiceClientFactoryProvider) this.sourceProvider).get();
    ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) this.executorProvider).get();
    // The same allowedPackages check as in MessageSyncDeltaProvider selects the descriptor variant
    // here.
    SystemAppApiFileDataConfig descriptor = MigrationDataUtil.messageAttachmentsDescriptor(((AppContextFlagSupplier) this.settingsProvider).resolve().allowedPackages.contains("DATA_CLASS_MESSAGES"));
    return exportTaskFactory.createTransferTask(descriptor, new SwitchSupplier(targetConnectionFactory, 9));
  }
}
