/*
 * Holds bitField0 and a CacheMeta childA for one message type, plus an initialization flag. Class
 * loading builds the one default instance and hands it with the class to qej.O. Method a then maps
 * an integer code to the flag, a RawMessageInfo, a fresh instance, a builder, the default instance
 * or K's result, or else records the flag.
 */
package unnamed;

public final class ProtoMessage02 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage02 defaultInstance;

    static {

        ProtoMessage02 defaultInstance2 = new ProtoMessage02();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage02.class, defaultInstance2);
    }

    private int bitField0;

    private CacheMeta childA;

    private byte memoizedIsInitialized;

    private ProtoMessage02() {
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

                ProtoMessage02 defaultInstance = ProtoMessage02.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage02 result4 = new ProtoMessage02();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage02.defaultInstance);

                return result3;
            case 5:

                ProtoMessage02 result2 = ProtoMessage02.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage02.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            // For example a(2, null) matches no case and stores 0, while a(2, x) with non-null x
            // stores 1; both return null.
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
