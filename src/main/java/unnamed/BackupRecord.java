/*
 * A message holding a header message, a body message, a record id string and an int, on the
 * ProtoMessage2 runtime. The static block builds and registers the single default instance that
 * dispatch hands back for the default and builder requests.
 */
package unnamed;

public final class BackupRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public RecordHeader header_;
    public RecordBody body_;
    public String recordId_;
    public int schemaVersion;

    static {
        BackupRecord backupRecord = new BackupRecord();
        DEFAULT_INSTANCE = backupRecord;
        ProtoMessage2.registerDefaultInstance(BackupRecord.class, backupRecord);
    }

    private BackupRecord() {
        // Only the string needs a starting value here: the two message fields stay null and the
        // int stays 0 until someone assigns them.
        this.recordId_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                BackupRecord defaultInstance = DEFAULT_INSTANCE;
                // Operation 3, which is case 2 after the shift, returns the schema description
                // built from the default instance and the field-info array above.
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new BackupRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupRecord.class);
            default:
                return null;
        }
    }
}
