/*
 * Protobuf-style message holding two CurveModelSeries, a long and a private int. Both series stay
 * null until set, and the default instance is created and registered with ProtoMessage2 during
 * class loading.
 */
package unnamed;

public final class CurveModelState extends ProtoMessage2 implements MessageOrBuilder {
    public static final CurveModelState defaultInstance;
    public CurveModelSeries start;
    public CurveModelSeries end;
    public long timestamp;
    private int bitField;

    static {
        CurveModelState instance = new CurveModelState(0);
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(CurveModelState.class, instance);
    }

    private CurveModelState() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Code 5 becomes ordinal 4 and returns a builder over the default instance; codes outside
        // 3 to 7 return null.
        int ordinal = methodToInvoke -  1;

        if (ordinal != 2)
            if (ordinal != 3)
                if (ordinal != 4) return ordinal != 5
                        ? ordinal != 6
                        ? (Object) null
                        : ProtoMessage2.getParser(CurveModelState.class)
                        : CurveModelState.defaultInstance;
                else return new MessageBuilder(CurveModelState.defaultInstance);
            else return new CurveModelState(0);
        else return new RawMessageInfo(CurveModelState.defaultInstance,
                "",
                new Object[]{"", "", "", ""});
    }

    public CurveModelState(int i) {
    }

    /**
     * Static initializers run in source order, so this is assigned after the static block has set
     * defaultInstance, and both names refer to the same object.
     */
    public static final CurveModelState DEFAULT_INSTANCE = defaultInstance;
}
