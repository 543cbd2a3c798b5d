/*
 * Holds bitField0 and a ProtoMessage16 childA for one message type, plus an initialization flag.
 * Class loading builds the one default instance and passes it with the class to qej.O. Method a
 * maps an integer code to the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, or else records the flag.
 */
package unnamed;

public final class ProtoMessage20 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage20 defaultInstance;

    static {

        ProtoMessage20 defaultInstance2 = new ProtoMessage20();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage20.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage16 childA;

    /**
     * Starts at 2, a value the fall-through path in a never writes, since that path stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized;

    private ProtoMessage20() {
        super();

        EmptyIntList syntax = EmptyIntList.a_3;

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

                ProtoMessage20 defaultInstance = ProtoMessage20.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage20 result4 = new ProtoMessage20();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage20.defaultInstance);

                return result3;
            case 5:

                ProtoMessage20 result2 = ProtoMessage20.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage20.class);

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
