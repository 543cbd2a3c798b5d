/*
 * Builds a default export step for message attachments on each get call, from the export task
 * factory and the source connection factory wrapped in a SwitchSupplier.
 */
package unnamed;

/** Implementation of {@link Provider} that provides {@link ExportStep}. */
public final class MessageSyncDeltaProvider implements Provider {
  private final Provider2 sourceProvider;
  private final Provider2 executorProvider;
  private final Provider2 settingsProvider;

  public MessageSyncDeltaProvider(Provider2 provider, Provider2 provider12, Provider2 provider13) {
    sourceProvider = provider;
    executorProvider = provider12;
    settingsProvider = provider13;
  }

  @Override
  public ExportStep get() {
    SourceServiceConnectionFactory sourceServiceConnectionFactory = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
    ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) this.executorProvider).get();
    // The descriptor variant depends on whether the app context's allowedPackages contains
    // "DATA_CLASS_MESSAGES"; that boolean goes straight to messageAttachmentsDescriptor.
    SystemAppApiFileDataConfig descriptor = MigrationDataUtil.messageAttachmentsDescriptor(((AppContextFlagSupplier) this.settingsProvider).resolve().allowedPackages.contains("DATA_CLASS_MESSAGES"));
    return ExportTaskFactory.createDefaultExportTask(exportTaskFactory, descriptor, new SwitchSupplier(sourceServiceConnectionFactory, 6));
  }
}
