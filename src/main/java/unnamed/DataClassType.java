package unnamed;

/**
 * Maps the integers 0 through 20 to named data categories and back, with UNRECOGNIZED standing for
 * any other value. forNumber turns a number into a constant and getNumber turns a constant back
 * into its number. The two round-trip for every listed constant except UNRECOGNIZED.
 */
public enum DataClassType implements NumberedEnum {
    DATA_CLASS_UNSPECIFIED(0),
    DATA_CLASS_ACCESSIBILITY_SETTINGS(1),
    DATA_CLASS_ACCOUNTS(2),
    DATA_CLASS_ALARMS(3),
    DATA_CLASS_APPS(4),
    DATA_CLASS_APP_DATA(5),
    DATA_CLASS_BROWSER_DATA(6),
    DATA_CLASS_CALL_LOGS(7),
    DATA_CLASS_CALENDAR(8),
    DATA_CLASS_CONTACTS(9),
    DATA_CLASS_FILES_AND_FOLDERS(10),
    DATA_CLASS_HOMESCREEN_LAYOUT(11),
    DATA_CLASS_MESSAGES(12),
    DATA_CLASS_MUSIC(13),
    DATA_CLASS_NOTES(14),
    DATA_CLASS_PASSWORDS_AND_PASSKEYS(15),
    DATA_CLASS_PHOTOS_AND_VIDEOS(16),
    DATA_CLASS_RECORDINGS(17),
    DATA_CLASS_WALLET(18),
    DATA_CLASS_WALLPAPERS(19),
    DATA_CLASS_WIFI_CREDENTIALS(20),
    /**
     * Stored with -1, but getNumber does not return that -1 directly; for this constant it asks
     * UnknownValues instead.
     */
    UNRECOGNIZED(-1);

    private final int number;

    DataClassType(int value) {
        this.number = value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 20, so callers must handle null.
     * For example, forNumber(7) gives DATA_CLASS_CALL_LOGS, while forNumber(21) and forNumber(-1)
     * both give null.
     */
    public static DataClassType forNumber(int value) {
        switch (value) {
            case 0:
                return DATA_CLASS_UNSPECIFIED;
            case 1:
                return DATA_CLASS_ACCESSIBILITY_SETTINGS;
            case 2:
                return DATA_CLASS_ACCOUNTS;
            case 3:
                return DATA_CLASS_ALARMS;
            case 4:
                return DATA_CLASS_APPS;
            case 5:
                return DATA_CLASS_APP_DATA;
            case 6:
                return DATA_CLASS_BROWSER_DATA;
            case 7:
                return DATA_CLASS_CALL_LOGS;
            case 8:
                return DATA_CLASS_CALENDAR;
            case 9:
                return DATA_CLASS_CONTACTS;
            case 10:
                return DATA_CLASS_FILES_AND_FOLDERS;
            case 11:
                return DATA_CLASS_HOMESCREEN_LAYOUT;
            case 12:
                return DATA_CLASS_MESSAGES;
            case 13:
                return DATA_CLASS_MUSIC;
            case 14:
                return DATA_CLASS_NOTES;
            case 15:
                return DATA_CLASS_PASSWORDS_AND_PASSKEYS;
            case 16:
                return DATA_CLASS_PHOTOS_AND_VIDEOS;
            case 17:
                return DATA_CLASS_RECORDINGS;
            case 18:
                return DATA_CLASS_WALLET;
            case 19:
                return DATA_CLASS_WALLPAPERS;
            case 20:
                return DATA_CLASS_WIFI_CREDENTIALS;
            default:
                return null;
        }
    }

    /**
     * Every listed constant returns the number it was declared with; only UNRECOGNIZED takes its
     * value from UnknownValues.getUnrecognizedValue.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return UnknownValues.getUnrecognizedValue();
    }

    /**
     * Prints the stored number rather than the constant name: DATA_CLASS_MUSIC prints as 13 and
     * UNRECOGNIZED as -1, its stored value, whatever getNumber reports for it.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
