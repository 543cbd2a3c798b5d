package unnamed;

/** A setup-companion event: its type, the entry point's trigger source, and the app details it is about. */
public final class SourceMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SourceMessage DEFAULT_INSTANCE = new SourceMessage();

    static {
        registerDefaultInstance(SourceMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    /** The event type (MediaFileUtils.setEventType / HashUtils.setEventType). */
    public int type;
    /** The intent's trigger_source (presence bit 1). */
    public String source = "";
    /** AppEventDetail messages (HashUtils.addDetail). */
    public ProtoList details = EmptyProtoList.EMPTY;

    private SourceMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SourceMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SourceMessage.class);
            default:
                return null;
        }
    }
}
