/*
 * Pairs each migration category shown to the user with a MigrationCategory2 data type and its
 * title and summary string resources. Constants are declared alphabetically, apart from
 * GOOGLE_ACCOUNT, which sits between FILES_AND_FOLDERS and MESSAGES.
 */
package unnamed;

enum MigrationCategory {
    APPS(MigrationCategory2.OS_MIGRATION_APPS, R.string.apps_category_title,
            R.string.apps_category_description),
    APP_DATA(MigrationCategory2.APP_DATA, R.string.app_data_category_title,
            R.string.app_data_category_description),
    ALARMS(MigrationCategory2.ALARM, R.string.clock_alarm_category_title,
            R.string.clock_alarm_category_description),
    CALENDAR(MigrationCategory2.OS_MIGRATION_CALENDARS, R.string.calendar_category_title,
            R.string.calendar_category_description),
    CALL_LOGS(MigrationCategory2.CALL_LOGS, R.string.call_logs_category_title,
            R.string.call_logs_category_description),
    CONTACTS(MigrationCategory2.CONTACTS, R.string.contacts_category_title,
            R.string.contacts_category_description),
    SETTINGS(MigrationCategory2.SETTINGS, R.string.settings_category_title,
            R.string.settings_category_description),
    FILES_AND_FOLDERS(MigrationCategory2.FILES_AND_FOLDERS,
            R.string.files_and_folders_category_title, R.string.files_and_folders_category_description),
    /**
     * GOOGLE_ACCOUNT reuses MigrationCategory2.APP_DATA, so a lookup by dataType matches both it
     * and APP_DATA.
     */
    GOOGLE_ACCOUNT(MigrationCategory2.APP_DATA, R.string.google_account_category_title,
            R.string.google_account_category_description),
    MESSAGES(MigrationCategory2.MESSAGES, R.string.messages_category_title,
            R.string.messages_category_description),
    MUSICS(MigrationCategory2.OS_MIGRATION_MUSIC, R.string.music_category_title,
            R.string.music_category_description),
    NOTES(MigrationCategory2.NOTES, R.string.notes_category_title,
            R.string.notes_category_description),
    PASSWORDS_AND_PASSKEYS(MigrationCategory2.PASSWORDS_AND_PASSKEYS,
            R.string.passwords_and_passkeys_category_title,
            R.string.passwords_and_passkeys_category_description),
    PHOTOS_AND_VIDEOS(MigrationCategory2.PHOTOS_AND_VIDEOS,
            R.string.photos_and_videos_category_title,
            R.string.photos_and_videos_category_description),
    VOICE_MEMOS(MigrationCategory2.VOICE_MEMOS, R.string.voice_memos_category_title,
            R.string.voice_memos_category_description),
    WALLET(MigrationCategory2.OS_MIGRATION_WALLET, R.string.wallet_category_title,
            R.string.wallet_category_description);

    /**
     * Not unique across constants: APP_DATA and GOOGLE_ACCOUNT share MigrationCategory2.APP_DATA,
     * so it can't serve as a reverse key to a single constant.
     */
    final MigrationCategory2 dataType;
    final int titleResId;
    /**
     * Holds each constant's *_category_description string, passed in as the constructor's third
     * argument.
     */
    final int summaryResId;

    MigrationCategory(MigrationCategory2 dataType, int titleResId,
            int summaryResId) {
        this.dataType = dataType;
        this.titleResId = titleResId;
        this.summaryResId = summaryResId;
    }
}
