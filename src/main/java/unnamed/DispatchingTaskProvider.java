/*
 * Builds one of five export steps, chosen by the caseId fixed at construction, by pairing a
 * MigrationDataUtil descriptor with a SwitchSupplier around the source connection factory. get
 * forwards every case to createTask, so the choice is made only in createTask's switch. Cases 0 to
 * 2 build metadata tasks for messages, conversations and participants. Case 3 builds a default
 * export task for note attachments, and any other value builds one for notes.
 */
package unnamed;

public final class DispatchingTaskProvider implements Provider {
  /**
   * Selects the task kind; any value outside 0 to 3, including a negative one, falls through to
   * the notes task.
   */
  private final int caseId;
  private final Provider2 sourceProvider;
  private final Provider2 executorProvider;

  public DispatchingTaskProvider(Provider2 provider, Provider2 provider12, int i) {
    this.caseId = i;
    sourceProvider = provider;
    executorProvider = provider12;
  }

  @Override
  public final Object get() {
    // Every branch returns createTask(), which switches on the same caseId.
    switch (this.caseId) {
      case 0:
        return createTask();
      case 1:
        return createTask();
      case 2:
        return createTask();
      case 3:
        return createTask();
      default:
        return createTask();
    }
  }

  public final ExportStep createTask() {
    switch (this.caseId) {
      case 0:
        SourceServiceConnectionFactory sourceServiceConnectionFactory = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
        ((ExportTaskFactoryProvider) this.executorProvider).get();
        // Metadata tasks are built through a static factory method from the descriptor and the
        // supplier alone.
        return ExportTaskFactory.createMetadataTask(MigrationDataUtil.messagesDescriptor(), new SwitchSupplier(sourceServiceConnectionFactory, 8));
      case 1:
        SourceServiceConnectionFactory sourceServiceConnectionFactory2 = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
        Provider2 provider = this.executorProvider;
        ((ExportTaskFactoryProvider) provider).get();
        return ExportTaskFactory.createMetadataTask(MigrationDataUtil.conversationsDescriptor(), new SwitchSupplier(sourceServiceConnectionFactory2, 7));
      case 2:
        SourceServiceConnectionFactory sourceServiceConnectionFactory3 = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
        Provider2 provider2 = this.executorProvider;
        ((ExportTaskFactoryProvider) provider2).get();
        return ExportTaskFactory.createMetadataTask(MigrationDataUtil.participantsDescriptor(), new SwitchSupplier(sourceServiceConnectionFactory3, 5));
      case 3:
        SourceServiceConnectionFactory sourceServiceConnectionFactory4 = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
        // Default export tasks also take the ExportTaskFactory instance from executorProvider as
        // their first argument.
        return ExportTaskFactory.createDefaultExportTask(((ExportTaskFactoryProvider) this.executorProvider).get(), MigrationDataUtil.noteAttachmentsDescriptor(), new SwitchSupplier(sourceServiceConnectionFactory4, 12));
      default:
        SourceServiceConnectionFactory sourceServiceConnectionFactory5 = ((SourceServiceConnectionFactoryProvider) this.sourceProvider).get();
        return ExportTaskFactory.createDefaultExportTask(((ExportTaskFactoryProvider) this.executorProvider).get(), MigrationDataUtil.notesDescriptor(), new SwitchSupplier(sourceServiceConnectionFactory5, 11));
    }
  }
}
