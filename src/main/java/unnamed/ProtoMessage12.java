/*
 * Holds bitField0, a CacheRequest childA, a ProtoMessage18 childB and a CacheStamp childC for one
 * message type, plus an initialization flag. A single default instance is made at class load and
 * passed with the class to qej.O. Method a turns an integer code into the flag, a RawMessageInfo,
 * a new instance, a builder, the default instance or K's result, and for other codes stores the
 * flag.
 */
package unnamed;

public final class ProtoMessage12 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage12 defaultInstance;

    static {

        ProtoMessage12 defaultInstance2 = new ProtoMessage12();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage12.class, defaultInstance2);
    }

    private int bitField0;

    private CacheRequest childA;

    private ProtoMessage18 childB;

    private CacheStamp childC;

    private byte memoizedIsInitialized;

    private ProtoMessage12() {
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

                ProtoMessage12 defaultInstance = ProtoMessage12.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage12 result4 = new ProtoMessage12();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage12.defaultInstance);

                return result3;
            case 5:

                ProtoMessage12 result2 = ProtoMessage12.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage12.class);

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
