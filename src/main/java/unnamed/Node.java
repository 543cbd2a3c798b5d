// Written for the build: a node of the cache index message (its fields are not named in the code).
package unnamed;

public final class Node extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Node DEFAULT_INSTANCE = new Node();
    private int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Node.class, DEFAULT_INSTANCE);
    }

    private Node() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (index != 0) {
            int one = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                                return null;
                            }
                            return GeneratedMessageLite.K(Node.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new Node();
            }
            Object[] objects = {
                "",
                ""
            };
            Node defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
