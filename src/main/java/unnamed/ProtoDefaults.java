/*
 * Protobuf message with no declared fields beyond bitField and initialized. Its dispatch method
 * answers the message runtime's requests for schema info, new instances, builders and the shared
 * default instance.
 */
package unnamed;

public final class ProtoDefaults extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoDefaults defaultInstance;
    public int bitField;
    public boolean initialized;

    private ProtoDefaults() {}

    public ProtoDefaults(int unused) {}

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg) {
        Object result;
        // The method code is lowered by one before matching: code 3 yields message info, 4 a new
        // instance, 5 a builder, 6 the shared default and 7 the result of newInstance. Every other
        // code returns null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = new Object[]{"", ""};
                result = new ProtoMessageInfo(defaultInstance, "", objects);
                break;
            case 3:
                result = new ProtoDefaults(0);
                break;
            case 4:
                result = new MessageBuilder<>(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.newInstance(ProtoDefaults.class);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        // The default instance is created and registered when the class loads, before any dispatch
        // call can return it.
        ProtoDefaults instance = new ProtoDefaults(0);
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(ProtoDefaults.class, instance);
    }

}
