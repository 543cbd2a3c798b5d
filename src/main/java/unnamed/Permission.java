package unnamed;

/** A permission that a backup settings call asks for: the call type, its category and its result. */
public final class Permission extends ProtoMessage2 implements MessageOrBuilder {
    public static final Permission DEFAULT_INSTANCE;

    static {
        Permission instance = new Permission();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(Permission.class, instance);
    }

    private Permission() {
    }

    public int bitField0;
    public int callType;
    public int permissionCategory;
    public int permissionResult;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<Permission> {
        Builder() {
            super(Permission.DEFAULT_INSTANCE);
        }

        public Builder setPermissionCategory(int value) {
            copyOnWrite();
            instance.permissionCategory = value;
            instance.bitField0 |= 2;
            return this;
        }

        public Builder setPermissionResult(int value) {
            copyOnWrite();
            instance.permissionResult = value;
            instance.bitField0 |= 4;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new Permission();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(Permission.class);
            default -> null;
        };
    }
}
