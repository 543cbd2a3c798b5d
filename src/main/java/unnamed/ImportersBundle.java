package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The basic importers of the OS migration, one per resource type, as ImporterComponentsProvider builds them (in its
 * argument order); ImportersFactoryImpl takes them as its basic importer map. The contacts, call-log and passwords
 * importers (ContactImporter, CallLogsImporter, CredentialsImporterImpl) are held but are no ImportListener in this
 * code (their import bodies are not in it), so the map leaves them out.
 */
public final class ImportersBundle implements ImportersSource {
    public final AccountsImporter accounts;
    public final InstalledAppResultsProvider apps;
    public final VoiceRecordingsImporter recordings;
    public final MediaImporter photosAndVideos;
    public final ProtoImporter messages;
    public final ProtoImporter messageConversations;
    public final ProtoImporter messageParticipants;
    public final ImportRunner messageAttachments;
    public final LauncherImporter homescreenLayout;
    public final AlarmsImporter alarms;
    public final CredentialsImporterImpl passwords;
    public final NoteAttachmentsImporter noteAttachments;
    public final NotesImporter2 notes;
    public final ContactImporter contacts;
    public final ContactPhotosImporter contactPhotos;
    public final SettingsImporter accessibilitySettings;
    public final CalendarsImporter calendars;
    public final CalendarMigrator calendarAttachments;
    public final CalendarRestorer calendarEvents;
    public final CallLogsImporter callLogs;
    public final FoldersImporter filesAndFolders;
    public final PlaylistImporter musicPlaylists;
    public final MusicImporter musicTracks;
    public final WallpapersImporter wallpapers;
    public final WifiImporter wifi;

    public ImportersBundle(AccountsImporter accounts, InstalledAppResultsProvider apps, VoiceRecordingsImporter recordings,
            MediaImporter photosAndVideos, ProtoImporter messages, ProtoImporter messageConversations, ProtoImporter messageParticipants,
            ImportRunner messageAttachments, LauncherImporter homescreenLayout, AlarmsImporter alarms, CredentialsImporterImpl passwords,
            NoteAttachmentsImporter noteAttachments, NotesImporter2 notes, ContactImporter contacts, ContactPhotosImporter contactPhotos,
            SettingsImporter accessibilitySettings, CalendarsImporter calendars, CalendarMigrator calendarAttachments,
            CalendarRestorer calendarEvents, CallLogsImporter callLogs, FoldersImporter filesAndFolders, PlaylistImporter musicPlaylists,
            MusicImporter musicTracks, WallpapersImporter wallpapers, WifiImporter wifi) {
        this.accounts = accounts;
        this.apps = apps;
        this.recordings = recordings;
        this.photosAndVideos = photosAndVideos;
        this.messages = messages;
        this.messageConversations = messageConversations;
        this.messageParticipants = messageParticipants;
        this.messageAttachments = messageAttachments;
        this.homescreenLayout = homescreenLayout;
        this.alarms = alarms;
        this.passwords = passwords;
        this.noteAttachments = noteAttachments;
        this.notes = notes;
        this.contacts = contacts;
        this.contactPhotos = contactPhotos;
        this.accessibilitySettings = accessibilitySettings;
        this.calendars = calendars;
        this.calendarAttachments = calendarAttachments;
        this.calendarEvents = calendarEvents;
        this.callLogs = callLogs;
        this.filesAndFolders = filesAndFolders;
        this.musicPlaylists = musicPlaylists;
        this.musicTracks = musicTracks;
        this.wallpapers = wallpapers;
        this.wifi = wifi;
    }

    @Override
    public Map getImporters() {
        Map<ResourceType, ImportListener> importers = new LinkedHashMap<>();
        importers.put(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, accessibilitySettings);
        importers.put(ResourceType.RESOURCE_TYPE_ACCOUNTS, accounts);
        importers.put(ResourceType.RESOURCE_TYPE_ALARMS, alarms);
        importers.put(ResourceType.RESOURCE_TYPE_APPS, apps);
        importers.put(ResourceType.RESOURCE_TYPE_CALENDARS, calendars);
        importers.put(ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS, calendarAttachments);
        importers.put(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, calendarEvents);
        importers.put(ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS, contactPhotos);
        importers.put(ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS, filesAndFolders);
        importers.put(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT, homescreenLayout);
        importers.put(ResourceType.RESOURCE_TYPE_MESSAGES, messages);
        importers.put(ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS, messageAttachments);
        importers.put(ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS, messageConversations);
        importers.put(ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS, messageParticipants);
        importers.put(ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS, musicPlaylists);
        importers.put(ResourceType.RESOURCE_TYPE_MUSIC_TRACKS, musicTracks);
        importers.put(ResourceType.RESOURCE_TYPE_NOTES, notes);
        importers.put(ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS, noteAttachments);
        importers.put(ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS, photosAndVideos);
        importers.put(ResourceType.RESOURCE_TYPE_RECORDINGS, recordings);
        importers.put(ResourceType.RESOURCE_TYPE_WALLPAPERS, wallpapers);
        importers.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifi);
        return importers;
    }
}
