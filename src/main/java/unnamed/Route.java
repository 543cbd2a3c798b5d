/*
 * Defines a message with an int code, a Settings2 route and a ProtoList option that starts as the
 * shared EmptyProtoList.EMPTY. It also holds the further fields b, c, items, settings and
 * presence. dynamicMethod serves the registered DEFAULT_INSTANCE, new instances, builders and a
 * parser, and its message info array refers to the Ping class.
 */
package unnamed;

public final class Route extends ProtoMessage2 implements MessageOrBuilder {
    public static final Route DEFAULT_INSTANCE = new Route();
    public int code;
    public Settings2 route;
    public ProtoList option = EmptyProtoList.EMPTY;

    private Route() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Route();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Route.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Ping.class, ""});
    }

    static {
        ProtoMessage2.registerDefaultInstance(Route.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int c;

    /**
     * Like the private constructor, this one ignores its argument and leaves every field at its
     * initial value.
     */
    public Route(int unused) {
    }

    // Fields that the callers read and write under these names.
    public ProtoList items = EmptyProtoList.EMPTY;
    public Settings2 settings;
    public int presence;
}
