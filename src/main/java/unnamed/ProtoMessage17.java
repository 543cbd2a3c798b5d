/*
 * Holds bitField0 and two ints, countA and countB, for one message type, plus an initialization
 * flag. Class loading makes the one default instance and passes it with the class to qej.O. Method
 * a maps an integer code to the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, or else stores the flag.
 */
package unnamed;

public final class ProtoMessage17 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage17 defaultInstance;

    static {

        ProtoMessage17 defaultInstance2 = new ProtoMessage17();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage17.class, defaultInstance2);
    }

    private int bitField0;

    private int countA;

    private int countB;

    private byte memoizedIsInitialized;

    private ProtoMessage17() {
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

                // Three entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "", "" };

                ProtoMessage17 defaultInstance = ProtoMessage17.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage17 result4 = new ProtoMessage17();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage17.defaultInstance);

                return result3;
            case 5:

                ProtoMessage17 result2 = ProtoMessage17.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage17.class);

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
