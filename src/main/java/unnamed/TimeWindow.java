/*
 * Message type with an int version_, an int count_ and a long duration_. The static block builds
 * the default through the int constructor. a(int, Object) returns that default, a builder over it,
 * a new instance or a RawMessageInfo.
 */
package unnamed;

public final class TimeWindow
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final TimeWindow DEFAULT_INSTANCE;

    public int version_;

    public int count_;

    public long duration_;

    static {
        TimeWindow defaultInstance = new TimeWindow(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(TimeWindow.class, defaultInstance);
    }

    private TimeWindow() {
    }

    /**
     * The argument is never read, so all three fields start at zero.
     */
    public TimeWindow(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        // For example, method 3 gives case 2 and a RawMessageInfo with three string entries.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                });
            case 3:
                return new TimeWindow(0);
            case 6:
                return K(TimeWindow.class);
            default:
                return null;
        }
    }
}
