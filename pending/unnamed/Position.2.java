/*
 * Position is a two-int message whose single default instance is created and registered when the
 * class loads. dynamicMethod returns the field table, a new instance, a builder, that default
 * instance or a parser, chosen by request code.
 */
package unnamed;

public final class Position extends ProtoMessage2 implements MessageOrBuilder {
    private Position() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // RawMessageInfo receives this array unchanged, so FeatureFilter.FILTER_7 stays at
                // index 2 only while the entries keep this order.
                Object[] objects = {"", "", FeatureFilter.FILTER_7};

                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        objects);
            case 3:
                return new Position(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Position.class);
    }

    public int b;
    public int c;
    public static final Position DEFAULT_INSTANCE;

    static {
        Position position = new Position(0);
        DEFAULT_INSTANCE = position;
        ProtoMessage2.registerDefaultInstance(Position.class, position);
    }

    public Position(int unused) {
    }
}
