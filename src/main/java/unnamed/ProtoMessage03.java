/*
 * Holds bitField0 and a ProtoMessage18 childA for one message type, plus an initialization flag.
 * One default instance is built at class load and passed with the class to qej.O. Method a maps an
 * integer code to the flag, a RawMessageInfo, a new instance, a builder, the default instance or
 * K's result, and stores the flag for any other code.
 */
package unnamed;

public final class ProtoMessage03 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage03 defaultInstance;

    static {

        ProtoMessage03 defaultInstance2 = new ProtoMessage03();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage03.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage18 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage03() {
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

                // Two entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "" };

                ProtoMessage03 defaultInstance = ProtoMessage03.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage03 result4 = new ProtoMessage03();

                return result4;
            case 4:

                // Seeded from the shared default instance rather than from this object.
                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage03.defaultInstance);

                return result3;
            case 5:

                ProtoMessage03 result2 = ProtoMessage03.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage03.class);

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
