package unnamed;

/** The device's locale as a BCP 47 tag, with its format version. */
public final class LocaleInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LocaleInfo DEFAULT_INSTANCE = new LocaleInfo();

    static {
        ProtoMessage2.registerDefaultInstance(LocaleInfo.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public String languageTag = "";
    public VersionInfo version;

    private LocaleInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LocaleInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(LocaleInfo.class);
            default:
                return null;
        }
    }
}
