/*
 * Holds public int, long and list fields that callers read and write directly. Its static block
 * builds the default instance with the int constructor and registers it with ProtoMessage2, and
 * dispatch answers ProtoMessage2 with the message info, new instances, builders, that default or
 * the parser.
 */
package unnamed;

public final class ProgressMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProgressMessage defaultInstance;
    public int bytesCopied;
    public int itemCount;
    public long timestamp;

    static {
        ProgressMessage progressMessage = new ProgressMessage(0);
        defaultInstance = progressMessage;
        ProtoMessage2.registerDefaultInstance(ProgressMessage.class, progressMessage);
    }

    private ProgressMessage() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        // Requests are matched on i - 1; any value outside 2 to 6 gets null.
        switch (i - 1) {
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ProgressMessage(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(ProgressMessage.class);
                break;
            default:
                return null;
        }
        return result;
    }

    public ProgressMessage(int i) {
    }

    /**
     * Set after the static block, so it holds the same object as defaultInstance.
     */
    public static final ProgressMessage DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public ProtoList percent = EmptyProtoList.EMPTY;
    public int flowType;
    public int count;
    public int status;
}
