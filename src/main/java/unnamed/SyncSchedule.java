/*
 * Message type with int, long and boolean fields and two int-list fields. When built, both list
 * fields point at one list object. The static block makes the default. a(int, Object) returns that
 * default, a builder, a new instance or a RawMessageInfo.
 */
package unnamed;

public final class SyncSchedule
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final SyncSchedule DEFAULT_INSTANCE;

    public int version_;

    public long start_;

    public long end_;

    public int priority_;

    public int retries_;

    public boolean enabled_;

    public ProtoIntList interval;

    /**
     * Field initializers run before the constructor body, so frequency_ already holds
     * EmptyIntList.a_3 when the constructor reads it.
     */
    public ProtoIntList frequency_ = EmptyIntList.a_3;

    static {
        SyncSchedule defaultInstance = new SyncSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(SyncSchedule.class, defaultInstance);
    }

    private SyncSchedule() {
        // After this, interval and frequency_ refer to the same object, so a change made through
        // one list field shows through the other until one of them is reassigned.
        interval = frequency_;
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        // For example, method 7 gives case 6 and returns K(SyncSchedule.class). Values 1, 2 and
        // above 7 return null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Both list fields share the same enum verifier.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                        , ""
                        , ScheduleFields.valueVerifier
                        , ""
                        , ScheduleFields.valueVerifier
                        , ""
                        , ""
                        , ""
                });
            case 3:
                return new SyncSchedule();
            case 6:
                return K(SyncSchedule.class);
            default:
                return null;
        }
    }
}
