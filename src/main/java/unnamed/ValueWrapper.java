/*
 * Message holding a kind_ number and a value kept as a plain Object. Its registered default
 * instance has kind_ 0 and a null value.
 */
package unnamed;

public final class ValueWrapper extends ProtoMessage2 implements MessageOrBuilder
{

    public static final ValueWrapper DEFAULT_INSTANCE;
    public int kind_ = 0;
    public Object value;

    private ValueWrapper()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector minus one: 2 gives info with two entries, 3 a new wrapper, 4 a builder, 5 the
        // default and 6 the parser. Any other selector gives null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new ValueWrapper();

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
            return ProtoMessage2.parserFor(ValueWrapper.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new ValueWrapper();
        ProtoMessage2.registerDefaultInstance(ValueWrapper.class, DEFAULT_INSTANCE);
    }
}
