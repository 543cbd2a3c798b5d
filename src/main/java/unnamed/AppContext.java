package unnamed;

/**
 * A list of strings that a device flag carries (packages, flavors, name patterns); the flags
 * that read as this message have {@link #INSTANCE}, the empty list, as their default.
 */
public final class AppContext extends ProtoMessage2 implements MessageLiteOrBuilder {
    public ShortNameProtobufList<String> allowedPackages;

    private AppContext() {
        this.allowedPackages = FrozenEmptyList.a;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(INSTANCE, "", new Object[]{""});
            case 3:
                return new AppContext();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(AppContext.class);
            default:
                return null;
        }
    }

    public static final AppContext INSTANCE = new AppContext();

    static {
        ProtoMessage2.registerDefaultInstance(AppContext.class, INSTANCE);
    }

    // guess: the list's entries as ResourceSupplier kind 4 reads them (the signature hashes that the
    // verified source connection checks)
    public java.util.List<String> getPackageNames() {
        return allowedPackages;
    }
}
