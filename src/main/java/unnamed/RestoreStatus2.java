/*
 * Message type with a public flag and a private reason code, registered through DEFAULT_INSTANCE
 * at class load.
 */
package unnamed;

public final class RestoreStatus2 extends ProtoMessage implements MessageView {
    public static final RestoreStatus2 DEFAULT_INSTANCE = new RestoreStatus2(0);
    public boolean enabled_;
    private int reason_;

    static {
        ProtoMessage.registerDefault(RestoreStatus2.class, DEFAULT_INSTANCE);
    }

    private RestoreStatus2() {
    }

    /**
     * Case 2 after the shift builds a layout from two objects; cases 3 to 6 return a new message,
     * builder, default and parser, and other codes null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", ""};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RestoreStatus2(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(RestoreStatus2.class);
            default:
                return null;
        }
    }

    /**
     * Public empty constructor used for DEFAULT_INSTANCE and for fresh messages from
     * dynamicMethod.
     */
    public RestoreStatus2(int i) {
    }
}
