/*
 * Holds bitField0 and a ProtoMessage10 childA for one message type, plus an initialization flag.
 * Class loading builds the one default instance and hands it with the class to qej.O. Method a
 * maps an integer code to the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, and otherwise records the flag.
 */
package unnamed;

public final class ProtoMessage08 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage08 defaultInstance;

    static {

        ProtoMessage08 defaultInstance2 = new ProtoMessage08();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage08.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage10 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage08() {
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

                Object[] arrayOfObject = { "", "" };

                ProtoMessage08 defaultInstance = ProtoMessage08.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage08 result4 = new ProtoMessage08();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage08.defaultInstance);

                return result3;
            case 5:

                ProtoMessage08 result2 = ProtoMessage08.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage08.class);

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
