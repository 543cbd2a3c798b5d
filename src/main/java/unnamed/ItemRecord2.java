/*
 * Message holding a Dimensions2 target, a list declared with Calendar elements and a schema
 * version. Its message info refers to SummaryRecord.
 */
package unnamed;

public final class ItemRecord2 extends ProtoMessage2 implements MessageOrBuilder
{

    public static final ItemRecord2 DEFAULT_INSTANCE;
    public int bitField0;
    public Dimensions2 target;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so a fresh message has no values.
     */
    public ProtoList<Calendar> values = EmptyProtoList.EMPTY;
    public int schemaVersion;

    private ItemRecord2()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector minus one chooses the case: 2 returns the info, 3 a new ItemRecord2, 4 a
        // builder, 5 the default instance and 6 the parser.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new ItemRecord2();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[4];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = SummaryRecord.class;
            aobj[3] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(ItemRecord2.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new ItemRecord2();
        ProtoMessage2.registerDefaultInstance(ItemRecord2.class, DEFAULT_INSTANCE);
    }
}
