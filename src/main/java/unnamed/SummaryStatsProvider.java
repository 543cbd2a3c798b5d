/*
 * Builds one of three proto import tasks, selected by caseId, through the export task factory's
 * createProtoTask and a target connection factory wrapped in a SwitchSupplier. get forwards every
 * case to createSummary, so only createSummary's branches decide the result. Case 0 imports
 * messages, case 1 imports conversations, and any other value imports participants.
 */
package unnamed;

public final class SummaryStatsProvider implements Provider {
  private final int caseId;
  private final Provider2 sourceProvider;
  private final Provider2 executorProvider;

  public SummaryStatsProvider(Provider2 provider, Provider2 provider12, int i) {
    caseId = i;
    sourceProvider = provider;
    executorProvider = provider12;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0:
        return createSummary();
      case 1:
        return createSummary();
      default:
        return createSummary();
    }
  }

  public final ProtoImporter createSummary() {
    int i = this.caseId;
    if (i == 0) {
      TargetServiceClientFactory targetConnectionFactory = ((TargetServiceClientFactoryProvider) sourceProvider).get();
      ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) executorProvider).get();
      SystemAppApiProtoDataConfig descriptor = MigrationDataUtil.messagesDescriptor();
      // The integer given to SwitchSupplier differs by data kind: 3 for messages, 4 for
      // conversations and 10 for participants.
      SwitchSupplier supplier = new SwitchSupplier(targetConnectionFactory, 3);
      SystemAppProtoImporter importer = exportTaskFactory.createProtoTask(descriptor, supplier);
      return importer;
    } else if (i != 1) {
      TargetServiceClientFactory targetConnectionFactory = ((TargetServiceClientFactoryProvider) sourceProvider).get();
      ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) executorProvider).get();
      SystemAppApiProtoDataConfig descriptor = MigrationDataUtil.participantsDescriptor();
      SwitchSupplier supplier = new SwitchSupplier(targetConnectionFactory, 10);
      SystemAppProtoImporter importer = exportTaskFactory.createProtoTask(descriptor, supplier);
      return importer;
    } else {
      TargetServiceClientFactory targetConnectionFactory = ((TargetServiceClientFactoryProvider) sourceProvider).get();
      ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) executorProvider).get();
      SystemAppApiProtoDataConfig descriptor = MigrationDataUtil.conversationsDescriptor();
      SwitchSupplier supplier = new SwitchSupplier(targetConnectionFactory, 4);
      SystemAppProtoImporter importer = exportTaskFactory.createProtoTask(descriptor, supplier);
      return importer;
    }
  }
}
