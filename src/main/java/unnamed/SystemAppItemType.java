package unnamed;

/** Kind of data a system app hands over through the system-app data API; each pairs with the ResourceType of the same name. */
public enum SystemAppItemType implements ProtoEnum {
    SYSTEM_APP_API_ITEM_TYPE_UNSPECIFIED(0),
    SYSTEM_APP_API_ITEM_TYPE_ACCESSIBILITY_SETTINGS(1),
    SYSTEM_APP_API_ITEM_TYPE_ACCOUNTS(2),
    SYSTEM_APP_API_ITEM_TYPE_ALARMS(3),
    SYSTEM_APP_API_ITEM_TYPE_APPS(4),
    SYSTEM_APP_API_ITEM_TYPE_CALENDARS(5),
    SYSTEM_APP_API_ITEM_TYPE_CALENDARS_ATTACHMENTS(6),
    SYSTEM_APP_API_ITEM_TYPE_CALENDARS_EVENTS(7),
    SYSTEM_APP_API_ITEM_TYPE_CALL_LOGS(8),
    SYSTEM_APP_API_ITEM_TYPE_CONTACTS(9),
    SYSTEM_APP_API_ITEM_TYPE_CONTACTS_PHOTOS(10),
    SYSTEM_APP_API_ITEM_TYPE_FILES_AND_FOLDERS(11),
    SYSTEM_APP_API_ITEM_TYPE_HOMESCREEN_LAYOUT(12),
    SYSTEM_APP_API_ITEM_TYPE_MESSAGES(13),
    SYSTEM_APP_API_ITEM_TYPE_MESSAGES_ATTACHMENTS(14),
    SYSTEM_APP_API_ITEM_TYPE_MESSAGES_CONVERSATIONS(15),
    SYSTEM_APP_API_ITEM_TYPE_MESSAGES_PARTICIPANTS(16),
    SYSTEM_APP_API_ITEM_TYPE_MUSIC_PLAYLISTS(17),
    SYSTEM_APP_API_ITEM_TYPE_MUSIC_TRACKS(18),
    SYSTEM_APP_API_ITEM_TYPE_NOTES(19),
    SYSTEM_APP_API_ITEM_TYPE_PASSWORDS_AND_PASSKEYS(20),
    SYSTEM_APP_API_ITEM_TYPE_PHOTOS_AND_VIDEOS(21),
    SYSTEM_APP_API_ITEM_TYPE_RECORDINGS(22),
    SYSTEM_APP_API_ITEM_TYPE_WALLET_CARDS(23),
    SYSTEM_APP_API_ITEM_TYPE_WALLPAPERS(24),
    SYSTEM_APP_API_ITEM_TYPE_NOTES_ATTACHMENTS(25),
    UNRECOGNIZED(-1);

    private final int number;

    SystemAppItemType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.number;
    }

    public static SystemAppItemType forNumber(int value) {
        switch (value) {
            case 0:
                return SYSTEM_APP_API_ITEM_TYPE_UNSPECIFIED;
            case 1:
                return SYSTEM_APP_API_ITEM_TYPE_ACCESSIBILITY_SETTINGS;
            case 2:
                return SYSTEM_APP_API_ITEM_TYPE_ACCOUNTS;
            case 3:
                return SYSTEM_APP_API_ITEM_TYPE_ALARMS;
            case 4:
                return SYSTEM_APP_API_ITEM_TYPE_APPS;
            case 5:
                return SYSTEM_APP_API_ITEM_TYPE_CALENDARS;
            case 6:
                return SYSTEM_APP_API_ITEM_TYPE_CALENDARS_ATTACHMENTS;
            case 7:
                return SYSTEM_APP_API_ITEM_TYPE_CALENDARS_EVENTS;
            case 8:
                return SYSTEM_APP_API_ITEM_TYPE_CALL_LOGS;
            case 9:
                return SYSTEM_APP_API_ITEM_TYPE_CONTACTS;
            case 10:
                return SYSTEM_APP_API_ITEM_TYPE_CONTACTS_PHOTOS;
            case 11:
                return SYSTEM_APP_API_ITEM_TYPE_FILES_AND_FOLDERS;
            case 12:
                return SYSTEM_APP_API_ITEM_TYPE_HOMESCREEN_LAYOUT;
            case 13:
                return SYSTEM_APP_API_ITEM_TYPE_MESSAGES;
            case 14:
                return SYSTEM_APP_API_ITEM_TYPE_MESSAGES_ATTACHMENTS;
            case 15:
                return SYSTEM_APP_API_ITEM_TYPE_MESSAGES_CONVERSATIONS;
            case 16:
                return SYSTEM_APP_API_ITEM_TYPE_MESSAGES_PARTICIPANTS;
            case 17:
                return SYSTEM_APP_API_ITEM_TYPE_MUSIC_PLAYLISTS;
            case 18:
                return SYSTEM_APP_API_ITEM_TYPE_MUSIC_TRACKS;
            case 19:
                return SYSTEM_APP_API_ITEM_TYPE_NOTES;
            case 20:
                return SYSTEM_APP_API_ITEM_TYPE_PASSWORDS_AND_PASSKEYS;
            case 21:
                return SYSTEM_APP_API_ITEM_TYPE_PHOTOS_AND_VIDEOS;
            case 22:
                return SYSTEM_APP_API_ITEM_TYPE_RECORDINGS;
            case 23:
                return SYSTEM_APP_API_ITEM_TYPE_WALLET_CARDS;
            case 24:
                return SYSTEM_APP_API_ITEM_TYPE_WALLPAPERS;
            case 25:
                return SYSTEM_APP_API_ITEM_TYPE_NOTES_ATTACHMENTS;
            default:
                return null;
        }
    }
}
