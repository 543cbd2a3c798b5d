/*
 * Static lookup tables tying backup notification sources and backup intent sources to string keys
 * that name where an opt-in or settings launch came from. Everything is built once in the static
 * initializer: first a collection of key strings, then the two maps, each keyed by a source
 * constant with its string as value. The maps overlap heavily, so a source known under both types
 * yields the same string from either table, and changing one string means changing its twin in the
 * other map too.
 */
package unnamed;

import java.util.Map;

/**
 * Holds only static state; both maps are assigned exactly once in the static block, and final
 * forbids reassigning them.
 */
public final class IntentSourceMaps {
    /**
     * Raw Map from BackupNotificationSource constants to their key strings, eighteen entries;
     * get() returns Object, so callers cast to String, and a source without an entry gives null.
     */
    public static final Map settingsIntents;
    /**
     * Raw Map from BackupIntentSource constants to key strings, twenty entries, including a
     * backup-now notification source and six deep-link, confirmation and chat-settings sources
     * that settingsIntents lacks.
     */
    public static final Map backupIntentSources;

    static {
        // Collects thirteen strings, each of which is also a value in settingsIntents;
        // settings-only strings such as isAccountChangeFromBackupSettings and showPhotosOptIn are
        // not among them.
        CollectionUtils2.collectionOf(new String[]{"optInFromGmsCoreSettingsBackupCard",
                "optInFromGmsCoreGoogleSettingsBackupItem",
                "optInFromGmsCoreGoogleSettingsBackupOrRestoreItem",
                "intentFromSafetyCenter", "optInFromGoogleOneApp",
                "optInFromBackupSettingsBackupTurnOff",
                "optInFromNoBackupNotification",
                "optInFromBackupNewBackupAccountNotification",
                "optInFromMmsMsaNotification",
                "optInFromAccountChangeIntentOperation",
                "optInFromGmsBackupTransport",
                "launchedFromPromotionalNotification",
                "optInFromHsFlow"});
        // No value string repeats within this map, so reading it backwards from a string finds at
        // most one source. Example: MMS_MSA_NOTIFICATION maps to optInFromMmsMsaNotification, the
        // same string backupIntentSources gives its own MMS_MSA_NOTIFICATION, while
        // ANDROID_SAFETY_CENTER here and SAFETY_CENTER there share intentFromSafetyCenter despite
        // their different constant names.
        settingsIntents = CollectionUtils2.mapOf(new Pair2[]{new Pair2(
                BackupNotificationSource.BACKUP_SETTINGS_WITH_MISSING_DOLLY_CONSENT,
                "optInFromBackupSettingsWithMissingDollyConsent"),
                new Pair2(
                        BackupNotificationSource.BACKUP_SETTINGS_ACCOUNT_CHANGE,
                        "isAccountChangeFromBackupSettings"),
                new Pair2(
                        BackupNotificationSource.BACKUP_SETTINGS_BACKUP_TURN_OFF,
                        "optInFromBackupSettingsBackupTurnOff"),
                new Pair2(BackupNotificationSource.GOOGLE_SETTINGS_BACKUP_CARD,
                        "optInFromGmsCoreSettingsBackupCard"),
                new Pair2(BackupNotificationSource.GOOGLE_SETTINGS_BACKUP_ITEM,
                        "optInFromGmsCoreGoogleSettingsBackupItem"),
                new Pair2(
                        BackupNotificationSource.SETTINGS_BACKUP_OR_RESTORE_ITEM,
                        "optInFromGmsCoreGoogleSettingsBackupOrRestoreItem"),
                new Pair2(BackupNotificationSource.ANDROID_SAFETY_CENTER,
                        "intentFromSafetyCenter"),
                new Pair2(BackupNotificationSource.GOOGLE_ONE_APP,
                        "optInFromGoogleOneApp"),
                new Pair2(
                        BackupNotificationSource.NO_BACKUP_NOTIFICATION,
                        "optInFromNoBackupNotification"),
                new Pair2(
                        BackupNotificationSource.MISSING_BACKUP_ACCOUNT_NOTIFICATION,
                        "optInFromBackupNewBackupAccountNotification"),
                new Pair2(
                        BackupNotificationSource.MMS_MSA_NOTIFICATION,
                        "optInFromMmsMsaNotification"),
                new Pair2(
                        BackupNotificationSource.ACCOUNT_CHANGE_INTENT_OPERATION,
                        "optInFromAccountChangeIntentOperation"),
                new Pair2(BackupNotificationSource.GMS_BACKUP_TRANSPORT,
                        "optInFromGmsBackupTransport"),
                new Pair2(
                        BackupNotificationSource.PROMOTIONAL_NOTIFICATION,
                        "launchedFromPromotionalNotification"),
                new Pair2(
                        BackupNotificationSource.ON_DEVICE_PHOTOS_OPT_IN_NOTIFICATION,
                        "onDevicePhotosOptInNotification"),
                new Pair2(
                        BackupNotificationSource.PHOTOS_OPT_IN_NOTIFICATION,
                        "showPhotosOptIn"),
                new Pair2(
                        BackupNotificationSource.OTHER_BACKUP_SETTINGS,
                        "optInFromBackupSettings"),
                new Pair2(BackupNotificationSource.HS_FLOW,
                        "optInFromHsFlow")});
        // Every constant name this map shares with settingsIntents maps to the same string in
        // both, for example HS_FLOW to optInFromHsFlow and PROMOTIONAL_NOTIFICATION to
        // launchedFromPromotionalNotification. BACKUP_NOW_NOTIFICATION and the last six entries
        // carry strings that appear neither in settingsIntents nor in the collection above.
        backupIntentSources = CollectionUtils2.mapOf(new Pair2[]{new Pair2(
                BackupIntentSource.SAFETY_CENTER,
                "intentFromSafetyCenter"),
                new Pair2(BackupIntentSource.PROMOTIONAL_NOTIFICATION,
                        "launchedFromPromotionalNotification"),
                new Pair2(BackupIntentSource.BBG1_OPT_IN,
                        ""),
                new Pair2(
                        BackupIntentSource.BACKUP_NOW_NOTIFICATION,
                        "backupSettingsIntentFromBackupNowNotification"),
                new Pair2(
                        BackupIntentSource.GOOGLE_SETTINGS_BACKUP_CARD,
                        "optInFromGmsCoreSettingsBackupCard"),
                new Pair2(
                        BackupIntentSource.GOOGLE_SETTINGS_BACKUP_ITEM,
                        "optInFromGmsCoreGoogleSettingsBackupItem"),
                new Pair2(BackupIntentSource.GOOGLE_ONE_APP,
                        "optInFromGoogleOneApp"),
                new Pair2(
                        BackupIntentSource.NO_BACKUP_NOTIFICATION,
                        "optInFromNoBackupNotification"),
                new Pair2(
                        BackupIntentSource.MISSING_BACKUP_ACCOUNT_NOTIFICATION,
                        "optInFromBackupNewBackupAccountNotification"),
                new Pair2(
                        BackupIntentSource.MMS_MSA_NOTIFICATION,
                        "optInFromMmsMsaNotification"),
                new Pair2(
                        BackupIntentSource.ACCOUNT_CHANGE_INTENT_OPERATION,
                        "optInFromAccountChangeIntentOperation"),
                new Pair2(BackupIntentSource.GMS_BACKUP_TRANSPORT,
                        "optInFromGmsBackupTransport"),
                new Pair2(
                        BackupIntentSource.SETTINGS_BACKUP_OR_RESTORE_ITEM,
                        "optInFromGmsCoreGoogleSettingsBackupOrRestoreItem"),
                new Pair2(BackupIntentSource.HS_FLOW,
                        "optInFromHsFlow"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_DEEPLINK,
                        "backupSettingsIntentFromWhatsAppDeeplink"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_BUSINESS_DEEPLINK,
                        "backupSettingsIntentFromWhatsAppBusinessDeeplink"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_CONFIRMATION_SCREEN,
                        "backupSettingsFromWhatsAppConfirmation"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_CHAT_BACKUP_SETTINGS,
                        "backupSettingsFromWhatsAppChatSettings"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_BUSINESS_CONFIRMATION_SCREEN,
                        "backupSettingsFromWhatsAppBusinessConfirmation"),
                new Pair2(
                        BackupIntentSource.WHATSAPP_BUSINESS_CHAT_BACKUP_SETTINGS,
                        "backupSettingsFromWhatsAppBusinessChatSettings")});
    }
}
