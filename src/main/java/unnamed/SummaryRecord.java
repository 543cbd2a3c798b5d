/*
 * Message holding an id, a title, a count and a nested NestedRecord2. Its default instance is
 * created and registered once when the class is initialized.
 */
package unnamed;

public final class SummaryRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final SummaryRecord DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public String id_ = "";
    public NestedRecord2 nested;
    public String title_ = "";

    private SummaryRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // After the minus-one shift, selector 3 returns message info with five entries, 4 a new
        // SummaryRecord, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser. Other selectors return
        // null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new SummaryRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[5];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = "";
            aobj[4] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(SummaryRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new SummaryRecord();
        ProtoMessage2.registerDefaultInstance(SummaryRecord.class, DEFAULT_INSTANCE);
    }
}
