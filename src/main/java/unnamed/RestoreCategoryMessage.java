package unnamed;

/**
 * One category of the iPhone restore's summary (IosDriver's finalize step; BackupManifest.buildCategory):
 * a flavor handler's name and its entries. Handlers of one name share one category.
 */
// guess: the category message is in no file; its fields are the ones IosDriver and BackupManifest use
public final class RestoreCategoryMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreCategoryMessage DEFAULT_INSTANCE = new RestoreCategoryMessage();
    public int bitField0;
    public String name = "";
    public ProtoList entries = EmptyProtoList.EMPTY;

    private RestoreCategoryMessage() {
    }

    static {
        registerDefaultInstance(RestoreCategoryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new RestoreCategoryMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(RestoreCategoryMessage.class);
            default:
                return null;
        }
    }

    /** An empty repeated field, to set before adding to it. */
    public static ProtoList newEntryList() {
        return ProtobufArrayList.emptyList();
    }
}
