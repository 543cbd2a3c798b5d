/*
 * Holds bitField0, a ProtoMessage18 childA, a CacheMeta childB and a second ProtoMessage18 childC
 * for one message type, plus an initialization flag. A single default instance is made at class
 * load and passed with the class to qej.O. Method a maps an integer code to the flag, a
 * RawMessageInfo, a new instance, a builder, the default instance or K's result, and for other
 * codes stores the flag.
 */
package unnamed;

public final class ProtoMessage04 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage04 defaultInstance;

    static {

        ProtoMessage04 defaultInstance2 = new ProtoMessage04();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage04.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage18 childA;

    private CacheMeta childB;

    private ProtoMessage18 childC;

    private byte memoizedIsInitialized;

    private ProtoMessage04() {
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

                // Four entries, as many as the fields declared before memoizedIsInitialized.
                Object[] arrayOfObject = { "", "", "", "" };

                ProtoMessage04 defaultInstance = ProtoMessage04.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage04 result4 = new ProtoMessage04();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage04.defaultInstance);

                return result3;
            case 5:

                ProtoMessage04 result2 = ProtoMessage04.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage04.class);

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
