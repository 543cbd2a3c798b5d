/*
 * Message holding a Dimensions2 target and a list of SettingsRecord values, whose message info
 * also names SettingsRecord. It also has dimensions and schemaVersion fields used directly by
 * callers.
 */
package unnamed;

public final class TypedListRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final TypedListRecord DEFAULT_INSTANCE;
    public int bitField0;
    public Dimensions2 target;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so reading a fresh message gives an empty list,
     * not null.
     */
    public ProtoList<SettingsRecord> values = EmptyProtoList.EMPTY;

    private TypedListRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector 3 returns message info from DEFAULT_INSTANCE and four entries, including the
        // SettingsRecord class. Selectors 4 to 7 give an instance, a builder, the default and the
        // parser.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new TypedListRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[4];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = SettingsRecord.class;
            aobj[3] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(TypedListRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new TypedListRecord();
        ProtoMessage2.registerDefaultInstance(TypedListRecord.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 dimensions;
    public int schemaVersion;
}
