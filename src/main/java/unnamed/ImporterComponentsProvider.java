/*
 * Assembles an ImportersBundle of 25 importers from 27 injected providers. The constructor only
 * stores the providers. All resolution happens in get(), which casts each provider to a concrete
 * type, calls it in a fixed order and passes the results by position to the bundle. One importer,
 * PlaylistImporter, is built directly instead of coming from a provider.
 */
package unnamed;

public final class ImporterComponentsProvider implements Provider {
    /**
     * Field names do not match the types used in get(): for example, wifiProvider is read as a
     * ContactImporterProvider and alarmProvider as a WifiImporterFactory, so go by the casts when
     * rewiring.
     */
    private final Provider2 bootstrapper;
    private final Provider2 booleanSettings;
    private final Provider2 sessionTracker;
    private final Provider2 deviceInfo;
    private final Provider2 accountSettings;
    private final Provider2 sourceProvider;
    private final Provider2 contactsProvider;
    /**
     * The three registry fields are all cast to SummaryStatsProvider, and each yields a separate
     * ProtoImporter through createSummary.
     */
    private final Provider2 primaryRegistry;
    private final Provider2 secondaryRegistry;
    private final Provider2 tertiaryRegistry;
    private final Provider2 calendarProvider;
    private final Provider2 photosProvider;
    private final Provider2 mediaProvider;
    private final Provider2 notesProvider;
    private final Provider2 messagesProvider;
    private final Provider2 callLogProvider;
    private final Provider2 wifiProvider;
    private final Provider2 smsProvider;
    private final Provider2 appsProvider;
    private final Provider2 bookmarksProvider;
    private final Provider2 wallpaperProvider;
    private final Provider2 dictionaryProvider;
    private final Provider2 keyboardProvider;
    private final Provider2 locationProvider;
    private final Provider2 settingsProvider;
    private final Provider2 clockProvider;
    private final Provider2 alarmProvider;

    /**
     * Parameter order decides which provider lands in which field. A swap between two Provider2
     * arguments compiles but fails with ClassCastException in get(), unless the swapped providers
     * share a concrete type.
     */
    public ImporterComponentsProvider(Provider2 bootstrapper, Provider2 booleanSettings, Provider2 sessionTracker, Provider2 deviceInfo,
                                      Provider2 accountSettings, Provider2 sourceProvider, Provider2 contactsProvider, Provider2 primaryRegistry,
                                      Provider2 secondaryRegistry, Provider2 tertiaryRegistry, Provider2 calendarProvider, Provider2 photosProvider,
                                      Provider2 mediaProvider, Provider2 notesProvider, Provider2 messagesProvider, Provider2 callLogProvider,
                                      Provider2 wifiProvider, Provider2 smsProvider, Provider2 appsProvider, Provider2 bookmarksProvider,
                                      Provider2 wallpaperProvider, Provider2 dictionaryProvider, Provider2 keyboardProvider, Provider2 locationProvider,
                                      Provider2 settingsProvider, Provider2 clockProvider, Provider2 alarmProvider) {
        this.bootstrapper = bootstrapper;
        this.booleanSettings = booleanSettings;
        this.sessionTracker = sessionTracker;
        this.deviceInfo = deviceInfo;
        this.accountSettings = accountSettings;
        this.sourceProvider = sourceProvider;
        this.contactsProvider = contactsProvider;
        this.primaryRegistry = primaryRegistry;
        this.secondaryRegistry = secondaryRegistry;
        this.tertiaryRegistry = tertiaryRegistry;
        this.calendarProvider = calendarProvider;
        this.photosProvider = photosProvider;
        this.mediaProvider = mediaProvider;
        this.notesProvider = notesProvider;
        this.messagesProvider = messagesProvider;
        this.callLogProvider = callLogProvider;
        this.wifiProvider = wifiProvider;
        this.smsProvider = smsProvider;
        this.appsProvider = appsProvider;
        this.bookmarksProvider = bookmarksProvider;
        this.wallpaperProvider = wallpaperProvider;
        this.dictionaryProvider = dictionaryProvider;
        this.keyboardProvider = keyboardProvider;
        this.locationProvider = locationProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.alarmProvider = alarmProvider;
    }

