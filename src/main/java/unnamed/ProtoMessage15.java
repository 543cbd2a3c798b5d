/*
 * Holds bitField0, two ints, count and kind, and a String label for one message type, plus an
 * initialization flag. A single default instance is made at class load and passed with the class
 * to qej.O. Method a turns an integer code into the flag, a RawMessageInfo, a new instance, a
 * builder, the default instance or K's result, and for other codes stores the flag.
 */
package unnamed;

public final class ProtoMessage15 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage15 defaultInstance;

    static {

        ProtoMessage15 defaultInstance2 = new ProtoMessage15();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage15.class, defaultInstance2);
    }

    private int bitField0;

    private int count;

    private int kind;

    private String label;

    private byte memoizedIsInitialized;

    private ProtoMessage15() {
        super();

        // label starts empty rather than null, and kind starts at 1 instead of the int default 0.
        this.label = "";

        this.kind = 1;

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

                // Six entries, two of them the verifier objects of ProtoDefault and ContactField.
                Object[] arrayOfObject = { "", "", "", ProtoDefault.verifier, "", ContactField.verifier };

                ProtoMessage15 defaultInstance = ProtoMessage15.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage15 result4 = new ProtoMessage15();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage15.defaultInstance);

                return result3;
            case 5:

                ProtoMessage15 result2 = ProtoMessage15.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage15.class);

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
