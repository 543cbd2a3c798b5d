/*
 * Protobuf-lite style message with a count, a timestamp and a list of entries, following the same
 * default-instance and a(m) dispatch pattern as OptInState. Its message info lists OptInState as a
 * referenced class.
 */
package unnamed;

public final class TimingRecord extends qpt implements MessageLiteOrBuilder {
    public static final TimingRecord DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public long timestamp;
    public ShortNameProtobufList entries;
    static {
        TimingRecord defaultInstance = new TimingRecord();
        DEFAULT_INSTANCE = defaultInstance;
        qpt.O(TimingRecord.class, defaultInstance);
    }

    private TimingRecord() {
        // Every new instance starts with the shared FrozenEmptyList.a as its entries.
        this.entries = FrozenEmptyList.a;
    }

    @Override
    protected final Object a(int m, Object arg) {
        int n = m - 1;
        if (n == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", OptInState.class, ""});
        }
        if (n == 3) {
            return new TimingRecord();
        }
        if (n == 4) {
            return new qpn<>(DEFAULT_INSTANCE);
        }
        if (n == 5) {
            return DEFAULT_INSTANCE;
        }
        if (n != 6) {
            return null;
        }
        return qpt.K(TimingRecord.class);
    }
}
