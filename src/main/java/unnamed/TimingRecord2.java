/*
 * Message class with an index, three long timing fields and a list of details. Its a method
 * answers the base class by request code, and a default instance is made and registered at class
 * load.
 */
package unnamed;

public final class TimingRecord2 extends qpt implements MessageLiteOrBuilder {
    public static final TimingRecord2 DEFAULT_INSTANCE;
    public int index;
    public long startTime;
    public long endTime;
    public long duration;
    public ShortNameProtobufList details;

    @Override
    protected final Object a(int mode, Object arg) {
        // After the minus one, codes 4, 5, 3, 6 and 7 give a new instance, a builder, the info,
        // the default and the qpt.K result; others return null.
        switch (mode - 1) {
            case 3:
                return new TimingRecord2();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 2:
                // Five field entries are followed by TimingDetail.class, giving six slots.
                Object[] info = new Object[6];
                info[0] = "";
                info[1] = "";
                info[2] = "";
                info[3] = "";
                info[4] = "";
                info[5] = TimingDetail.class;
                String dims = "";
                TimingRecord2 defInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defInstance, dims, info);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(TimingRecord2.class);
            default:
                return null;
        }
    }

    private TimingRecord2() {
        // details starts as the shared FrozenEmptyList.a instead of null, so reading it on a fresh
        // record is never a null access.
        this.details = FrozenEmptyList.a;
    }

    static {
        TimingRecord2 inst = new TimingRecord2();
        DEFAULT_INSTANCE = inst;
        qpt.O(TimingRecord2.class, inst);
    }
}
