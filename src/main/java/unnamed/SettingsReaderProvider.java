package unnamed;

/** Provides the documents backup opt-in's account reader (DocumentsBackupEnablementUseCaseFactory); an implementer writes one method of the provider circle. */
public interface SettingsReaderProvider extends BaseProvider<SettingsReader> {
}
