/*
 * Resolves every exporter input from its provider and combines the results into a new
 * ResourceExporterMap each time a() is called. Every field is a provider. a() casts each one to
 * its concrete provider type, reads the values in a fixed sequence, and passes them positionally
 * to the 32-argument ResourceExporterMap constructor. Nothing is cached, so repeated calls yield
 * distinct maps built from whatever the providers return at that moment. The music playlists
 * exporter is the one value created directly here rather than taken from a provider.
 */
package unnamed;

public final class ResourceMapFactory implements Provider {
    /**
     * Its value is requested and discarded in a(), so it contributes nothing to the resulting map.
     */
    private final FactoryInputProvider contextProvider;
    private final FactoryInputProvider sourceServiceProvider;
    private final FactoryInputProvider homescreenProvider;
    private final FactoryInputProvider messagesProvider;
    private final FactoryInputProvider conversationsProvider;
    private final FactoryInputProvider participantsProvider;
    private final FactoryInputProvider attachmentsProvider;
    private final FactoryInputProvider alarmsProvider;
    private final FactoryInputProvider passwordsProvider;
    private final FactoryInputProvider passwordsDependencyProvider;
    private final FactoryInputProvider accessibilityProvider;
    private final FactoryInputProvider accountsProvider;
    private final FactoryInputProvider appsProvider;
    private final FactoryInputProvider calendarsProvider;
    private final FactoryInputProvider calendarEventsProvider;
    private final FactoryInputProvider callLogsProvider;
    private final FactoryInputProvider contactsProvider;
    private final FactoryInputProvider contactPhotosProvider;
    private final FactoryInputProvider filesProvider;
    private final FactoryInputProvider musicTracksProvider;
    /**
     * This provider and recordingsRepositoryProvider are cast to qzz and read through a field
     * instead of a provider call, then cast to AppListRepository.
     */
    private final FactoryInputProvider photosRepositoryProvider;
    private final FactoryInputProvider notesProvider;
    private final FactoryInputProvider notesAttachmentsProvider;
    private final FactoryInputProvider recordingsRepositoryProvider;
    private final FactoryInputProvider wallpapersProvider;
    private final FactoryInputProvider wifiCredentialsProvider;
    private final FactoryInputProvider eventRecorderProvider;
    private final FactoryInputProvider clientHolderProvider;
    /**
     * Must be a RestoreLongSupplier. Its long becomes maxBatchSize, which ResourceExporterMap
     * later narrows to int.
     */
    private final FactoryInputProvider maxBatchSizeProvider;
    /**
     * The three flag providers use two supplier types: photos and passwords must be
     * BooleanSettingSupplier, and metrics must be BooleanFlagSupplier.
     */
    private final FactoryInputProvider photosEnabledProvider;
    private final FactoryInputProvider metricsEnabledProvider;
    private final FactoryInputProvider passwordsEnabledProvider;

