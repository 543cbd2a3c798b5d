/*
 * Message with three boolean flags, a BackupProgressProto reference, a repeated list and a
 * bitfield, whose schema names TransportSnapshot. peer_ stays null until set, and the booleans
 * start false.
 */
package unnamed;

public final class PairingRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PairingRecord defaultInstance = new PairingRecord();
    public int bitField0_;
    public BackupProgressProto peer_;
    public boolean status_;
    public boolean progress_;
    public boolean failed_;
    public ProtoList unknownFields = EmptyProtoList.emptyList;

    private PairingRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 3 to 7 return schema info, new message, builder, default and parser; every
        // other argument returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", TransportSnapshot.class, "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new PairingRecord();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PairingRecord.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(PairingRecord.class, defaultInstance);
    }

    /**
     * Reads defaultInstance, which is already set by now, so this alias and the registered object
     * are the same instance.
     */
    public static final PairingRecord DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public boolean active;
    /**
     * paired, like active and trusted, is its own field, apart from status_, progress_ and
     * failed_; writing one leaves the others unchanged.
     */
    public boolean paired;
    public boolean trusted;
    /**
     * Starts as EmptyProtoList.EMPTY, a different constant from the emptyList used for
     * unknownFields.
     */
    public ShortNameProtobufList items = EmptyProtoList.EMPTY;
}
