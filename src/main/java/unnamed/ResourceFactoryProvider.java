/*
 * Assembles a ResourceProvider, the set of per-resource-type exporters, from 33 injected
 * providers. Each a() call resolves every provider once, casting each Provider2 to the concrete
 * provider class it must be. The results are passed by position to ResourceProvider's constructor.
 * Several field names do not match what the field supplies, so when rewiring, follow the cast
 * types and argument positions in a(), not the names.
 */
package unnamed;

public final class ResourceFactoryProvider implements DaggerFactory {

    private final Provider2 contextProvider;
    /**
     * Supplies the connection factory that becomes ResourceProvider.restoreSession.
     */
    private final Provider2 sessionFactory;
    /**
     * Supplies the home-screen LauncherExporter, not preferences.
     */
    private final Provider2 preferencesProvider;
    private final Provider2 messagesProvider;
    private final Provider2 conversationsProvider;
    private final Provider2 participantsProvider;
    private final Provider2 attachmentsProvider;
    private final Provider2 alarmsProvider;
    private final Provider2 calendarsProvider;
    private final Provider2 callLogsProvider;
    private final Provider2 accessibilityProvider;
    private final Provider2 accountsProvider;
    private final Provider2 appsProvider;
    private final Provider2 contactsProvider;
    private final Provider2 photosProvider;
    private final Provider2 filesProvider;
    private final Provider2 playlistsProvider;
    private final Provider2 tracksProvider;
    private final Provider2 notesProvider;
    private final Provider2 wallpapersProvider;
    private final Provider2 wifiProvider;
    private final Provider2 recordingsProvider;
    private final Provider2 passwordsProvider;
    private final Provider2 sharedPreferencesProvider;
    private final Provider2 clockProvider;
    private final Provider2 timeZoneProvider;
    private final Provider2 restoreModeProvider;
    private final Provider2 userProvider;
    private final Provider2 startTimeProvider;
    private final Provider2 includePhotosProvider;
    private final Provider2 includeRecordingsProvider;
    private final Provider2 includePasswordsProvider;
    private final Provider2 includeWallpapersProvider;

