/*
 * Holds bitField0 and a ProtoMessage15 childA for one message type, plus an initialization flag.
 * Class loading makes the one default instance and passes it with the class to qej.O. Method a
 * maps an integer code to the flag, a RawMessageInfo, a new instance, a builder, the default
 * instance or K's result, or else stores the flag.
 */
package unnamed;

public final class ProtoMessage11 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage11 defaultInstance;

    static {

        ProtoMessage11 defaultInstance2 = new ProtoMessage11();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage11.class, defaultInstance2);
    }

    private int bitField0;

    private ProtoMessage15 childA;

    /**
     * Starts at 2, a value the fall-through path in a never writes, since that path stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized;

    private ProtoMessage11() {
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

                ProtoMessage11 defaultInstance = ProtoMessage11.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage11 result4 = new ProtoMessage11();

                return result4;
            case 4:

                // Seeded from the shared default instance rather than from this object.
                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage11.defaultInstance);

                return result3;
            case 5:

                ProtoMessage11 result2 = ProtoMessage11.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage11.class);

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
