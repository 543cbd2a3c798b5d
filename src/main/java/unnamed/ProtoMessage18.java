/*
 * Holds an int count, a ProtoMessage17 detail and a public String text for one message type, plus
 * an initialization flag, and declares no bitField0. A single default instance is made at class
 * load and passed with the class to qej.O. Method a turns an integer code into the flag, a
 * RawMessageInfo, a new instance, a builder, the default instance or K's result, and for other
 * codes stores the flag.
 */
package unnamed;

public final class ProtoMessage18 extends qej implements MessageLiteOrBuilder {

    public static final ProtoMessage18 defaultInstance;

    static {

        ProtoMessage18 defaultInstance2 = new ProtoMessage18();

        defaultInstance = defaultInstance2;

        qej.O(ProtoMessage18.class, defaultInstance2);
    }

    private int count;

    private ProtoMessage17 detail;

    private byte memoizedIsInitialized;

    /**
     * Public, and set to an empty string rather than null in the constructor, so code outside the
     * class can read it directly.
     */
    public String text;

    private ProtoMessage18() {
        super();

        this.text = "";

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

                // Three entries, as many as the fields declared above other than the flag.
                Object[] arrayOfObject = { "", "", "" };

                ProtoMessage18 defaultInstance = ProtoMessage18.defaultInstance;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", arrayOfObject);

                return rawMessageInfo;
            case 3:

                ProtoMessage18 result4 = new ProtoMessage18();

                return result4;
            case 4:

                RepeatedFieldMessageBuilder result3 = new RepeatedFieldMessageBuilder<>(ProtoMessage18.defaultInstance);

                return result3;
            case 5:

                ProtoMessage18 result2 = ProtoMessage18.defaultInstance;

                return result2;
            case 6:

                return K(ProtoMessage18.class);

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
