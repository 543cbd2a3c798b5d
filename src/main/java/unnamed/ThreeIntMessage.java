/*
 * Protobuf-lite message carrying three int fields: first, second and third.
 */
package unnamed;

public final class ThreeIntMessage extends GeneratedMessageLite implements MessageLite {
    /**
     * Built through the int constructor, which ignores its argument; the static block then
     * registers the instance.
     */
    public static final ThreeIntMessage DEFAULT_INSTANCE = new ThreeIntMessage(0);
    public int first;
    public int second;
    public int third;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThreeIntMessage.class, DEFAULT_INSTANCE);
    }

    private ThreeIntMessage() {}

    /**
     * Index 3 returns a new instance through the same int constructor. Method values below 3 or
     * above 7 match no case and return null; for example, method 1 gives index 0 and returns null.
     */
    @Override
    protected final Object dispatch(int method, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.newParser(ThreeIntMessage.class);
                    }
                    return ThreeIntMessage.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(ThreeIntMessage.DEFAULT_INSTANCE);
            }
            return new ThreeIntMessage(0);
        }
        Object[] objects = {"", "", ""};
        ThreeIntMessage defaultInstance = ThreeIntMessage.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }

    public ThreeIntMessage(int i) {}
}
