/*
 * Message type holding a repeated list of SurveyState, registered with its default instance at
 * class load; dynamicMethod returns schema info, instances, builders, the default or a parser by
 * code.
 */
package unnamed;

public final class StateList extends ProtoMessage2 implements MessageOrBuilder {
    public static final StateList DEFAULT_INSTANCE;

    public ProtoList items;

    static {
        StateList list = new StateList();
        DEFAULT_INSTANCE = list;
        ProtoMessage2.registerDefaultInstance(StateList.class, list);
    }

    private StateList() {
        // Starts on the shared empty list, giving a non-null items field.
        this.items = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are offset by one: methodToInvoke 3 reaches case 2 and returns the schema object;
        // codes outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", SurveyState.class}
                );
            case 3:
                return new StateList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(StateList.class);
            default:
                return null;
        }
    }
}
