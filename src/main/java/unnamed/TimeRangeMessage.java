/*
 * Message holding a label and two long values, startTime and endTime; it is one of the payload
 * kinds listed by OneofContainerMessage and registers its shared default instance at class load.
 */
package unnamed;

public final class TimeRangeMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TimeRangeMessage DEFAULT_INSTANCE = new TimeRangeMessage();

    static {
        ProtoMessage2.registerDefaultInstance(TimeRangeMessage.class, DEFAULT_INSTANCE);
    }

    private TimeRangeMessage() {
        // Only label needs setting; the long fields already default to 0 in Java.
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", ""};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Each call builds a new empty message, while code 6 (i2 5) returns the shared
                // default.
                return new TimeRangeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(TimeRangeMessage.class);
            default:
                return null;
        }
    }

    public String label;
    public long startTime;
    public long endTime;
}
