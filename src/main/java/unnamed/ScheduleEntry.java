/*
 * Message type holding a duration-typed field, a name string and a bit field; a single default
 * instance is registered at class load, and dynamicMethod answers schema, construction, builder,
 * default and parser requests.
 */
package unnamed;

public final class ScheduleEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final ScheduleEntry DEFAULT_INSTANCE;

    public DurationProto schedule; // the per-package backup timeout (TransportDataReader reads it as a duration)
    private int bitField0;
    /**
     * Name starts as an empty literal, while schedule starts null until set.
     */
    public String name = "";

    static {
        ScheduleEntry entry = new ScheduleEntry();
        DEFAULT_INSTANCE = entry;
        ProtoMessage2.registerDefaultInstance(ScheduleEntry.class, entry);
    }

    private ScheduleEntry() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The switch runs on methodToInvoke minus one: 7 reaches case 6 and returns the parser for
        // this class; other codes outside 3 to 7 give null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", ""}
                );
            case 3:
                return new ScheduleEntry();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ScheduleEntry.class);
            default:
                return null;
        }
    }
}
