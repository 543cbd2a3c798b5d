/*
 * Holds one exporter or exporter source per ResourceType and assembles them into a map each time
 * buildExporters is called. Most values are injected exporters that go into the map unchanged.
 * Passwords, photos and recordings are wrapped at build time from stored configuration, flags and
 * repositories. The constructor also prepares two objects bound back to this instance: lazyClient,
 * over a DelegatingSupplier, and a SystemAppFileExporter that every later build reuses for
 * recordings. All fields are final and set once, so repeated builds see the same inputs and differ
 * only in the objects created during the build.
 */
package unnamed;

import java.util.Map;

public final class ResourceExporterMap implements ExporterMapSource {
    public final SourceClientFactory sourceClientFactory;
    private final HomescreenExporter homescreenExporter;
    private final ResourceExporter messagesExporter;
    private final ResourceExporter conversationsExporter;
    private final ResourceExporter participantsExporter;
    private final ResourceExporter attachmentsExporter;
    private final AlarmsExporter alarmsExporter;
    private final PasswordsConfig passwordsConfig;
    private final PasswordsDependency passwordsDependency;
    private final AccessibilityExporter accessibilityExporter;
    private final AccountsExporter accountsExporter;
    private final AppsExporter appsExporter;
    private final CalendarsExporter calendarsExporter;
    private final CalendarEventsExporter calendarEventsExporter;
    private final CallLogsExporter callLogsExporter;
    private final ContactsExporter contactsExporter;
    private final ContactPhotosExporter contactPhotosExporter;
    private final FilesExporter filesExporter;
    private final MusicPlaylistsExporter musicPlaylistsExporter;
    private final MusicTracksExporter musicTracksExporter;
    private final AppListRepository photosRepository;
    private final ResourceExporter notesExporter;
    private final ResourceExporter notesAttachmentsExporter;
    private final AppListRepository recordingsRepository;
    private final WallpapersExporter wallpapersExporter;
    private final WifiCredentialsExporter wifiCredentialsExporter;
    private final EventRecorder eventRecorder;
    /**
     * Narrowed to int and passed to the SystemAppFileExporter built in the constructor. It is not
     * read again after construction.
     */
    private final long maxBatchSize;
    /**
     * Read on every build to decide whether the photos repository gets a SwitchSupplier or null.
     */
    private final boolean photosEnabled;
    /**
     * Only forwarded to the SystemAppFileExporter constructor.
     */
    private final boolean metricsEnabled;
    /**
     * Forwarded to each PasswordsExporter created by buildExporters.
     */
    private final boolean passwordsEnabled;
    /**
     * Created in the constructor around a DelegatingSupplier that holds this instance.
     */
    public final skc lazyClient;
    /**
     * Built once and shared by every map that buildExporters returns, through the recordings
     * adapter.
     */
    private final SystemAppFileExporter systemAppFileExporter;

    /**
     * Arguments are positional, and the three trailing booleans share a type, so swapping
     * photosEnabled, metricsEnabled and passwordsEnabled still compiles but changes which
     * exporters are switched. Only the four arguments checked below fail fast on null. Every other
     * argument is stored as given and surfaces only when it is used.
     */
    public ResourceExporterMap(SourceClientFactory sourceClientFactory, HomescreenExporter homescreenExporter, ResourceExporter messagesExporter, ResourceExporter conversationsExporter, ResourceExporter participantsExporter, ResourceExporter attachmentsExporter, AlarmsExporter alarmsExporter, PasswordsConfig passwordsConfig, PasswordsDependency passwordsDependency, AccessibilityExporter accessibilityExporter, AccountsExporter accountsExporter, AppsExporter appsExporter, CalendarsExporter calendarsExporter, CalendarEventsExporter calendarEventsExporter, CallLogsExporter callLogsExporter, ContactsExporter contactsExporter, ContactPhotosExporter contactPhotosExporter, FilesExporter filesExporter, MusicPlaylistsExporter musicPlaylistsExporter, MusicTracksExporter musicTracksExporter, AppListRepository photosRepository, ResourceExporter notesExporter, ResourceExporter notesAttachmentsExporter, AppListRepository recordingsRepository, WallpapersExporter wallpapersExporter, WifiCredentialsExporter wifiCredentialsExporter, EventRecorder eventRecorder, ApiClientHolder clientHolder, long maxBatchSize, boolean photosEnabled, boolean metricsEnabled, boolean passwordsEnabled) {
        // getClass() on a null receiver throws NullPointerException, so a null repository,
        // recorder or client holder is rejected before any field is assigned.
        photosRepository.getClass();
        recordingsRepository.getClass();
        eventRecorder.getClass();
        clientHolder.getClass();
        this.sourceClientFactory = sourceClientFactory;
        this.homescreenExporter = homescreenExporter;
        this.messagesExporter = messagesExporter;
        this.conversationsExporter = conversationsExporter;
        this.participantsExporter = participantsExporter;
        this.attachmentsExporter = attachmentsExporter;
        this.alarmsExporter = alarmsExporter;
        this.passwordsConfig = passwordsConfig;
        this.passwordsDependency = passwordsDependency;
        this.accessibilityExporter = accessibilityExporter;
        this.accountsExporter = accountsExporter;
        this.appsExporter = appsExporter;
        this.calendarsExporter = calendarsExporter;
        this.calendarEventsExporter = calendarEventsExporter;
        this.callLogsExporter = callLogsExporter;
        this.contactsExporter = contactsExporter;
        this.contactPhotosExporter = contactPhotosExporter;
        this.filesExporter = filesExporter;
        this.musicPlaylistsExporter = musicPlaylistsExporter;
        this.musicTracksExporter = musicTracksExporter;
        this.photosRepository = photosRepository;
        this.notesExporter = notesExporter;
        this.notesAttachmentsExporter = notesAttachmentsExporter;
        this.recordingsRepository = recordingsRepository;
        this.wallpapersExporter = wallpapersExporter;
        this.wifiCredentialsExporter = wifiCredentialsExporter;
        this.eventRecorder = eventRecorder;
        this.maxBatchSize = maxBatchSize;
        this.photosEnabled = photosEnabled;
        this.metricsEnabled = metricsEnabled;
        this.passwordsEnabled = passwordsEnabled;
        // The supplier captures this. It is created after every injected field is assigned, so
        // anything it reads already holds its final value, except systemAppFileExporter, which is
        // assigned at the end of the constructor.
        DelegatingSupplier delegatingSupplier = new DelegatingSupplier(this, 15);
        lazyClient = new skk(delegatingSupplier);
        Object logger = SystemAppFileExporter.LOGGER;
        AssetSearch assetSearch = AssetSearch.DEFAULT_INSTANCE;
        // The AssetSearch message class is resolved and null-checked before it is handed to the
        // SystemAppFileExporter as its message type.
        MessageTypeRef messageClass = qej.K(AssetSearch.class);
        messageClass.getClass();
        // A second DelegatingSupplier bound to this, with constant 16 instead of the 15 used for
        // lazyClient. It is handed to the SystemAppFileExporter.
        DelegatingSupplier delegatingSupplier2 = new DelegatingSupplier(this, 16);
        DataCopyDisplayFunction dataCopyDisplayFunction = new DataCopyDisplayFunction(4);
        // The (int) cast keeps only the low 32 bits of maxBatchSize, so the value must fit in an
        // int: 4294967297L would arrive as 1. metricsEnabled and eventRecorder are also passed in
        // here, so this exporter records events on the same recorder as the rest of the object.
        systemAppFileExporter = new SystemAppFileExporter(25, messageClass, (int) maxBatchSize, delegatingSupplier2, dataCopyDisplayFunction, null, null, null, metricsEnabled, false, eventRecorder);
    }

