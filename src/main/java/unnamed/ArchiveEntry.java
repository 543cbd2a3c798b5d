/*
 * Protobuf-lite message with a name string and two int fields, created and described through the
 * one dispatch method a. The static block builds and registers the shared default instance when
 * the class loads, and the builder, message-info and default-instance cases all hand out that
 * instance.
 */
package unnamed;

public final class ArchiveEntry extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public String name_ = "";
    public int crc_;
    public int method_;
    public static final ArchiveEntry DEFAULT_INSTANCE;

    private ArchiveEntry() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new ArchiveEntry();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.crcVerifier, "", "", EnumVerifiers.methodVerifier};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ArchiveEntry.class);
            default:
                return null;
        }
    }

    static {
        ArchiveEntry defaultInstance = new ArchiveEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ArchiveEntry.class, defaultInstance);
    }
}
