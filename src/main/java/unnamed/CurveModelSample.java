/*
 * Protobuf-style message with three int fields, two float fields and a boolean, all public and
 * mutable. A single default instance is built and registered with ProtoMessage2 when the class
 * loads, and dispatch answers the framework's requests for it.
 */
package unnamed;

public final class CurveModelSample extends ProtoMessage2 implements MessageOrBuilder {
    public static final CurveModelSample defaultInstance;
    public int startIndex;
    public float weight;
    public int endIndex;
    public int count;
    public float ratio;
    public boolean isValid;

    static {
        CurveModelSample instance = new CurveModelSample(0);
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(CurveModelSample.class, instance);
    }

    private CurveModelSample() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Codes are shifted down by 1: 3 yields the message info, 4 a new empty message, 5 a
        // builder, 6 the default instance, 7 the parser, and anything else null.
        int ordinal = methodToInvoke -  1;

        if (ordinal != 2)
            if (ordinal != 3)
                if (ordinal != 4) return ordinal != 5
                        ? ordinal != 6
                        ? (Object) null
                        : ProtoMessage2.getParser(CurveModelSample.class)
                        : CurveModelSample.defaultInstance;
                else return new MessageBuilder(CurveModelSample.defaultInstance);
            else return new CurveModelSample(0);
        else return new RawMessageInfo(CurveModelSample.defaultInstance,
                "",
                new Object[]{"", "", "", "", "", ""});
    }

    public CurveModelSample(int i) {
    }
}