    /**
     * Each call returns a map with 24 ResourceType keys, each put exactly once. Injected exporters
     * are the same objects on every call. The passwords exporter, the photos exporter and the
     * recordings adapter are created anew each time, but the recordings adapter always wraps the
     * one constructor-built SystemAppFileExporter.
     */
    @Override
    public final Map buildExporters() {
        ResourceExporterMap resourceExporterMap = this;
        smd builder = new smd(8);
        builder.put(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, resourceExporterMap.accessibilityExporter);
        builder.put(ResourceType.RESOURCE_TYPE_ACCOUNTS, resourceExporterMap.accountsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_ALARMS, resourceExporterMap.alarmsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_APPS, resourceExporterMap.appsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_CALENDARS, resourceExporterMap.calendarsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, resourceExporterMap.calendarEventsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_CALL_LOGS, resourceExporterMap.callLogsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_CONTACTS, resourceExporterMap.contactsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS, resourceExporterMap.contactPhotosExporter);
        builder.put(ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS, resourceExporterMap.filesExporter);
        builder.put(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT, resourceExporterMap.homescreenExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES, resourceExporterMap.messagesExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS, resourceExporterMap.attachmentsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS, resourceExporterMap.conversationsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS, resourceExporterMap.participantsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS, resourceExporterMap.musicPlaylistsExporter);
        builder.put(ResourceType.RESOURCE_TYPE_MUSIC_TRACKS, resourceExporterMap.musicTracksExporter);
        builder.put(ResourceType.RESOURCE_TYPE_NOTES, resourceExporterMap.notesExporter);
        builder.put(ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS, resourceExporterMap.notesAttachmentsExporter);
        PasswordsConfig passwordsConfig1 = resourceExporterMap.passwordsConfig;
        PasswordsDependency passwordsDependency1 = resourceExporterMap.passwordsDependency;
        boolean passwordsEnabled1 = resourceExporterMap.passwordsEnabled;
        // The PasswordsExporter receives null as its first argument here. ExporterMapLoader's
        // system path passes a DirectExporter in that position instead.
        builder.put(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, new PasswordsExporter(null, passwordsConfig1, passwordsDependency1, passwordsEnabled1));
        boolean photosEnabled1 = resourceExporterMap.photosEnabled;
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS;
        // With photosEnabled false the repository receives null instead of a SwitchSupplier, so
        // buildExporter has to accept null. The map still gets a photos entry either way.
        SwitchSupplier switchSupplier = photosEnabled1 ? new SwitchSupplier(resourceExporterMap, 13) : null;
        MediaExporter exporter = resourceExporterMap.photosRepository.buildExporter(switchSupplier);
        builder.put(resourceType, exporter);
        AppListRepository recordings1 = resourceExporterMap.recordingsRepository;
        SystemAppFileExporter systemAppFileExporter1 = resourceExporterMap.systemAppFileExporter;
        // Recordings are adapted by the recordings repository around the single
        // SystemAppFileExporter shared by all builds.
        AppListRepositoryToExporterAdapter exporterAdapter = recordings1.toExporter(systemAppFileExporter1);
        builder.put(ResourceType.RESOURCE_TYPE_RECORDINGS, exporterAdapter);
        WallpapersExporter wallpapers1 = resourceExporterMap.wallpapersExporter;
        builder.put(ResourceType.RESOURCE_TYPE_WALLPAPERS, wallpapers1);
        WifiCredentialsExporter wifi1 = resourceExporterMap.wifiCredentialsExporter;
        builder.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifi1);
        return builder.e();
    }
}
