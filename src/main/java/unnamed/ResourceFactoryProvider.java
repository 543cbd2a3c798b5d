package unnamed;

/**
 * Assembles a ResourceProvider from injected providers. Each one is cast to the concrete provider
 * type it must be. The field names do not track what each provider yields; the cast and the
 * local's type are what count.
 */
public final class ResourceFactoryProvider implements DaggerFactory {

    private final rpu contextProvider;
    private final rpu sessionFactory;
    private final rpu preferencesProvider;
    private final rpu messagesProvider;
    private final rpu conversationsProvider;
    private final rpu participantsProvider;
    private final rpu attachmentsProvider;
    private final rpu alarmsProvider;
    private final rpu calendarsProvider;
    private final rpu callLogsProvider;
    private final rpu accessibilityProvider;
    private final rpu accountsProvider;
    private final rpu appsProvider;
    private final rpu contactsProvider;
    private final rpu photosProvider;
    private final rpu filesProvider;
    private final rpu playlistsProvider;
    private final rpu tracksProvider;
    private final rpu notesProvider;
    private final rpu wallpapersProvider;
    private final rpu wifiProvider;
    private final rpu recordingsProvider;
    private final rpu passwordsProvider;
    private final rpu sharedPreferencesProvider;
    private final rpu clockProvider;
    private final rpu timeZoneProvider;
    private final rpu restoreModeProvider;
    private final rpu userProvider;
    private final rpu startTimeProvider;
    private final rpu includePhotosProvider;
    private final rpu includeRecordingsProvider;
    private final rpu includePasswordsProvider;
    private final rpu includeWallpapersProvider;

    public ResourceFactoryProvider(rpu contextProvider, rpu sessionFactory,
            rpu preferencesProvider, rpu messagesProvider,
            rpu conversationsProvider, rpu participantsProvider,
            rpu attachmentsProvider, rpu alarmsProvider,
            rpu calendarsProvider, rpu callLogsProvider,
            rpu accessibilityProvider, rpu accountsProvider,
            rpu appsProvider, rpu contactsProvider,
            rpu photosProvider, rpu filesProvider,
            rpu playlistsProvider, rpu tracksProvider,
            rpu notesProvider, rpu wallpapersProvider,
            rpu wifiProvider, rpu recordingsProvider,
            rpu passwordsProvider, rpu sharedPreferencesProvider,
            rpu clockProvider, rpu timeZoneProvider,
            rpu restoreModeProvider, rpu userProvider,
            rpu startTimeProvider, rpu includePhotosProvider,
            rpu includeRecordingsProvider, rpu includePasswordsProvider,
            rpu includeWallpapersProvider) {
        this.contextProvider = contextProvider;
        this.sessionFactory = sessionFactory;
        this.preferencesProvider = preferencesProvider;
        this.messagesProvider = messagesProvider;
        this.conversationsProvider = conversationsProvider;
        this.participantsProvider = participantsProvider;
        this.attachmentsProvider = attachmentsProvider;
        this.alarmsProvider = alarmsProvider;
        this.calendarsProvider = calendarsProvider;
        this.callLogsProvider = callLogsProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.accountsProvider = accountsProvider;
        this.appsProvider = appsProvider;
        this.contactsProvider = contactsProvider;
        this.photosProvider = photosProvider;
        this.filesProvider = filesProvider;
        this.playlistsProvider = playlistsProvider;
        this.tracksProvider = tracksProvider;
        this.notesProvider = notesProvider;
        this.wallpapersProvider = wallpapersProvider;
        this.wifiProvider = wifiProvider;
        this.recordingsProvider = recordingsProvider;
        this.passwordsProvider = passwordsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.clockProvider = clockProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.restoreModeProvider = restoreModeProvider;
        this.userProvider = userProvider;
        this.startTimeProvider = startTimeProvider;
        this.includePhotosProvider = includePhotosProvider;
        this.includeRecordingsProvider = includeRecordingsProvider;
        this.includePasswordsProvider = includePasswordsProvider;
        this.includeWallpapersProvider = includeWallpapersProvider;
    }

