/*
 * Message type with an int version_ and a name_ string. The no-arg constructor fills name_, and
 * the static block makes the default from it. a(int, Object) returns that default, a builder, a
 * new instance or a RawMessageInfo.
 */
package unnamed;

public final class DeviceName
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final DeviceName DEFAULT_INSTANCE;

    public int version_;

    public String name_;

    static {
        DeviceName defaultInstance = new DeviceName();
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(DeviceName.class, defaultInstance);
    }

    private DeviceName() {
        // name_ gets a non-null string here, so each DeviceName, the default included, starts with
        // a string rather than null.
        name_ = "";
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                });
            case 3:
                return new DeviceName();
            case 6:
                return K(DeviceName.class);
            default:
                return null;
        }
    }
}
