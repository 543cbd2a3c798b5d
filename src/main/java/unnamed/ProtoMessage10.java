/*
 * Holds bitField0, ten child messages and two ints, countA and countB, for one message type, plus
 * an initialization flag. The children include childA and childJ of this same type, as well as
 * ProtoMessage09, ProtoMessage06, ProtoMessage07, ProtoMessage11, MessageH, MessageI,
 * ProtoMessage08 and ProtoMessage15 fields. One default instance is built at class load and passed
 * with the class to qej.O. Method a maps an integer code to the flag, a RawMessageInfo, a new
 * instance, a builder, the default instance or K's result, and otherwise stores the flag.
 */
package unnamed;

public final class ProtoMessage10 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage10 defaultInstance;

    static {

        ProtoMessage10 defaultInstance2 = new ProtoMessage10();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage10.class, defaultInstance2);
    }

    private int bitField0;

    /**
     * childA and childJ share this class's own type, so one message can nest another of the same
     * type.
     */
    private ProtoMessage10 childA;

    private ProtoMessage09 childB;

    private ProtoMessage06 childC;

    private ProtoMessage07 childD;

    private ProtoMessage11 childE;

    private MessageH childF;

    private MessageI childG;

    private ProtoMessage08 childH;

    private ProtoMessage15 childI;

    private ProtoMessage10 childJ;

    private int countA;

    private int countB;

    private byte memoizedIsInitialized;

    private ProtoMessage10() {
        super();

        LiteralByteString visibility = LiteralByteString.d;

        EmptyProtobufList list = EmptyProtobufList.a;

        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        byte result = 1;

        switch (methodToInvoke - 1) {
            case 0:

                result = this.memoizedIsInitialized;

                return result;
            case 2:

                // Thirteen entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "", "", "", "", "", "", "", "", "", "", "", "" };

                ProtoMessage10 defaultInstance2 = ProtoMessage10.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance2, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage10 result4 = new ProtoMessage10();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage10.defaultInstance);

                return result3;
            case 5:

                ProtoMessage10 result2 = ProtoMessage10.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage10.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
