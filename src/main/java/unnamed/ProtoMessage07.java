/*
 * Holds bitField0, a ProtoMessage03 childA, a ProtoMessage15 childB and a ProtoMessage18 childC
 * for one message type, plus an initialization flag. One default instance is built at class load
 * and passed with the class to qej.O. Method a maps an integer code to the flag, a RawMessageInfo,
 * a new instance, a builder, the default instance or K's result, or else stores the flag.
 */
package unnamed;

public final class ProtoMessage07 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage07 defaultInstance;

    static {

        ProtoMessage07 defaultInstance2 = new ProtoMessage07();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage07.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage03 childA;

    private ProtoMessage15 childB;

    private ProtoMessage18 childC;

    private byte memoizedIsInitialized;

    private ProtoMessage07() {
        super();

        LiteralByteString visibility = LiteralByteString.d;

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

                // Four entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "", "", "" };

                ProtoMessage07 defaultInstance = ProtoMessage07.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage07 result4 = new ProtoMessage07();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage07.defaultInstance);

                return result3;
            case 5:

                ProtoMessage07 result2 = ProtoMessage07.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage07.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            // Example: a(2, null) matches no case and stores 0; a(2, x) with non-null x stores 1;
            // both return null.
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
