/*
 * Holds one exporter per backup resource type and builds the ResourceType-to-exporter map that an
 * export works from. The constructor stores the injected exporters and sets up a lazy client
 * through ResourceSupplier. It also builds the recordings SystemAppFileExporter once, from a
 * default CalendarEvent2 template, the start time and the wallpaper and recordings flags. Each
 * create() call returns a new map with 24 entries. The passwords, photos and recordings entries
 * are new wrapper objects built from stored flags and helpers on every call.
 */
package unnamed;
import kotlin.collections.builders.MapBuilder;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.Map;

public final class ResourceProvider implements ExportersFactory {

    /**
     * Public because ResourceSupplier cases 0 and 2 read it to create clients for fixed package
     * names.
     */
    public final ConnectionFactory restoreSession;
    private final LauncherExporter homeScreenLayout;
    private final ExportStep messages;
    private final ExportStep messageConversations;
    private final ExportStep messageParticipants;
    private final ExportStep messageAttachments;
    private final AlarmsExporter alarms;
    private final CredManCredentialsExporter passwords;
    private final GoogleAccountPasskeysExporter passwordsConfig;
    private final SettingsExporter accessibilitySettings;
    private final AccountsExporter accounts;
    private final InstalledAppsExporter apps;
    private final CalendarsExporter calendars;
    private final CalendarEventsExporter calendarEvents;
    private final CallLogsExporter callLogs;
    private final ContactsExporter contacts;
    private final ContactPhotosExporter contactPhotos;
    private final FoldersExporter filesAndFolders;
    private final UnsupportedBackupHandler musicPlaylists;
    private final MusicExporter musicTracks;
    /**
     * Not put in the map as is: create() asks it for a new coordinator on each call.
     */
    private final ContactsIdMapper photosAndVideos;
    private final ExportStep notes;
    private final ExportStep noteAttachments;
    /**
     * Creates the recordings import job in create(), wrapping the prebuilt recordings exporter.
     */
    private final OsMigrationConfig recordingsProvider;
    private final WallpapersExporter wallpapers;
    private final WifiExporter wifiCredentials;
    private final EventLogger3 restoreMode;
    /**
     * Kept as a long here but narrowed to int for the recordings exporter.
     */
    private final long restoreStartTime;
    private final boolean includePhotos;
    private final boolean includeRecordingsFlag;
    private final boolean includePasswords;
    private final boolean includeWallpapers;
    /**
     * Holds the client from ResourceSupplier case 0. Nothing is created until its value is first
     * read, which happens after construction has finished.
     */
    public final Lazy resourceMap;
    /**
     * Built once in the constructor and shared by every map that create() returns.
     */
    private final SystemAppFileExporter recordings;

    public ResourceProvider(ConnectionFactory restoreSession, LauncherExporter homeScreenLayout,
            ExportStep messages, ExportStep messageConversations, ExportStep messageParticipants,
            ExportStep messageAttachments, AlarmsExporter alarms, CredManCredentialsExporter passwords,
            GoogleAccountPasskeysExporter passwordsConfig, SettingsExporter accessibilitySettings,
            AccountsExporter accounts, InstalledAppsExporter apps, CalendarsExporter calendars,
            CalendarEventsExporter calendarEvents, CallLogsExporter callLogs, ContactsExporter contacts,
            ContactPhotosExporter contactPhotos, FoldersExporter filesAndFolders, UnsupportedBackupHandler musicPlaylists,
            MusicExporter musicTracks, ContactsIdMapper photosAndVideos, ExportStep notes,
            ExportStep noteAttachments, OsMigrationConfig recordingsProvider,
            WallpapersExporter wallpapers, WifiExporter wifiCredentials,
            EventLogger3 restoreMode, CollectionUtils collectionUtils, long restoreStartTime,
            boolean includePhotos, boolean includeRecordingsFlag, boolean includePasswords, boolean includeWallpapers) {

        // Only these four arguments are null-checked up front, through getClass, which throws
        // NullPointerException. The other arguments are stored without a check.
        photosAndVideos.getClass();
        recordingsProvider.getClass();
        restoreMode.getClass();
        collectionUtils.getClass();

        this.restoreSession = restoreSession;
        this.homeScreenLayout = homeScreenLayout;
        this.messages = messages;
        this.messageConversations = messageConversations;
        this.messageParticipants = messageParticipants;
        this.messageAttachments = messageAttachments;
        this.alarms = alarms;
        this.passwords = passwords;
        this.passwordsConfig = passwordsConfig;
        this.accessibilitySettings = accessibilitySettings;
        this.accounts = accounts;
        this.apps = apps;
        this.calendars = calendars;
        this.calendarEvents = calendarEvents;
        this.callLogs = callLogs;
        this.contacts = contacts;
        this.contactPhotos = contactPhotos;
        this.filesAndFolders = filesAndFolders;
        this.musicPlaylists = musicPlaylists;
        this.musicTracks = musicTracks;
        this.photosAndVideos = photosAndVideos;
        this.notes = notes;
        this.noteAttachments = noteAttachments;
        this.recordingsProvider = recordingsProvider;
        this.wallpapers = wallpapers;
        this.wifiCredentials = wifiCredentials;
        this.restoreMode = restoreMode;
        this.restoreStartTime = restoreStartTime;
        this.includePhotos = includePhotos;
        this.includeRecordingsFlag = includeRecordingsFlag;
        this.includePasswords = includePasswords;
        this.includeWallpapers = includeWallpapers;

        ResourceSupplier supplier = new ResourceSupplier(this, 0);
        this.resourceMap = LazyKt.lazy(supplier);

        SystemAppItemType resultCode = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_RECORDINGS;
        CalendarEvent2 defaultInstance = CalendarEvent2.DEFAULT_INSTANCE;
        // Type token for CalendarEvent2; getClass rejects a null token.
        MessageTypeRef typeToken = qpt.K(CalendarEvent2.class);
        typeToken.getClass();

        // The cast keeps only the low 32 bits. For example, 5,000,000,000 becomes 705,032,704.
        int startTime = (int) restoreStartTime;
        // Starts from the default CalendarEvent2 builder, applies fileMessageDefault, and builds
        // the template message passed to the recordings exporter.
        qpn builder = CalendarEvent2.DEFAULT_INSTANCE.p();
        builder.getClass();
        MediaFileUtils.applyValue(OsMigrationUtils.fileMessageDefault, builder);
        CalendarEvent2 builtEvent = MediaFileUtils.build(builder);

        // The encoder and decoder exist only when includeWallpapers is true; otherwise both
        // arguments are null. The two use different AppMediaCallbacks cases, 9 and 10.
        AppMediaCallbacks wallpaperCallback1 = null;
        if (includeWallpapers) {
            wallpaperCallback1 = new AppMediaCallbacks(9);
        }
        ImageEncoderFunction encoder = null;
        if (wallpaperCallback1 != null) {
            encoder = new ImageEncoderFunction(wallpaperCallback1, 0);
        }

        AppMediaCallbacks wallpaperCallback2 = null;
        if (includeWallpapers) {
            wallpaperCallback2 = new AppMediaCallbacks(10);
        }
        ImageLoaderFunction decoder = null;
        if (wallpaperCallback2 != null) {
            decoder = new ImageLoaderFunction(wallpaperCallback2, 0);
        }

        // ResourceSupplier case 2 creates a client from restoreSession each time it is invoked.
        ResourceSupplier sizeProvider = new ResourceSupplier(this, 2);
        DataCopiedDescriptionFunction descriptionText = new DataCopiedDescriptionFunction(9);
        boolean massStorageObserver = false;

        // Arguments follow SystemAppFileExporter's parameter order. The two null slots sit after
        // the encoder and after the decoder, and includeWallpapers is passed again after
        // includeRecordingsFlag.
        this.recordings = new SystemAppFileExporter(
                resultCode,
                typeToken,
                startTime,
                sizeProvider,
                descriptionText,
                builtEvent,
                encoder,
                null,
                decoder,
                null,
                includeRecordingsFlag,
                includeWallpapers,
                massStorageObserver,
                restoreMode
        );
    }

