package unnamed;

/** The timing of one step: start time, duration, event and phase codes, whether it was interrupted, and the start and end times of its runs. */
public final class TimingDetail extends ProtoMessage2 implements MessageOrBuilder {
    public static final TimingDetail DEFAULT_INSTANCE = new TimingDetail();
    public int bitField;
    public long startTime;
    public long duration;
    public int eventCode;
    public int phaseCode;
    public boolean interrupted;
    public EnumVerifier startTimes = ProtobufArrayList.EMPTY_LIST;
    public EnumVerifier endTimes = ProtobufArrayList.EMPTY_LIST;

    static {
        registerDefaultInstance(TimingDetail.class, DEFAULT_INSTANCE);
    }

    private TimingDetail() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimingDetail();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(TimingDetail.class);
            default:
                return null;
        }
    }
}
