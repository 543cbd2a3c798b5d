/*
 * Protobuf-style message whose only field, samples, is a list that starts as the shared empty
 * list. Its default instance is registered when the class loads.
 */
package unnamed;

public final class CurveModelTrainingSet extends ProtoMessage2 implements MessageOrBuilder {
    public static final CurveModelTrainingSet defaultInstance;
    /**
     * The field initializer runs inside the constructor, so the default instance built by the
     * static block already holds the empty list.
     */
    public ProtoList samples = EmptyProtoList.defaultInstance;

    static {
        CurveModelTrainingSet instance = new CurveModelTrainingSet();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(CurveModelTrainingSet.class, instance);
    }

    private CurveModelTrainingSet() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Code 6 becomes ordinal 5 and returns the shared default instance. The info array names
        // CurveModelSample as a referenced message class.
        int ordinal = methodToInvoke -  1;

        if (ordinal != 2)
            if (ordinal != 3)
                if (ordinal != 4) return ordinal != 5
                        ? ordinal != 6
                        ? (Object) null
                        : ProtoMessage2.getParser(CurveModelTrainingSet.class)
                        : CurveModelTrainingSet.defaultInstance;
                else return new MessageBuilder(CurveModelTrainingSet.defaultInstance);
            else return new CurveModelTrainingSet();
        else return new RawMessageInfo(CurveModelTrainingSet.defaultInstance,
                "",
                new Object[]{"", CurveModelSample.class});
    }
}