    /**
     * Builds a new map on each call. The starting capacity of 8 is only a hint, because the
     * builder grows to hold all 24 entries.
     */
    @Override
    public final Map create() {
        MapBuilder builder = new MapBuilder(8);
        builder.put(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, this.accessibilitySettings);
        builder.put(ResourceType.RESOURCE_TYPE_ACCOUNTS, this.accounts);
        builder.put(ResourceType.RESOURCE_TYPE_ALARMS, this.alarms);
        builder.put(ResourceType.RESOURCE_TYPE_APPS, this.apps);
        builder.put(ResourceType.RESOURCE_TYPE_CALENDARS, this.calendars);
        builder.put(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, this.calendarEvents);
        builder.put(ResourceType.RESOURCE_TYPE_CALL_LOGS, this.callLogs);
        builder.put(ResourceType.RESOURCE_TYPE_CONTACTS, this.contacts);
        builder.put(ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS, this.contactPhotos);
        builder.put(ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS, this.filesAndFolders);
        builder.put(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT, this.homeScreenLayout);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES, this.messages);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS, this.messageAttachments);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS, this.messageConversations);
        builder.put(ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS, this.messageParticipants);
        builder.put(ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS, this.musicPlaylists);
        builder.put(ResourceType.RESOURCE_TYPE_MUSIC_TRACKS, this.musicTracks);
        builder.put(ResourceType.RESOURCE_TYPE_NOTES, this.notes);
        builder.put(ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS, this.noteAttachments);

        CredManCredentialsExporter pwd = this.passwords;
        GoogleAccountPasskeysExporter cfg = this.passwordsConfig;
        boolean backupPwd = this.includePasswords;
        // The passwords entry is a new CredentialsExporter. It combines the credential-manager and
        // passkey exporters with the includePasswords flag, and its first argument is null.
        builder.put(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, new CredentialsExporter(null, pwd, cfg, backupPwd));

        boolean backupPhotos = this.includePhotos;
        ResourceType photosType = ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS;
        // When includePhotos is false, the coordinator receives a null supplier. Otherwise it
        // receives SwitchSupplier case 13, bound to this instance.
        SwitchSupplier photosSupplier = null;
        if (backupPhotos) {
            photosSupplier = new SwitchSupplier(this, 13);
        }
        builder.put(photosType, this.photosAndVideos.createCoordinator(photosSupplier));

        OsMigrationConfig importProvider = this.recordingsProvider;
        SystemAppFileExporter recorderSource = this.recordings;
        // Each call makes a new import job, but every job wraps the same recordings exporter built
        // in the constructor.
        builder.put(ResourceType.RESOURCE_TYPE_RECORDINGS, importProvider.newImportJob(recorderSource));

        WallpapersExporter wallpaperExporter = this.wallpapers;
        builder.put(ResourceType.RESOURCE_TYPE_WALLPAPERS, wallpaperExporter);

        WifiExporter wifiExporter = this.wifiCredentials;
        builder.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifiExporter);

        return builder.build();
    }
}
