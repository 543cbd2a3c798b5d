/*
 * Message type with three int fields whose message info carries the same policyVerifier and
 * commonVerifier entries that Policy uses, in the same positions.
 */
package unnamed;

public final class Tag extends ProtoMessage2 implements MessageOrBuilder {
    public static final Tag DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    static {
        Tag defaultInstance = new Tag();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Tag.class, defaultInstance);
    }

    private Tag() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Code 4 becomes case 3 and returns a new empty Tag, and unlisted codes return null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.policyVerifier, "", EnumVerifiers.commonVerifier });
            case 3:
                return new Tag();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Tag.class);
        }
        return null;
    }

    /**
     * The argument is unused, and the fields start at zero.
     */
    public Tag(int i) {}
}
