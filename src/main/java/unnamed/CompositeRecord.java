/*
 * Message carrying flags, a kind and a payload held as a plain Object. Its message info array
 * includes the TextRecord2 and Location classes.
 */
package unnamed;

public final class CompositeRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final CompositeRecord DEFAULT_INSTANCE;
    public int bitField0;
    public int flags = 0;
    public int kind;
    public Object payload;

    private CompositeRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Subtracting one maps selector 4 to a fresh CompositeRecord, 5 to a builder seeded with
        // DEFAULT_INSTANCE and 6 to that instance itself. Unmatched selectors return null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new CompositeRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[6];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = TextRecord2.class;
            aobj[4] = Location.class;
            aobj[5] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(CompositeRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new CompositeRecord();
        ProtoMessage2.registerDefaultInstance(CompositeRecord.class, DEFAULT_INSTANCE);
    }
}
