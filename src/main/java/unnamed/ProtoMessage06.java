/*
 * Holds bitField0 and a ProtoMessage15 childA for one message type, plus an initialization flag. A
 * single default instance is built at class load and passed with the class to qej.O. Method a
 * turns an integer code into the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, and for other codes stores the flag.
 */
package unnamed;

public final class ProtoMessage06 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage06 defaultInstance;

    static {

        ProtoMessage06 defaultInstance2 = new ProtoMessage06();

        defaultInstance = defaultInstance2;

        // The static field already holds this object when qej.O runs, and case 5 of a returns that
        // same object.
        qej.O(ProtoMessage06.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage15 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage06() {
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

                ProtoMessage06 defaultInstance = ProtoMessage06.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage06 result4 = new ProtoMessage06();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage06.defaultInstance);

                return result3;
            case 5:

                ProtoMessage06 result2 = ProtoMessage06.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage06.class);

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
