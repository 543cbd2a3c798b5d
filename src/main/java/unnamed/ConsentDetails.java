/*
 * Message holding two strings that start empty rather than null. Instances come only from the
 * private constructor, reached through defaultInstance and the case-3 request of dynamicMethod.
 */
package unnamed;

public final class ConsentDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    private int bitField0;
    public String firstValue;
    public String secondValue;

    private ConsentDetails() {
        // The strings are set in the constructor so that every instance, the default included, has
        // non-null strings to read.
        this.firstValue = "";
        this.secondValue = "";
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                // Uses the private constructor, not an int one, so fresh copies also get non-null
                // strings.
                return new ConsentDetails();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentDetails.class);
            default:
                return null;
        }
    }

    public static final ConsentDetails defaultInstance = new ConsentDetails();

    static {
        ProtoMessage2.registerDefaultInstance(ConsentDetails.class, defaultInstance);
    }
}
