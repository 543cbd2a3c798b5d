package unnamed;

/** The contacts importer's stored mapping from backed-up contact ids to the raw contacts made on this device. */
public final class ContactIdMapping extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactIdMapping defaultInstance = new ContactIdMapping();
    public static final ContactIdMapping DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ContactIdMapping.class, defaultInstance);
    }

    public ProtoMap<String, Long> rawContactIds = ProtoMap.EMPTY;

    private ContactIdMapping() {
    }

    public java.util.Map<String, Long> getRawContactIdsMap() {
        return java.util.Collections.unmodifiableMap(rawContactIds);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ContactIdMapping();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactIdMapping.class);
            default:
                return null;
        }
    }
}