    @Override
    public final Object a() {
        ((rpc) contextProvider).a();
        SourceServiceConnectionFactory session = ((SourceServiceConnectionFactoryProvider) sessionFactory).get();
        LauncherExporter homeScreen = ((MediaExporterProvider) preferencesProvider).a();
        ExportStep messages = ((DispatchingTaskProvider) messagesProvider).createTask();
        ExportStep conversations = ((DispatchingTaskProvider) conversationsProvider).createTask();
        ExportStep participants = ((DispatchingTaskProvider) participantsProvider).createTask();
        ExportStep attachments = ((MessageSyncDeltaProvider) attachmentsProvider).get();
        AlarmsExporter alarms = ((BackupRootNodeProviderWithFlags) alarmsProvider).get();
        CredManCredentialsExporter creds = ((ContactRestorerProvider) calendarsProvider).get();
        GoogleAccountPasskeysExporter passkeys = ((ContactSyncHelperProvider) callLogsProvider).get();
        SettingsExporter settings = ((SettingsExporterProvider) accessibilityProvider).a();
        AccountsExporter accounts = ((AccountsExporterProvider) accountsProvider).get();
        InstalledAppsExporter apps = ((InstalledAppsExporterFactory) appsProvider).a();
        CalendarsExporter calendars = ((ClockProviderFactory) contactsProvider).get();
        CalendarEventsExporter calendarEvents = ((CalendarExporterFactory) photosProvider).get();
        CallLogsExporter callLogs = ((CallLogSyncTaskProvider) filesProvider).get();
        ContactsExporter contacts = ((ExportConfigProvider) playlistsProvider).get();
        ContactPhotosExporter photos = ((PhotoSyncerFactory) tracksProvider).get();
        FoldersExporter files = ((FoldersExporterFactory) notesProvider).a();
        // Music playlists always get a new UnsupportedBackupHandler, with no provider involved.
        UnsupportedBackupHandler playlists = new UnsupportedBackupHandler();
        // Read as a plain field, not invoked. The stored object must be a ContactsIdMapper or the
        // cast below throws.
        Object tracksParam = ((SingleInstanceFactory) wifiProvider).a;
        MusicExporter wallpapers = ((MusicExporterProvider) wallpapersProvider).get();
        ContactsIdMapper tracksMapped = (ContactsIdMapper) tracksParam;
        // Also read directly, and it must be an OsMigrationConfig.
        Object recParam = ((SingleInstanceFactory) sharedPreferencesProvider).a;
        ExportStep recordings = ((DispatchingTaskProvider) recordingsProvider).createTask();
        ExportStep passwords = ((DispatchingTaskProvider) passwordsProvider).createTask();
        OsMigrationConfig recProvider = (OsMigrationConfig) recParam;
        WallpapersExporter notes = ((WallpapersExporterFactory) clockProvider).a();
        WifiExporter wifi = ((WifiRestoreFactory) timeZoneProvider).get();
        EventLogger3 mode = (EventLogger3) restoreModeProvider.a();
        CollectionUtils collections = (CollectionUtils) userProvider.a();
        // These flag values are resolved once for each ResourceProvider built, not per export.
        long startTime = ((LongFlagSupplier) startTimeProvider).resolve();
        boolean photosFlag = ((SettingsResolver) includePhotosProvider).resolve();
        boolean recorderFlag = ((StatusResolver) includeRecordingsProvider).evaluateStatus();
        boolean passFlag = ((SettingsResolver) includePasswordsProvider).resolve();
        boolean wallFlag = ((SettingsResolver) includeWallpapersProvider).resolve();

        // Arguments are positional. The MusicExporter fills musicTracks, the ContactsIdMapper
        // fills photosAndVideos, the next two ExportSteps fill notes and noteAttachments, and the
        // WallpapersExporter fills wallpapers. Swapping same-typed ExportStep or boolean arguments
        // would still compile.
        return new ResourceProvider(
                session, homeScreen, messages, conversations, participants, attachments,
                alarms, creds, passkeys, settings, accounts, apps, calendars,
                calendarEvents, callLogs, contacts, photos, files, playlists,
                wallpapers, tracksMapped, recordings, passwords, recProvider,
                notes, wifi, mode, collections, startTime, photosFlag, recorderFlag,
                passFlag, wallFlag
        );
    }
}
