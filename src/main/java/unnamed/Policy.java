/*
 * Message type with three int fields and a ProtoList field e. Its message info carries the policy
 * and common EnumVerifiers entries and the PolicyEntry class.
 */
package unnamed;

public final class Policy extends ProtoMessage2 implements MessageOrBuilder {
    public static final Policy DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public ProtoList e;

    static {
        Policy defaultInstance = new Policy();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Policy.class, defaultInstance);
    }

    private Policy() {
        // e starts as the shared EmptyProtoList.DEFAULT_INSTANCE rather than null, so every
        // Policy, the default one included, begins with the same list object.
        this.e = EmptyProtoList.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.policyVerifier, "", EnumVerifiers.commonVerifier, "", PolicyEntry.class });
            case 3:
                return new Policy();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Policy.class);
        }
        return null;
    }
}
