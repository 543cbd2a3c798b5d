/*
 * Holds bitField0, a ProtoMessage18 childA and a CacheMeta childB for one message type, plus an
 * initialization flag. Class loading creates the one default instance and passes it with the class
 * to qej.O. Method a maps an integer code to the flag, a RawMessageInfo, a new instance, a
 * builder, the default instance or K's result, or otherwise stores the flag.
 */
package unnamed;

public final class ProtoMessage05 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage05 defaultInstance;

    static {

        ProtoMessage05 defaultInstance2 = new ProtoMessage05();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage05.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage18 childA;

    private CacheMeta childB;

    /**
     * Starts at 2; the fall-through path in a writes only 0 or 1, so 2 marks a flag never stored.
     */
    private byte memoizedIsInitialized;

    private ProtoMessage05() {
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

                Object[] arrayOfObject = { "", "", "" };

                ProtoMessage05 defaultInstance = ProtoMessage05.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage05 result4 = new ProtoMessage05();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage05.defaultInstance);

                return result3;
            case 5:

                ProtoMessage05 result2 = ProtoMessage05.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage05.class);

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
