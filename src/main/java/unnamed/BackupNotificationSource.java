/*
 * Enumerates the callers or screens that can raise a backup opt-in or notification, each tied to a
 * fixed wire number through the ProtoEnum interface. The numbers are not contiguous: 1 and 20 have
 * no constant, so looking up either finds nothing. Both getNumber and getValue return the same
 * stored number.
 */
package unnamed;

public enum BackupNotificationSource implements ProtoEnum {
    /**
     * Number 0 is the unspecified value; numbering then resumes at 2.
     */
    OPT_IN_CALLER_UNSPECIFIED(0),
    BACKUP_SETTINGS_WITH_MISSING_DOLLY_CONSENT(2),
    OTHER_BACKUP_SETTINGS(3),
    WEAR_BACKUP_SETTINGS(4),
    COMPANION_BACKUP_SETTINGS(5),
    BACKUP_SETTINGS_ACCOUNT_CHANGE(6),
    GOOGLE_SETTINGS_BACKUP_CARD(7),
    GOOGLE_SETTINGS_BACKUP_ITEM(8),
    ANDROID_SAFETY_CENTER(9),
    GOOGLE_ONE_APP(10),
    BACKUP_SETTINGS_BACKUP_TURN_OFF(11),
    NO_BACKUP_NOTIFICATION(12),
    MISSING_BACKUP_ACCOUNT_NOTIFICATION(13),
    MMS_MSA_NOTIFICATION(14),
    ACCOUNT_CHANGE_INTENT_OPERATION(15),
    GMS_BACKUP_TRANSPORT(16),
    PROMOTIONAL_NOTIFICATION(17),
    PHOTOS_OPT_IN_NOTIFICATION(18),
    SETTINGS_BACKUP_OR_RESTORE_ITEM(19),
    ON_DEVICE_PHOTOS_OPT_IN_NOTIFICATION(21),
    HS_FLOW(22);

    public final int value;

    BackupNotificationSource(int i) {
        this.value = i;
    }

    /**
     * Prints the number, not the constant name, so GMS_BACKUP_TRANSPORT prints as "16" in logs and
     * string concatenation.
     */
    @Override // java.lang.Object
    public final String toString() {
        return Integer.toString(getValue());
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
