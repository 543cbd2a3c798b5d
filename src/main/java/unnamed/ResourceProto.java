package unnamed;

/** A named resource (name, value, type, description) sent for an app or a file entry. */
public final class ResourceProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResourceProto DEFAULT_INSTANCE = new ResourceProto();

    static {
        ProtoMessage2.registerDefaultInstance(ResourceProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String name = "";
    public String value = "";
    public String type = "";
    public String description = "";

    private ResourceProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ResourceProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ResourceProto.class);
            default:
                return null;
        }
    }
}
