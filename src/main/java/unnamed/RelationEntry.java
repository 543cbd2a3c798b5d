package unnamed;

/** A contact's relation row (data1 name, data2 type, data3 label). */
public final class RelationEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RelationEntry defaultInstance = new RelationEntry();
    public static final RelationEntry DEFAULT_INSTANCE = defaultInstance;
    public String name = "";
    public int type;
    public String label = "";

    static {
        ProtoMessage2.registerDefaultInstance(RelationEntry.class, defaultInstance);
    }

    private RelationEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RelationEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RelationEntry.class);
            default:
                return null;
        }
    }
}
