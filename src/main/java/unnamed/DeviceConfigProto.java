/*
 * Protocol message carrying a label string, a version, private flags and a mediaType. A single
 * default instance is built and registered with ProtoMessage2 when the class loads.
 * dispatchProtoMethod answers the base class's requests for schema info, new instances, builders,
 * the default and a parser.
 */
package unnamed;

public final class DeviceConfigProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceConfigProto DEFAULT_INSTANCE;

    static {
        DeviceConfigProto message = new DeviceConfigProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DeviceConfigProto.class, message);
    }

    public String label = "";
    public int version;
    private int flags;

    private DeviceConfigProto() {
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        // The code is shifted down by one before matching. So methodToInvoke 4 reaches case 3 and
        // yields a fresh message, 6 reaches case 5 and yields the shared default, and anything
        // outside 3 to 7 gives null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] fields = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new DeviceConfigProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(DeviceConfigProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int mediaType;
}
