/*
 * Message holding a single double amount, with a default instance built and registered with
 * ProtoMessage2 during class initialization.
 */
package unnamed;

public final class DoubleRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final DoubleRecord DEFAULT_INSTANCE;
    public double amount;
    public int bitField0;

    private DoubleRecord()
    {
    }

    /**
     * The int parameter is ignored; both internal callers pass 0.
     */
    public DoubleRecord(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // After the minus-one shift, selectors 3 to 7 give the info, a new instance, a builder,
        // DEFAULT_INSTANCE and the parser. Any other selector gives null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new DoubleRecord(0);

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[2];
            aobj[0] = "";
            aobj[1] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(DoubleRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new DoubleRecord(0);
        ProtoMessage2.registerDefaultInstance(DoubleRecord.class, DEFAULT_INSTANCE);
    }
}
