/*
 * Message class holding three int fields. Its a method answers the base class by request code, and
 * a default instance is made and registered when the class loads.
 */
package unnamed;

public final class CounterRecord extends qpt implements MessageLiteOrBuilder {
    public static final CounterRecord DEFAULT_INSTANCE;
    public int count;
    public int total;
    public int peak;

    @Override
    protected final Object a(int messageType, Object builder) {
        Object info;
        // The switch uses the code minus one, so code 4 makes a new instance, 5 a qpn builder over
        // the default, 3 the RawMessageInfo, 6 the default itself and 7 the qpt.K result; any
        // other code yields null.
        switch (messageType - 1) {
            case 3:
                info = new CounterRecord(0);
                return info;
            case 4:
                info = new qpn<>(DEFAULT_INSTANCE);
                return info;
            case 2:
                Object[] classArray = new Object[]{"", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", classArray);
                return info;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(CounterRecord.class);
        }
        return null;
    }

    private CounterRecord() {}

    static {
        // The default is built once and passed to qpt.O under this class.
        CounterRecord defaultInstance = new CounterRecord(0);
        DEFAULT_INSTANCE = defaultInstance;
        qpt.O(CounterRecord.class, defaultInstance);
    }

    public CounterRecord(int i) {
    }
}
