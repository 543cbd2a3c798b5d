/*
 * Small message with an int count and name, title and summary text, also used as device info:
 * getPlatform reads count as the OsType number and getModel returns title. LegacyConverter turns
 * that count into the log's OsTypeProto. The static block builds and registers the default
 * instance, and dispatch answers ProtoMessage2's requests like the other messages.
 */
package unnamed;

public final class SummaryMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SummaryMessage defaultInstance;
    public int count;
    public String name;
    public String summary;
    public String title;

    static {
        SummaryMessage summaryMessage = new SummaryMessage();
        defaultInstance = summaryMessage;
        ProtoMessage2.registerDefaultInstance(SummaryMessage.class, summaryMessage);
    }

    /**
     * Text fields start as empty strings rather than null, so getModel on a fresh message returns
     * empty text.
     */
    private SummaryMessage() {
        this.name = "";
        this.title = "";
        this.summary = "";
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                Object[] fieldInfo = {"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new SummaryMessage();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(SummaryMessage.class);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Declared after the static block, so it matches defaultInstance.
     */
    public static final SummaryMessage DEFAULT_INSTANCE = defaultInstance;

    public static SummaryMessage getDefaultInstance() {
        return defaultInstance;
    }

    /** As device info: the platform is the OsType number in count, the model is the title. */
    public final int getPlatform() {
        return count;
    }

    public final String getModel() {
        return title;
    }

    // Fields that the callers read and write under these names.
    public String label = "";
    public int kind;
}
