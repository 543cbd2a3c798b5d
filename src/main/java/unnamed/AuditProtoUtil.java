package unnamed;

/** The builder DSL of the audit record messages as the Photos backup API service uses it: setters take the builder last. */
public final class AuditProtoUtil {
    /** The identity type of a backup consent record. */
    private static final int BACKUP_IDENTITY_TYPE = 1;

    /** The setting type of the Android backup setting in a setting change. */
    private static final int BACKUP_SETTING_TYPE = 1;

    private AuditProtoUtil() {
    }

    /** Marks the record as one about the backup account's identity. */
    public static void setBackupIdentityType(MessageBuilder builder) {
        builder.copyOnWrite();
        AuditRecord record = (AuditRecord) builder.instance;
        record.identityType = BACKUP_IDENTITY_TYPE;
        record.bitField0 |= 1;
    }

    public static void setConsentEnvelope(Object envelope, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditSubject subject = (AuditSubject) builder.instance;
        subject.consentEnvelope = envelope;
        subject.bitField0 |= 1;
    }

    public static AuditSubject buildPayload(MessageBuilder builder) {
        return (AuditSubject) builder.build();
    }

    public static void setConsentPayload(AuditSubject payload, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditRecord record = (AuditRecord) builder.instance;
        record.consentPayload = payload;
        record.bitField0 |= 2;
    }

    public static AuditRecord buildAuditRecord(MessageBuilder builder) {
        return (AuditRecord) builder.build();
    }

    public static void setEventCode(int eventCode, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditDetails details = (AuditDetails) builder.instance;
        details.eventCode = eventCode;
        details.bitField0 |= 1;
    }

    public static AuditDetails buildAuditDetails(MessageBuilder builder) {
        return (AuditDetails) builder.build();
    }

    /** Marks the setting change as one of the Android backup setting. */
    public static void applySettingChangeDefaults(MessageBuilder builder) {
        builder.copyOnWrite();
        SettingChangeEvent change = (SettingChangeEvent) builder.instance;
        change.settingType = BACKUP_SETTING_TYPE;
        change.bitField0 |= 1;
    }

    public static void setAction(ConsentEvent action, MessageBuilder builder) {
        builder.copyOnWrite();
        SettingChangeEvent change = (SettingChangeEvent) builder.instance;
        change.action = action.getNumber();
        change.bitField0 |= 2;
    }

    public static SettingChangeEvent buildSettingChange(MessageBuilder builder) {
        return (SettingChangeEvent) builder.build();
    }

    public static void setSettingChange(SettingChangeEvent change, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditSubject subject = (AuditSubject) builder.instance;
        subject.settingChange = change;
        subject.bitField0 |= 2;
    }
}
