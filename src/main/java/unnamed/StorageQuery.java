package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class StorageQuery extends ProtoMessage2 implements MessageOrBuilder {
    public static final StorageQuery DEFAULT_INSTANCE = new StorageQuery();

    static {
        registerDefaultInstance(StorageQuery.class, DEFAULT_INSTANCE);
    }

    private StorageQuery() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StorageQuery();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(StorageQuery.class);
            default:
                return null;
        }
    }
}
