/*
 * Message holding a count and a TextPair sender, with one default instance created and registered
 * with ProtoMessage2 when the class loads.
 */
package unnamed;

public final class ComponentRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final ComponentRecord DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public TextPair sender;

    private ComponentRecord()
    {
    }

    /**
     * The int argument is never read; dynamicMethod and the static initializer both pass 0.
     */
    public ComponentRecord(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Cases are offset by one: selector 3 gives the message info, 4 a new instance, 5 a
        // builder, 6 DEFAULT_INSTANCE and 7 the parser. Any other selector gives null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new ComponentRecord(0);

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[3];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(ComponentRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new ComponentRecord(0);
        ProtoMessage2.registerDefaultInstance(ComponentRecord.class, DEFAULT_INSTANCE);
    }
}
