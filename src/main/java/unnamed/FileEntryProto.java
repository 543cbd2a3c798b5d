package unnamed;

/**
 * One file entry of a restore report: its name, size and file count, an item ({@code itemCase_}
 * says which), an install state and a payload ({@code payloadCase} says which). Its callers name
 * the has-bits word in two ways; each name is its own field here.
 */
public final class FileEntryProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final FileEntryProto defaultInstance = new FileEntryProto();
    public static final FileEntryProto DEFAULT_INSTANCE = defaultInstance;

    public int bitField0_;
    public int bitField0;
    public String name_ = "";
    public long size_;
    public int count_;
    public int itemCase_;
    public Object item_;
    public int state;
    public int payloadCase;
    public Object payload;

    static {
        ProtoMessage2.registerDefaultInstance(FileEntryProto.class, defaultInstance);
    }

    private FileEntryProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new FileEntryProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(FileEntryProto.class);
            default:
                return null;
        }
    }
}
