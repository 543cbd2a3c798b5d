package unnamed;

/**
 * A runtime property registration: the package it is for, its version (a oneof), its entries and
 * its payload bytes, with the log-source names, numbers, type and flags that an update carries.
 */
public final class PropertyProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PropertyProto defaultInstance = new PropertyProto();
    public static final PropertyProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(PropertyProto.class, defaultInstance);
    }

    public int presenceBits;
    public String packageName = "";
    /** The version oneof: case 2 holds an Integer in value. */
    public int valueCase;
    public Object value;
    public ProtoList entries = EmptyProtoList.EMPTY;
    public FileIdentifier payload = FileIdentifier.EMPTY;
    public ProtoList stringValues = EmptyProtoList.EMPTY;
    public ProtoIntList intValues = ProtoIntArrayList.EMPTY;
    public int typeValue;
    public int flags;
    /** The string oneof: case 7 holds a String in stringValue. */
    public int stringCase;
    public Object stringValue;

    private PropertyProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PropertyProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PropertyProto.class);
            default:
                return null;
        }
    }
}