    /**
     * Only stores providers, so nothing is queried before a(). Every parameter shares the type
     * FactoryInputProvider, so a swapped argument compiles and shows up later as a ClassCastException or a silently
     * wrong value.
     */
    public ResourceMapFactory(FactoryInputProvider contextProvider, FactoryInputProvider sourceServiceProvider, FactoryInputProvider homescreenProvider, FactoryInputProvider messagesProvider, FactoryInputProvider conversationsProvider, FactoryInputProvider participantsProvider, FactoryInputProvider attachmentsProvider, FactoryInputProvider alarmsProvider, FactoryInputProvider passwordsProvider, FactoryInputProvider passwordsDependencyProvider, FactoryInputProvider accessibilityProvider, FactoryInputProvider accountsProvider, FactoryInputProvider appsProvider, FactoryInputProvider calendarsProvider, FactoryInputProvider calendarEventsProvider, FactoryInputProvider callLogsProvider, FactoryInputProvider contactsProvider, FactoryInputProvider contactPhotosProvider, FactoryInputProvider filesProvider, FactoryInputProvider musicTracksProvider, FactoryInputProvider photosRepositoryProvider, FactoryInputProvider notesProvider, FactoryInputProvider notesAttachmentsProvider, FactoryInputProvider recordingsRepositoryProvider, FactoryInputProvider wallpapersProvider, FactoryInputProvider wifiCredentialsProvider, FactoryInputProvider eventRecorderProvider, FactoryInputProvider clientHolderProvider, FactoryInputProvider maxBatchSizeProvider, FactoryInputProvider photosEnabledProvider, FactoryInputProvider metricsEnabledProvider, FactoryInputProvider passwordsEnabledProvider) {
        this.contextProvider = contextProvider;
        this.sourceServiceProvider = sourceServiceProvider;
        this.homescreenProvider = homescreenProvider;
        this.messagesProvider = messagesProvider;
        this.conversationsProvider = conversationsProvider;
        this.participantsProvider = participantsProvider;
        this.attachmentsProvider = attachmentsProvider;
        this.alarmsProvider = alarmsProvider;
        this.passwordsProvider = passwordsProvider;
        this.passwordsDependencyProvider = passwordsDependencyProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.accountsProvider = accountsProvider;
        this.appsProvider = appsProvider;
        this.calendarsProvider = calendarsProvider;
        this.calendarEventsProvider = calendarEventsProvider;
        this.callLogsProvider = callLogsProvider;
        this.contactsProvider = contactsProvider;
        this.contactPhotosProvider = contactPhotosProvider;
        this.filesProvider = filesProvider;
        this.musicTracksProvider = musicTracksProvider;
        this.photosRepositoryProvider = photosRepositoryProvider;
        this.notesProvider = notesProvider;
        this.notesAttachmentsProvider = notesAttachmentsProvider;
        this.recordingsRepositoryProvider = recordingsRepositoryProvider;
        this.wallpapersProvider = wallpapersProvider;
        this.wifiCredentialsProvider = wifiCredentialsProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.clientHolderProvider = clientHolderProvider;
        this.maxBatchSizeProvider = maxBatchSizeProvider;
        this.photosEnabledProvider = photosEnabledProvider;
        this.metricsEnabledProvider = metricsEnabledProvider;
        this.passwordsEnabledProvider = passwordsEnabledProvider;
    }

