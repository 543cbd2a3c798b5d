package unnamed;

public final class TransferMessage extends ProtoMessage2 implements MessageView {

    public static final TransferMessage defaultInstance = new TransferMessage(0);
    public int bytes;
    public CountersMessage counters;
    public IdentifiersMessage identity;
    public int progress;
    public int state;

    private TransferMessage() {}

    public TransferMessage(int i) {}

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 2:
                return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TransferMessage(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(TransferMessage.class);
        }
        return null;
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransferMessage.class, defaultInstance);
    }

    public static final TransferMessage DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int flowType;
    public IdentifiersMessage sourceDevice;
    public CountersMessage connectionStatus;
    public int payloadCase;
    public int payloadCase_;
    // The oneof values that go with payloadCase (device info, selection summary) and with
    // payloadCase_ (a file reference): two messages that the code names alike.
    public Object payload;
    public Object payload_;
    public String restoreApp = "";
    /** Bits: 0x1 flowType, 0x2 transferBytes. */
    public int bitField0;
    public int transferBytes;
}
