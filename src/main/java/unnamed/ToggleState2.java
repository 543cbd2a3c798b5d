/*
 * Message with an int bitField0 and two int values, all 0 at start. ConsentSnapshot holds one as
 * its optIn field, and dispatch follows this package's pattern.
 */
package unnamed;

public final class ToggleState2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int bitField0;
    public int code;
    public int detail;

    private ToggleState2() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // The two verifiers are toggleCodeVerifier, which DeviceDataUpdate also uses, and
                // toggleDetailVerifier, which appears only here.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.toggleCodeVerifier, "", FieldTypes.toggleDetailVerifier});
            case 3:
                return new ToggleState2(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ToggleState2.class);
            default:
                return null;
        }
    }

    public static final ToggleState2 defaultInstance = new ToggleState2(0);

    static {
        ProtoMessage2.registerDefaultInstance(ToggleState2.class, defaultInstance);
    }

    /**
     * The argument is ignored; case-3 copies and defaultInstance start with all three ints at 0.
     */
    public ToggleState2(int i) {
    }
}