    public ResourceFactoryProvider(Provider2 contextProvider, Provider2 sessionFactory,
            Provider2 preferencesProvider, Provider2 messagesProvider,
            Provider2 conversationsProvider, Provider2 participantsProvider,
            Provider2 attachmentsProvider, Provider2 alarmsProvider,
            Provider2 calendarsProvider, Provider2 callLogsProvider,
            Provider2 accessibilityProvider, Provider2 accountsProvider,
            Provider2 appsProvider, Provider2 contactsProvider,
            Provider2 photosProvider, Provider2 filesProvider,
            Provider2 playlistsProvider, Provider2 tracksProvider,
            Provider2 notesProvider, Provider2 wallpapersProvider,
            Provider2 wifiProvider, Provider2 recordingsProvider,
            Provider2 passwordsProvider, Provider2 sharedPreferencesProvider,
            Provider2 clockProvider, Provider2 timeZoneProvider,
            Provider2 restoreModeProvider, Provider2 userProvider,
            Provider2 startTimeProvider, Provider2 includePhotosProvider,
            Provider2 includeRecordingsProvider, Provider2 includePasswordsProvider,
            Provider2 includeWallpapersProvider) {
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

    /**
     * Builds a new ResourceProvider on every call. A ClassCastException is thrown if any provider
     * is not the concrete type it is cast to below.
     */
    @Override
    public final Object a() {
        ((ApplicationContextModule) contextProvider).a();
        SourceServiceConnectionFactory session = ((SourceServiceConnectionFactoryProvider) sessionFactory).get();
        LauncherExporter homeScreen = ((MediaExporterProvider) preferencesProvider).a();
        // Three separate DispatchingTaskProvider instances each create their own ExportStep, for
        // messages, conversations and participants.
        ExportStep messages = ((DispatchingTaskProvider) messagesProvider).createTask();
        ExportStep conversations = ((DispatchingTaskProvider) conversationsProvider).createTask();
        ExportStep participants = ((DispatchingTaskProvider) participantsProvider).createTask();
        ExportStep attachments = ((MessageSyncDeltaProvider) attachmentsProvider).get();
        AlarmsExporter alarms = ((BackupRootNodeProviderWithFlags) alarmsProvider).get();
        // calendarsProvider and callLogsProvider yield the credential-manager and passkey
        // exporters. ResourceProvider later combines these two into one CredentialsExporter for
        // the passwords entry.
        CredManCredentialsExporter creds = ((ContactRestorerProvider) calendarsProvider).get();
        GoogleAccountPasskeysExporter passkeys = ((ContactSyncHelperProvider) callLogsProvider).get();
        SettingsExporter settings = ((SettingsExporterProvider) accessibilityProvider).a();
        AccountsExporter accounts = ((AccountsExporterProvider) accountsProvider).get();
        InstalledAppsExporter apps = ((InstalledAppsExporterFactory) appsProvider).a();
        // From here the field names and the results differ. contactsProvider builds calendars,
        // photosProvider builds calendar events, filesProvider builds call logs, playlistsProvider
        // builds contacts, tracksProvider builds contact photos and notesProvider builds folders.
        CalendarsExporter calendars = ((ClockProviderFactory) contactsProvider).get();
        CalendarEventsExporter calendarEvents = ((CalendarExporterFactory) photosProvider).get();
        CallLogsExporter callLogs = ((CallLogSyncTaskProvider) filesProvider).get();
        ContactsExporter contacts = ((ExportConfigProvider) playlistsProvider).get();
        ContactPhotosExporter photos = ((PhotoSyncerFactory) tracksProvider).get();
        FoldersExporter files = ((FoldersExporterFactory) notesProvider).a();
        // The playlists slot is not injected: each call creates a new UnsupportedBackupHandler.
        UnsupportedBackupHandler playlists = new UnsupportedBackupHandler();
        // wifiProvider is a SingleInstanceFactory. Its held instance a is read directly, with no
        // call, and cast to the ContactsIdMapper that ResourceProvider uses for photos and videos.
        Object tracksParam = ((SingleInstanceFactory) wifiProvider).a;
        MusicExporter wallpapers = ((MusicExporterProvider) wallpapersProvider).get();
        ContactsIdMapper tracksMapped = (ContactsIdMapper) tracksParam;
        // sharedPreferencesProvider holds, in the same way, the OsMigrationConfig that later
        // creates the recordings import job.
        Object recParam = ((SingleInstanceFactory) sharedPreferencesProvider).a;
        // These two tasks fill ResourceProvider's notes and note-attachments slots, not recordings
        // or passwords.
        ExportStep recordings = ((DispatchingTaskProvider) recordingsProvider).createTask();
        ExportStep passwords = ((DispatchingTaskProvider) passwordsProvider).createTask();
        OsMigrationConfig recProvider = (OsMigrationConfig) recParam;
        // clockProvider builds the wallpapers exporter and timeZoneProvider builds the Wi-Fi
        // exporter.
        WallpapersExporter notes = ((WallpapersExporterFactory) clockProvider).a();
        WifiExporter wifi = ((WifiRestoreFactory) timeZoneProvider).get();
        // Generic Provider2.a() results are cast here. ResourceProvider null-checks mode and
        // collections and throws if either is null.
        EventLogger3 mode = (EventLogger3) restoreModeProvider.a();
        CollectionUtils collections = (CollectionUtils) userProvider.a();
        // ResourceProvider stores this long but narrows it to int for the recordings exporter.
        long startTime = ((LongFlagSupplier) startTimeProvider).resolve();
        boolean photosFlag = ((SettingsResolver) includePhotosProvider).resolve();
        // Unlike the other three flags, the recordings flag comes from evaluateStatus on a
        // StatusResolver.
        boolean recorderFlag = ((StatusResolver) includeRecordingsProvider).evaluateStatus();
        boolean passFlag = ((SettingsResolver) includePasswordsProvider).resolve();
        boolean wallFlag = ((SettingsResolver) includeWallpapersProvider).resolve();

        // Arguments bind by position. For example, the MusicExporter local wallpapers fills
        // musicTracks, and the WallpapersExporter local notes fills wallpapers, so renaming locals
        // never changes the wiring.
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
