package unnamed;

/** A device flag's catalog of apps: the hashes of the apps that come built in. */
public final class AppCatalogSpec extends ProtoMessage2 implements MessageLiteOrBuilder {
    public ShortNameProtobufList builtInHashes;

    private AppCatalogSpec() {
        this.builtInHashes = FrozenEmptyList.a;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AppCatalogSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(AppCatalogSpec.class);
            default:
                return null;
        }
    }

    public static final AppCatalogSpec DEFAULT_INSTANCE = new AppCatalogSpec();

    static {
        ProtoMessage2.registerDefaultInstance(AppCatalogSpec.class, DEFAULT_INSTANCE);
    }
}
