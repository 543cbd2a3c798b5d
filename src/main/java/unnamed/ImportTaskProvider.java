/*
 * Factory that builds a new NoteAttachmentsImporter on every a() call from three providers.
 */
package unnamed;

public final class ImportTaskProvider implements DaggerFactory<NoteAttachmentsImporter> {
	private final Provider2 noteManagerProvider;
	private final Provider2 hidRepositoryProvider;
	private final Provider2 eventLoggerProvider;

	public ImportTaskProvider(Provider2 noteManagerProvider, Provider2 hidRepositoryProvider,
						  Provider2 eventLoggerProvider) {
		this.noteManagerProvider = noteManagerProvider;
		this.hidRepositoryProvider = hidRepositoryProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	@Override
	public final NoteAttachmentsImporter a() {
		// hidRepositoryProvider is cast to BackupConsentManagerFactory and called directly. The
		// other two go through the generic a() and are cast on the result, so a wrong type fails
		// only when this runs.
		return new NoteAttachmentsImporter((GoogleKeepNotesImportManager) this.noteManagerProvider.a(), ((BackupConsentManagerFactory) this.hidRepositoryProvider).a(), (ApiClient) this.eventLoggerProvider.a()
		);
	}
}
