/*
 * Assembles a new NotesImporter2 from nine injected providers on each get call. The three flag
 * providers and the flag resolver are cast to concrete types and asked directly for booleans, and
 * the hid repository provider is cast and asked for its BackupConsentManager. The rest are plain
 * get calls whose results are cast. Values reach the constructor in the same order as the fields
 * are declared.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsExportParamsProvider implements Provider<NotesImporter2> {
    private final Provider2 importManagerProvider;
    private final Provider2 firstFlagProvider;
    private final Provider2 secondFlagProvider;
    private final Provider2 thirdFlagProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 hidRepositoryProvider;
    private final Provider2 completionNotifierProvider;
    private final Provider2 scopeProvider;
    private final Provider2 flagResolverProvider;

    public SettingsExportParamsProvider(Provider2 importManagerProvider, Provider2 firstFlagProvider, Provider2 secondFlagProvider, Provider2 thirdFlagProvider, Provider2 eventLoggerProvider, Provider2 hidRepositoryProvider, Provider2 completionNotifierProvider, Provider2 scopeProvider, Provider2 flagResolverProvider) {
        this.importManagerProvider = importManagerProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.thirdFlagProvider = thirdFlagProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.hidRepositoryProvider = hidRepositoryProvider;
        this.completionNotifierProvider = completionNotifierProvider;
        this.scopeProvider = scopeProvider;
        this.flagResolverProvider = flagResolverProvider;
    }

    @Override
    public final NotesImporter2 get() {
        GoogleKeepNotesImportManager httpHandler = (GoogleKeepNotesImportManager)this.importManagerProvider.get();
        // These casts require the injected providers to be exactly these concrete types; any other
        // provider makes get throw ClassCastException.
        boolean backupRepo = ((DeviceBooleanSupplier)this.firstFlagProvider).loadBoolean();
        boolean secondFlag = ((DeviceBooleanSupplier)this.secondFlagProvider).loadBoolean();
        boolean thirdFlag = ((DeviceBooleanSupplier)this.thirdFlagProvider).loadBoolean();
        ApiClient eventLogger = (ApiClient)this.eventLoggerProvider.get();
        BackupConsentManager consentManager = ((HidRepositoryProvider)this.hidRepositoryProvider).get();
        ImportNotifier completionNotifier = (ImportNotifier)this.completionNotifierProvider.get();
        CoroutineScope scope = (CoroutineScope)this.scopeProvider.get();
        boolean resolvedFlag = ((BooleanFlagResolver)this.flagResolverProvider).resolve();
        return new NotesImporter2(httpHandler, backupRepo, secondFlag, thirdFlag, eventLogger, consentManager, completionNotifier, scope, resolvedFlag);
    }
}
