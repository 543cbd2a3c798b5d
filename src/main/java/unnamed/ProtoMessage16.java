/*
 * Holds bitField0 and a ProtoMessage15 childA for one message type, plus an initialization flag.
 * One default instance is built at class load and passed with the class to qej.O. Method a maps an
 * integer code to the flag, a RawMessageInfo, a new instance, a builder, the default instance or
 * K's result, and otherwise stores the flag.
 */
package unnamed;

public final class ProtoMessage16 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage16 defaultInstance;

    static {

        ProtoMessage16 defaultInstance2 = new ProtoMessage16();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage16.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage15 childA;

    /**
     * Starts at 2; the fall-through path in a writes only 0 or 1, so 2 marks a flag never stored.
     */
    private byte memoizedIsInitialized;

    private ProtoMessage16() {
        super();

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

                Object[] arrayOfObject = { "", "" };

                ProtoMessage16 defaultInstance = ProtoMessage16.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage16 result4 = new ProtoMessage16();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage16.defaultInstance);

                return result3;
            case 5:

                ProtoMessage16 result2 = ProtoMessage16.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage16.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            // For example a(2, null) matches no case and stores 0, while a(2, x) with non-null x
            // stores 1.
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
