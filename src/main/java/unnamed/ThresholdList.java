package unnamed;

/** A device flag's list of progress thresholds; no reader takes a field of it, so it has none. */
public final class ThresholdList extends ProtoMessage2 implements qqu {
    private ThresholdList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qrd(INSTANCE, "", new Object[0]);
            case 3:
                return new ThresholdList();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ThresholdList.class);
            default:
                return null;
        }
    }

    public static final ThresholdList INSTANCE = new ThresholdList();
    public static final ThresholdList defaultInstance = INSTANCE;

    static {
        ProtoMessage2.registerDefaultInstance(ThresholdList.class, INSTANCE);
    }
}
