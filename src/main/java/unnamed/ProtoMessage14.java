/*
 * Holds bitField0 and a ProtoMessage18 childA for one message type, plus an initialization flag.
 * Class loading builds the one default instance and passes it with the class to qej.O. Method a
 * maps an integer code to the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, or else records the flag.
 */
package unnamed;

public final class ProtoMessage14 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage14 defaultInstance;

    static {

        ProtoMessage14 defaultInstance2 = new ProtoMessage14();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage14.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage18 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage14() {
        super();

        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        byte result = 1;

        switch (methodToInvoke - 1) {
            case 0:

                // Returned boxed as a Byte, so a caller sees 2 until a flag has been stored.
                result = this.memoizedIsInitialized;

                return result;
            case 2:

                // Two entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "" };

                ProtoMessage14 defaultInstance = ProtoMessage14.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage14 result4 = new ProtoMessage14();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage14.defaultInstance);

                return result3;
            case 5:

                ProtoMessage14 result2 = ProtoMessage14.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage14.class);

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