    /**
     * A provider that is not of the expected concrete class throws ClassCastException at its cast,
     * before any map is built. Null values fail fast only for the four arguments that the
     * ResourceExporterMap constructor null-checks.
     */
    @Override
    public final Object a() {
        ((qzl) this.contextProvider).a();
        SourceServiceClientFactory sourceClientFactory = ((SourceServiceClientFactoryProvider) this.sourceServiceProvider).a();
        HomescreenExporter homescreenExporter = ((HomescreenExporterProvider) this.homescreenProvider).a();
        // Messages, conversations, participants, notes and notes attachments all come through
        // ResourceExporterProvider.provideExporter, so those five providers must be instances of
        // that one type.
        ResourceExporter messagesExporter = ((ResourceExporterProvider) this.messagesProvider).provideExporter();
        ResourceExporter conversationsExporter = ((ResourceExporterProvider) this.conversationsProvider).provideExporter();
        ResourceExporter participantsExporter = ((ResourceExporterProvider) this.participantsProvider).provideExporter();
        // Attachments use a separate AttachmentsExporterProvider even though the result is held as
        // a plain ResourceExporter.
        ResourceExporter attachmentsExporter = ((AttachmentsExporterProvider) this.attachmentsProvider).a();
        AlarmsExporter alarmsExporter = ((AlarmsExporterProvider) this.alarmsProvider).a();
        // The passwords config and dependency are only stored here. ResourceExporterMap combines
        // them with passwordsEnabled into a PasswordsExporter on each build.
        PasswordsConfig passwordsConfig = ((PasswordsConfigProvider) this.passwordsProvider).a();
        PasswordsDependency passwordsDependency = ((PasswordsDependencyProvider) this.passwordsDependencyProvider).a();
        AccessibilityExporter accessibilityExporter = ((AccessibilityExporterProvider) this.accessibilityProvider).a();
        AccountsExporter accountsExporter = ((AccountsExporterProvider) this.accountsProvider).a();
        AppsExporter appsExporter = ((AppsExporterProvider) this.appsProvider).a();
        CalendarsExporter calendarsExporter = ((CalendarsExporterProvider) this.calendarsProvider).a();
        CalendarEventsExporter calendarEventsExporter = ((CalendarEventsExporterProvider) this.calendarEventsProvider).a();
        CallLogsExporter callLogsExporter = ((CallLogsExporterProvider) this.callLogsProvider).a();
        ContactsExporter contactsExporter = ((ContactsExporterProvider) this.contactsProvider).a();
        ContactPhotosExporter contactPhotosExporter = ((ContactPhotosExporterProvider) this.contactPhotosProvider).a();
        FilesExporter filesExporter = ((FilesExporterProvider) this.filesProvider).a();
        // Created directly with no inputs, so every call to a() gets its own playlists exporter.
        MusicPlaylistsExporter musicPlaylistsExporter = new MusicPlaylistsExporter();
        Object photosInstance = ((qzz) this.photosRepositoryProvider).a;
        MusicTracksExporter musicTracksExporter = ((MusicTracksExporterProvider) this.musicTracksProvider).a();
        AppListRepository photosRepository = (AppListRepository) photosInstance;
        Object recordingsInstance = ((qzz) this.recordingsRepositoryProvider).a;
        ResourceExporter notesExporter = ((ResourceExporterProvider) this.notesProvider).provideExporter();
        ResourceExporter notesAttachmentsExporter = ((ResourceExporterProvider) this.notesAttachmentsProvider).provideExporter();
        AppListRepository recordingsRepository = (AppListRepository) recordingsInstance;
        WallpapersExporter wallpapersExporter = ((WallpapersExporterProvider) this.wallpapersProvider).a();
        WifiCredentialsExporter wifiCredentialsExporter = ((WifiCredentialsExporterProvider) this.wifiCredentialsProvider).a();
        // These two providers are called through the FactoryInputProvider type itself and cast afterwards, so a
        // wrong value type surfaces as ClassCastException at the cast.
        EventRecorder recorder = (EventRecorder) this.eventRecorderProvider.a();
        ApiClientHolder clientHolder = (ApiClientHolder) this.clientHolderProvider.a();
        // Local names differ from the constructor's: size becomes maxBatchSize, enabled becomes
        // photosEnabled, supported becomes metricsEnabled, and passwords becomes passwordsEnabled.
        long size = ((RestoreLongSupplier) this.maxBatchSizeProvider).readLong();
        boolean enabled = ((BooleanSettingSupplier) this.photosEnabledProvider).loadBoolean();
        boolean supported = ((BooleanFlagSupplier) this.metricsEnabledProvider).loadBoolean();
        boolean passwords = ((BooleanSettingSupplier) this.passwordsEnabledProvider).loadBoolean();
        // Argument order must match ResourceExporterMap's parameter list exactly. For instance,
        // musicPlaylistsExporter sits between filesExporter and musicTracksExporter, and
        // clientHolder sits between recorder and size.
        return new ResourceExporterMap(sourceClientFactory, homescreenExporter, messagesExporter, conversationsExporter, participantsExporter, attachmentsExporter, alarmsExporter, passwordsConfig, passwordsDependency, accessibilityExporter, accountsExporter, appsExporter, calendarsExporter, calendarEventsExporter, callLogsExporter, contactsExporter, contactPhotosExporter, filesExporter, musicPlaylistsExporter, musicTracksExporter, photosRepository, notesExporter, notesAttachmentsExporter, recordingsRepository, wallpapersExporter, wifiCredentialsExporter, recorder, clientHolder, size, enabled, supported, passwords);
    }
}
