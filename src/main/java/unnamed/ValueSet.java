/*
 * Message type with a long durationMillis, an int kind and a list of values; dynamicMethod returns
 * message info, fresh instances, builders, the default or a parser by code, and the static block
 * registers the default.
 */
package unnamed;

public final class ValueSet extends GeneratedMessageLite implements MessageLite {
    public static final ValueSet DEFAULT_INSTANCE;
    public long durationMillis_;
    public int kind_;
    public ProtobufList values_;

    private ValueSet() {
        // Starts as the shared EMPTY_LIST object, as the empty lists in the other message types in
        // this package do.
        values_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // TimedDetails.class appears in the objects array among the string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", TimedDetails.class, ""});
            case 3:
                return new ValueSet();
            case 4:
                return new MessageBuilder<ValueSet>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueSet.class, DEFAULT_INSTANCE = new ValueSet());
    }
}
