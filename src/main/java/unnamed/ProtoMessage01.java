/*
 * Holds bitField0, a ProtoMessage18 childA and a CacheMeta childB for one message type, plus an
 * initialization flag. A single default instance is made at class load and passed with the class
 * to qej.O. Method a turns an integer code into one of several results: the flag, a
 * RawMessageInfo, a new instance, a builder, that default instance or K's result. For any other
 * code it stores the flag instead.
 */
package unnamed;

public final class ProtoMessage01 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage01 defaultInstance;

    static {

        ProtoMessage01 defaultInstance2 = new ProtoMessage01();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage01.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage18 childA;

    private CacheMeta childB;

    /**
     * Starts at 2, a value the fall-through path in a never writes, since that path stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized;

    private ProtoMessage01() {
        super();

        this.memoizedIsInitialized = 2;

        EmptyRepeatedField bytes = EmptyRepeatedField.a;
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

                ProtoMessage01 defaultInstance = ProtoMessage01.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage01 result4 = new ProtoMessage01();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage01.defaultInstance);

                return result3;
            case 5:

                ProtoMessage01 result2 = ProtoMessage01.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage01.class);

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
