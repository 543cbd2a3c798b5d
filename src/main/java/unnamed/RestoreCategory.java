/*
 * Lists restore data categories, each carrying a fixed int stored in titleResId. The static block
 * hands every constant to EnumUtil.validate when the enum class initializes.
 */
package unnamed;

public enum RestoreCategory {
    APPS(2132018011),
    PHOTOS_AND_VIDEOS(2132018044),
    PHOTOS(2132018043),
    VIDEOS(2132018051),
    CALL_LOGS(2132018015),
    MESSAGES(2132018029),
    MMS(2132018032),
    CONTACTS(2132018017),
    CALENDARS(2132018012),
    NOTES(2132018036),
    RECORDINGS(2132018045),
    DOWNLOADS(2132018020),
    DOCUMENTS(2132018019),
    FILES_AND_FOLDERS(2132018023),
    WIFI_CREDENTIALS(2132018054),
    SETTINGS(2132018048),
    MUSIC(2132018034),
    HOME_SCREEN_LAYOUT(2132018026),
    ALARMS(2132018007),
    CONSENT(2132018016),
    ACCESSIBILITY_SETTINGS(2132018005),
    PASSWORDS_AND_PASSKEYS(2132018041),
    WALLPAPER(2132018053),
    APP_DATA(2132018010),
    WALLET(2132018040);
    
    /**
     * Set once per constant by the constructor and never reassigned.
     */
    public final int titleResId;

    static {
        EnumUtil.validate(values());
    }

    RestoreCategory(int i) {
        this.titleResId = i;
    }
}
