/*
 * Message pairing a Dimensions2 target with a list of values whose message info names
 * CompositeRecord. It also carries details, packageInfos and schemaVersion fields that callers use
 * directly.
 */
package unnamed;

public final class FieldRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final FieldRecord DEFAULT_INSTANCE;
    public int bitField0;
    public Dimensions2 target;
    /**
     * Both list fields start as the shared EmptyProtoList.EMPTY rather than a per-instance list.
     */
    public ProtoList values = EmptyProtoList.EMPTY;

    private FieldRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Uses the same five selectors as the other records, shifted by one. Listing the info case
        // first here does not change which selector reaches it.
        switch(i - 1)
        {
        default:
            return null;

        case 2:
            Object aobj[] = new Object[4];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = CompositeRecord.class;
            aobj[3] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new FieldRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return ProtoMessage2.parserFor(FieldRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new FieldRecord();
        ProtoMessage2.registerDefaultInstance(FieldRecord.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 details;
    public ProtoList packageInfos = EmptyProtoList.EMPTY;
    public int schemaVersion;
}
