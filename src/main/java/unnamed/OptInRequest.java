/*
 * Message type with a flag set and a count, an empty public constructor, and a static alias a for
 * its DEFAULT_INSTANCE registered at class load.
 */
package unnamed;

public final class OptInRequest extends ProtoMessage implements MessageView {
    public static final OptInRequest DEFAULT_INSTANCE = new OptInRequest(0);
    public int flags_;
    public int count_;

    static {
        ProtoMessage.registerDefault(OptInRequest.class, DEFAULT_INSTANCE);
    }

    private OptInRequest() {
    }

    /**
     * After the shift by one, case 2 builds the layout with IntValidators.validator9, and case 3
     * creates a message through the public constructor, not the private one.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", IntValidators.validator9};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OptInRequest(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(OptInRequest.class);
            default:
                return null;
        }
    }

    public OptInRequest(int i) {
    }

    /**
     * Follows DEFAULT_INSTANCE in textual order, so it holds the same non-null object.
     */
    public static final OptInRequest a = DEFAULT_INSTANCE;
}
