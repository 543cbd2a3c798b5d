/*
 * Holds bitField0 and a ProtoMessage16 childA for one message type, plus an initialization flag.
 * One default instance is built at class load and passed with the class to qej.O. Method a maps an
 * integer code to the flag, a RawMessageInfo, a new instance, a builder, the default instance or
 * K's result, and otherwise stores the flag.
 */
package unnamed;

public final class ProtoMessage19 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage19 defaultInstance;

    static {

        ProtoMessage19 defaultInstance2 = new ProtoMessage19();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage19.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage16 childA;

    private byte memoizedIsInitialized;

    private ProtoMessage19() {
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

                ProtoMessage19 defaultInstance = ProtoMessage19.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage19 result4 = new ProtoMessage19();

                return result4;
            case 4:

                // Seeded from the shared default instance rather than from this object.
                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage19.defaultInstance);

                return result3;
            case 5:

                ProtoMessage19 result2 = ProtoMessage19.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage19.class);

            default:
        }

        // Any other code stores whether the message is initialized.
        if (arg1 == null) {
            // A null arg1 turns the starting 1 into 0; any non-null arg1 leaves 1 to be stored.
            result = 0;
        }

        this.memoizedIsInitialized = result;

        return null;
    }
}
