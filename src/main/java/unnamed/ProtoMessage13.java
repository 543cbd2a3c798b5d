/*
 * Holds bitField0 and a CacheMeta childA for one message type, plus an initialization flag. One
 * default instance is built at class load and passed with the class to qej.O. Method a maps an
 * integer code to the flag, a RawMessageInfo, a new instance, a builder, the default instance or
 * K's result, and otherwise stores the flag.
 */
package unnamed;

public final class ProtoMessage13 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage13 defaultInstance;

    static {

        ProtoMessage13 defaultInstance2 = new ProtoMessage13();

        defaultInstance = defaultInstance2;

        // The static field already holds this object when qej.O runs, and case 5 of a returns that
        // same object.
        qej.O(ProtoMessage13.class, defaultInstance2);
    }

    private int bitField0;

    private CacheMeta childA;

    private byte memoizedIsInitialized;

    private ProtoMessage13() {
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

                ProtoMessage13 defaultInstance = ProtoMessage13.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage13 result4 = new ProtoMessage13();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage13.defaultInstance);

                return result3;
            case 5:

                ProtoMessage13 result2 = ProtoMessage13.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage13.class);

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
