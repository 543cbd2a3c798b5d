/*
 * Holds a backup configuration: scalar fields, a nested AccountInfoMessage, a label String and
 * three ProtoList fields. The constructor sets every list and the label, so a new or default
 * instance has none of them null. The nested stateRecord stays null until a caller assigns it. The
 * schema built in dynamicMethod attaches FieldTypes.configVerifier and names RestoreItemMessage,
 * DeviceIdentityMessage and DeviceSetupMessage as the nested types.
 */
package unnamed;

public final class BackupConfigMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupConfigMessage DEFAULT_INSTANCE;
    public int count;
    public int flags;
    public int version;
    public long lastBackupTime;
    public int mode;

    public AccountInfoMessage stateRecord;

    public ProtoList primaryList;

    public ProtoList secondaryList;

    public String label;

    public ProtoList extraList;

    static {
        BackupConfigMessage message = new BackupConfigMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupConfigMessage.class, message);
    }

    private BackupConfigMessage() {
        // All three list fields point at the same EMPTY_LIST object, so they are reference-equal
        // until one of them is replaced.
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY_LIST;
        this.primaryList = emptyProtoList;
        this.secondaryList = emptyProtoList;
        this.label = "";
        this.extraList = emptyProtoList;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Besides the plain entries, the array carries the verifier object and three
                // message classes, one for each nested type used by this message.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", FieldTypes.configVerifier, "", RestoreItemMessage.class, "", DeviceIdentityMessage.class, "", "", "", DeviceSetupMessage.class});
            case 3:
                return new BackupConfigMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupConfigMessage.class);
            default:
                return null;
        }
    }
}
