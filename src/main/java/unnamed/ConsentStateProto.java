/*
 * Message class for consent state, holding an account id, flags, version and bit fields, two byte
 * fields, flavor and state numbers, and two timestamps. A single default instance is created in
 * the static block and registered for the class. dynamicMethod answers the runtime's requests for
 * message info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class ConsentStateProto extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ConsentStateProto DEFAULT_INSTANCE;

    /**
     * Starts empty rather than null, unlike the two timestamp fields, which start null.
     */
    public String accountId = "";

    public boolean enabled;
    public int version;
    public boolean flag;
    public int bitField0;
    public ProtoBytes second;
    public ProtoBytes first;
    public int flavor;
    public int state;

    private ConsentStateProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object object) {
        // The request code is shifted down by one before the switch. For example, code 4 builds a
        // new instance through case 3 and code 7 returns a parser, and unlisted codes return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[10];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = FeatureFilter.FILTER_1;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConsentStateProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(ConsentStateProto.class);
            default:
                return null;
        }
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before dynamicMethod can
        // return it or build on it.
        ConsentStateProto eVar = new ConsentStateProto();
        DEFAULT_INSTANCE = eVar;
        ProtoMessage2.registerDefaultInstance(ConsentStateProto.class, eVar);
    }

    // Fields that the callers read and write under these names.
    public Timestamp consentTransferAppliedTimestamp;
    public Timestamp lastUpdatedTimestamp;
}
