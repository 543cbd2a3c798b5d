/*
 * Message type with no fields of its own. The registered default instance and each new instance
 * are built through the public int constructor, which ignores its argument.
 */
package unnamed;

public final class Badge extends ProtoMessage2 implements MessageOrBuilder {
    public static final Badge DEFAULT_INSTANCE = new Badge(0);

    private Badge() {
    }

    static {
        registerDefaultInstance(Badge.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        switch (i - 1) {
            // The element table here is null; the type declares no fields.
            case 2 -> result = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3 -> result = new Badge(0);
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Badge.class);
        }
        return result;
    }

    public Badge(int i) {
    }
}
