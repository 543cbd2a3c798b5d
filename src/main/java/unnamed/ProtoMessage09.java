/*
 * Holds bitField0 and a ProtoMessage15 childA for one message type, plus an initialization flag. A
 * single default instance is made at class load and passed with the class to qej.O. Method a turns
 * an integer code into the flag, a RawMessageInfo, a new instance, a builder, the default instance
 * or K's result, and for other codes stores the flag.
 */
package unnamed;

public final class ProtoMessage09 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage09 defaultInstance;

    static {

        ProtoMessage09 defaultInstance2 = new ProtoMessage09();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage09.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage15 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage09() {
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

                ProtoMessage09 defaultInstance = ProtoMessage09.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                // Each call yields a separate object whose flag starts at 2 again.
                ProtoMessage09 result4 = new ProtoMessage09();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage09.defaultInstance);

                return result3;
            case 5:

                ProtoMessage09 result2 = ProtoMessage09.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage09.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            // A null arg1 makes the stored flag 0; a non-null one keeps it at 1.
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
