package unnamed;

/** A flow-control payload from the source phone: the identifier of a cloud file whose content changed. */
public final class CloudContentUpdate extends ProtoMessage2 implements MessageOrBuilder {
    public static final CloudContentUpdate DEFAULT_INSTANCE = new CloudContentUpdate();
    public FileIdentifier identifier = FileIdentifier.EMPTY;

    private CloudContentUpdate() {
    }

    static {
        registerDefaultInstance(CloudContentUpdate.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new CloudContentUpdate();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(CloudContentUpdate.class);
            default:
                return null;
        }
    }
}
