/*
 * Message class with a string name and two ints. Its a method answers the base class by request
 * code, and its registered default is created at class load.
 */
package unnamed;

public final class NamedRecord extends qpt implements MessageLiteOrBuilder {
    public static final NamedRecord DEFAULT_INSTANCE;
    /**
     * name starts as an empty string rather than null.
     */
    public String name = "";
    public int code;
    public int flags;

    @Override
    protected final Object a(int i, Object builded) {
        // Code 4 builds a new record, 5 a builder, 3 the info, 6 the default and 7 the qpt.K
        // result; any other code returns null.
        switch (i - 1) {
            case 3:
                return new NamedRecord();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 2:
                Object[] os = new Object[]{"", "", ""};
                NamedRecord params = DEFAULT_INSTANCE;
                return new RawMessageInfo(params, "", os);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(NamedRecord.class);
        }
        return null;
    }

    private NamedRecord() {}

    static {
        NamedRecord record = new NamedRecord();
        DEFAULT_INSTANCE = record;
        qpt.O(NamedRecord.class, record);
    }
}
