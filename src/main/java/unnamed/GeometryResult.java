/*
 * Message type with two lists and int x and y; dynamicMethod serves message info, new instances,
 * builders, the default or a parser by request code, and the static block registers the default
 * instance.
 */
package unnamed;

public final class GeometryResult extends GeneratedMessageLite implements MessageLite {
    public static final GeometryResult DEFAULT_INSTANCE;
    public ProtobufList labels_;
    public ProtobufList points_;
    public int x_;
    public int y_;

    private GeometryResult() {
        // Both lists start as the single ProtobufArrayList.EMPTY_LIST object, which every instance
        // that starts empty shares, so any change made to it in place would be seen by all of
        // them.
        labels_ = points_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // Besides the string entries, the objects array names DetailEntry and FieldMessage
                // as classes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", DetailEntry.class, "", FieldMessage.class});
            case 3:
                return new GeometryResult();
            case 4:
                return new MessageBuilder<GeometryResult>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GeometryResult.class, DEFAULT_INSTANCE = new GeometryResult());
    }
}
