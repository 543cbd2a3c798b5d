/*
 * Holds a schedule of two boolean flags and an int interval. The schema attaches
 * FieldTypes.scheduleVerifier to one of the entries. Instances come from the public int
 * constructor with argument 0, which sets no field, and the registered DEFAULT_INSTANCE is the one
 * shared copy.
 */
package unnamed;

public final class ScheduleMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ScheduleMessage DEFAULT_INSTANCE;
    public int count;
    public boolean enabled;
    public int interval;
    public boolean active;

    static {
        ScheduleMessage message = new ScheduleMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(ScheduleMessage.class, message);
    }

    private ScheduleMessage() {
    }

    public ScheduleMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // scheduleVerifier is the fourth element, between the plain entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldTypes.scheduleVerifier, ""});
            case 3:
                return new ScheduleMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ScheduleMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
