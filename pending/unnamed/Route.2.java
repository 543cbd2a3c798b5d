/*
 * Message type with two int fields, registered once as a shared default instance and driven
 * through dynamicMethod.
 */
package unnamed;

public final class Route extends ProtoMessage2 implements MessageOrBuilder {
    public static final Route DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        Route defaultInstance = new Route();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Route.class, defaultInstance);
    }

    private Route() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                // The message info carries FieldPredicate.routeVerifier alongside the two string
                // entries, and a new info object is built per call.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldPredicate.routeVerifier });
            case 3:
                return new Route();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Route.class);
        }
        return null;
    }

    /**
     * The int argument is ignored, and the fields start at zero.
     */
    public Route(int i) {}
}
