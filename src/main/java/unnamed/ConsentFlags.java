/*
 * Message of seven booleans and four ints, all false or 0 at start. dynamicMethod answers numbered
 * requests for its schema, new copies, a builder, the default or a parser.
 */
package unnamed;

public final class ConsentFlags extends ProtoMessage2 implements MessageLiteOrBuilder {
    public boolean photosEnabled;
    public boolean deviceDataEnabled;
    public boolean waveposEnabled;
    public boolean syncEnabled;
    public boolean backupEnabled;
    public int version;
    public boolean pending;
    public boolean confirmed;
    public int first;
    public int second;
    public int third;

    private ConsentFlags() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // The same FieldTypes.consentFlagsVerifier object appears three times among these
                // fourteen entries, so changing it affects all three positions at once.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.consentFlagsVerifier, "", FieldTypes.consentFlagsVerifier, "", "", "", "", "", "", FieldTypes.consentFlagsVerifier, "", ""});
            case 3:
                return new ConsentFlags(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentFlags.class);
            default:
                return null;
        }
    }

    public static final ConsentFlags defaultInstance = new ConsentFlags(0);

    static {
        ProtoMessage2.registerDefaultInstance(ConsentFlags.class, defaultInstance);
    }

    /**
     * The argument is ignored; case 3 and defaultInstance both come through here.
     */
    public ConsentFlags(int i) {
    }
}
