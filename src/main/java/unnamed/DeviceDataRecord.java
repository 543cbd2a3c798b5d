/*
 * Message with an int bitField0, two strings, an int code, a boolean, a DurationProto and an int
 * flags. Its dispatch follows this package's common pattern, with two FieldTypes verifiers in the
 * schema array.
 */
package unnamed;

public final class DeviceDataRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int bitField0;
    public String name;
    public int code;
    public boolean active;
    public DurationProto device; // guess: its one writer (BackupOptInCallObserver) stores the call's duration here
    public String token;
    public int flags;

    private DeviceDataRecord() {
        // Only the two strings are set; the DurationProto field stays null until assigned.
        this.name = "";
        this.token = "";
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // deviceDataRecordCodeVerifier and deviceDataRecordFlagsVerifier are the only
                // non-string entries here.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", FieldTypes.deviceDataRecordCodeVerifier, "", "", "", FieldTypes.deviceDataRecordFlagsVerifier, ""});
            case 3:
                // Uses the no-arg constructor, so each copy starts with empty strings and a null
                // DurationProto.
                return new DeviceDataRecord();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(DeviceDataRecord.class);
            default:
                return null;
        }
    }

    public static final DeviceDataRecord defaultInstance = new DeviceDataRecord();

    static {
        ProtoMessage2.registerDefaultInstance(DeviceDataRecord.class, defaultInstance);
    }
}
