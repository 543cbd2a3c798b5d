/*
 * Message type holding a repeated list of ScheduleEntry, with a default instance registered when
 * the class loads; dynamicMethod dispatches numbered requests to schema info, new instances,
 * builders, the default and a parser.
 */
package unnamed;

public final class ScheduleList extends ProtoMessage2 implements MessageOrBuilder {
    public static final ScheduleList DEFAULT_INSTANCE;

    public ProtoList<ScheduleEntry> entries;

    static {
        ScheduleList list = new ScheduleList();
        DEFAULT_INSTANCE = list;
        ProtoMessage2.registerDefaultInstance(ScheduleList.class, list);
    }

    private ScheduleList() {
        // Shares the empty list instance so a new list is non-null and empty.
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 4 maps to case 3 and creates a new list; codes outside 3 to 7 return
        // null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", ScheduleEntry.class}
                );
            case 3:
                return new ScheduleList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ScheduleList.class);
            default:
                return null;
        }
    }
}