    @Override
    public final Object get() {
        ((Bootstrapper) this.bootstrapper).get();
        // The bundle's first argument, an AccountsImporter whose flag is read from the boolean
        // settings provider at this moment.
        AccountsImporter importerInfo = ((BooleanSettingProvider) this.booleanSettings).get();
        ((PhotoImporterProvider) this.sessionTracker).get();
        ((MigrationFlagsProvider) this.deviceInfo).get();
        // From here on, each local is passed to the bundle in the order in which it is declared.
        InstalledAppResultsProvider activeSlot = ((InstalledAppsProvider) this.accountSettings).get();
        VoiceRecordingsImporter maxLen = ((RecordingImporterFactory) this.sourceProvider).get();
        MediaImporter painter = ((MediaImportProvider) this.contactsProvider).get();
        // createSummary is the only call here other than get(); the three results keep the order
        // primary, secondary, tertiary in the bundle.
        ProtoImporter resourceId = ((SummaryStatsProvider) this.primaryRegistry).createSummary();
        ProtoImporter createdAt = ((SummaryStatsProvider) this.secondaryRegistry).createSummary();
        ProtoImporter handler = ((SummaryStatsProvider) this.tertiaryRegistry).createSummary();
        ImportRunner repository = ((MessageSyncProvider) this.calendarProvider).get();
        LauncherImporter components = ((LayoutProcessorFactory) this.photosProvider).get();
        AlarmsImporter backend = ((BackupRootNodeProvider) this.mediaProvider).get();
        CredentialsImporterImpl nodeName = ((CredentialStateFactory) this.notesProvider).get();
        NoteAttachmentsImporter searchActivityClass = ((ImportTaskProvider) this.messagesProvider).get();
        NotesImporter2 shepherd = ((SettingsExportParamsProvider) this.callLogProvider).get();
        ContactImporter calendar = ((ContactImporterProvider) this.wifiProvider).get();
        ContactPhotosImporter provideContactRepository = ((ContactPhotosImporterProvider) this.smsProvider).get();
        SettingsImporter validatorRegistry = ((SettingsImporterFactory) this.appsProvider).get();
        CalendarsImporter sigHelper = ((CalendarsImporterFactory) this.bookmarksProvider).get();
        CalendarMigrator uri = ((CalendarMigratorFactory) this.wallpaperProvider).get();
        CalendarRestorer newRecoveryAgent = ((SyncConfigFactory) this.dictionaryProvider).get();
        CallLogsImporter captureResultLauncher = ((CallLogImporterProvider) this.keyboardProvider).get();
        FoldersImporter imagePicker = ((ImportControllerFactory) this.locationProvider).get();
        // Created with no dependencies, so it is a new instance on every get().
        PlaylistImporter settingsFactory = new PlaylistImporter();
        MusicImporter contractHandler = ((ImportServiceProvider) this.settingsProvider).get();
        WallpapersImporter ignoreFinalizedError = ((WallpapersImporterFactory) this.clockProvider).get();
        // 24 of the provider results plus the PlaylistImporter make up the 25 bundle arguments.
        WifiImporter importerFactory = ((WifiImporterFactory) this.alarmProvider).get();
        // The argument order must match the ImportersBundle constructor. resourceId, createdAt and
        // handler share the type ProtoImporter, so a swap among them compiles silently.
        return new ImportersBundle(importerInfo, activeSlot, maxLen, painter, resourceId, createdAt, handler, repository, components, backend, nodeName, searchActivityClass, shepherd, calendar, provideContactRepository, validatorRegistry, sigHelper, uri, newRecoveryAgent, captureResultLauncher, imagePicker, settingsFactory, contractHandler, ignoreFinalizedError, importerFactory);
    }
}
