/*
 * Protobuf-style message pairing a float with a repeated points list. The default instance is
 * registered when the class loads, and dispatch serves ProtoMessage2's requests.
 */
package unnamed;

public final class CurveModelSeries extends ProtoMessage2 implements MessageOrBuilder {
    public static final CurveModelSeries defaultInstance;
    public float slope;
    public ProtoList points;

    static {
        CurveModelSeries instance = new CurveModelSeries();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(CurveModelSeries.class, instance);
    }

    private CurveModelSeries() {
        // points starts as EmptyProtoList's shared instance rather than null.
        this.points = EmptyProtoList.defaultInstance;
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Example: code 4 becomes ordinal 3 and returns a new CurveModelSeries. The info array
        // also names CurveModelTrainingSet as a referenced message class.
        int ordinal = methodToInvoke -  1;

        if (ordinal != 2)
            if (ordinal != 3)
                if (ordinal != 4) return ordinal != 5
                        ? ordinal != 6
                        ? (Object) null
                        : ProtoMessage2.getParser(CurveModelSeries.class)
                        : CurveModelSeries.defaultInstance;
                else return new MessageBuilder(CurveModelSeries.defaultInstance);
            else return new CurveModelSeries();
        else return new RawMessageInfo(CurveModelSeries.defaultInstance,
                "",
                new Object[]{"", CurveModelTrainingSet.class, ""});
    }
}
