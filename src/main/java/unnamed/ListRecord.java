/*
 * Message holding a Dimensions2 target and a values list whose message info names NestedRecord2.
 * It also has uuid and schemaVersion fields that callers read and write directly.
 */
package unnamed;

public final class ListRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final ListRecord DEFAULT_INSTANCE;
    public int bitField0;
    public Dimensions2 target;
    public ProtoList values = EmptyProtoList.EMPTY;

    private ListRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // A call with selector 4 lands on case 3 and returns a new ListRecord. Selector 6 lands on
        // case 5 and returns DEFAULT_INSTANCE itself, not a copy.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new ListRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[4];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = NestedRecord2.class;
            aobj[3] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(ListRecord.class);
        }
    }

    static 
    {
        // Set once here; instances later returned by dynamicMethod are separate objects.
        DEFAULT_INSTANCE = new ListRecord();
        ProtoMessage2.registerDefaultInstance(ListRecord.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public String uuid = "";
    public int schemaVersion;
}
