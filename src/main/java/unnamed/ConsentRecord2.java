/*
 * Message holding two strings that start empty rather than null, built only through its private
 * constructor. ConsentRecordList names this class as its element type.
 */
package unnamed;

public final class ConsentRecord2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    private int bitField0;
    public String firstValue;
    public String secondValue;

    private ConsentRecord2() {
        // Setting the strings here keeps both fields non-null for the default instance and for
        // every case-3 copy.
        this.firstValue = "";
        this.secondValue = "";
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                // Uses the private constructor, so a fresh copy has the same non-null strings as
                // the default.
                return new ConsentRecord2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentRecord2.class);
            default:
                return null;
        }
    }

    public static final ConsentRecord2 defaultInstance = new ConsentRecord2();

    static {
        ProtoMessage2.registerDefaultInstance(ConsentRecord2.class, defaultInstance);
    }
}
