/*
 * A message with two list fields that both start as the shared empty list. dynamicMethod
 * dispatches on i - 1: 2 yields message info, 3 a fresh instance, 4 a builder, 5 the registered
 * default and 6 a parser, and any other value returns null.
 */
package unnamed;

public final class AppDataState2 extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final AppDataState2 defaultInstance = new AppDataState2();
    public ProtoList defaultState_;
    /**
     * The chained assignment gives both fields the very same EMPTY list instance.
     */
    public ProtoList id_ = defaultState_ = UnmodifiableProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(AppDataState2.class, defaultInstance);
    }

    private AppDataState2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 4 gives ordinal 3, which falls through to the branch that returns a new
        // AppDataState2.
        int ordinal = i - 1;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return ProtoMessage2.newParser(AppDataState2.class);
                    }
                    return defaultInstance;
                }
                return new MessageBuilder<>(defaultInstance);
            }
            return new AppDataState2();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
    }

    public static final AppDataState2 DEFAULT_INSTANCE = defaultInstance;
}
