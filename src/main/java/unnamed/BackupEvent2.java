package unnamed;

/**
 * The backup and restore event the app logs to Clearcut: one optional part for each kind of
 * event, marked set in the bit words {@code bitField0..2} (user id 2, session id 4, sequence
 * number 8, ... in bitField0; account record 0x4000, client type 0x40000, state change 0x20,
 * job result 0x40 in bitField1; client envelope 0x20000 in bitField2).
 */
public final class BackupEvent2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupEvent2 DEFAULT_INSTANCE = new BackupEvent2();
    /** The default instance under its obfuscated name. */
    public static final BackupEvent2 a = DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public int userId;
    public long sessionId;
    public int sequenceNumber;
    public int serverEnvironmentLoggingKey;
    public BackupSummary backupSummary;
    public TransferRecord transferRecord;
    public ErrorRecord errorRecord;
    public StatusRecord statusRecord;
    public ContactsRestoreProto contactsRestore;
    /** The contacts counts fetched from the backup (bit 0x8000000 of bitField0, event code 23). */
    public ContactsCountsProto contactsCounts;
    public CountRecord transportSwitch;
    public DeviceRecord deviceRecord;
    public AccountRecord accountRecord;
    public int clientType;
    public StateChangeEvent stateChange;
    public RestoreJobResult restoreJobResult;
    public ClientEnvelope clientEnvelope;
    /** A restore consent event (bit 0x4000000 in bitField1). */
    public RestoreEventProto restoreEvent;
    /** A restore of the previous app toggles consents. */
    public AppTogglesRestoreEvent appTogglesRestore;
    /** The backup consent that a Google One metadata fetch reports (bit 0x4000000 of bitField0, event code 92). */
    public ConsentRecord consentRecord;
    /** The apps a user selected (AppDetailsHelper.reportSelectedApps). */
    public AppSelectionMessage appSelection;

    private BackupEvent2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupEvent2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupEvent2.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(BackupEvent2.class, DEFAULT_INSTANCE);
    }
}
