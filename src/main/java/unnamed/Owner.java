/*
 * Message type with an identifier, an avatar thumbnail and flags. Its default instance is
 * registered when the class loads, and dynamicMethod serves message info, new instances, builders,
 * the default instance or a parser by index.
 */
package unnamed;

public final class Owner extends ProtoMessage2 implements MessageOrBuilder {
    public static final Owner DEFAULT_INSTANCE = new Owner();

    private Owner() {
    }

    static {
        registerDefaultInstance(Owner.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted by one: i of 3 to 7 maps to cases 2 to 6, and anything else returns
        // null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Owner();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Owner.class);
        }
        return result;
    }

    /**
     * id starts at FileIdentifier.EMPTY, while avatar starts as null.
     */
    public FileIdentifier id = FileIdentifier.EMPTY;
    public Thumbnail avatar;
    public int flags;
}
