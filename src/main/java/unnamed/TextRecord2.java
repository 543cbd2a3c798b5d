/*
 * Message of four strings, name, type, value and description, each starting empty. A default
 * instance is registered with ProtoMessage2 at class load.
 */
package unnamed;

public final class TextRecord2 extends ProtoMessage2 implements MessageOrBuilder
{

    public static final TextRecord2 DEFAULT_INSTANCE;
    public int bitField0;
    public String description_ = "";
    public String name_ = "";
    public String type_ = "";
    public String value_ = "";

    private TextRecord2()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector 3 builds the message info from DEFAULT_INSTANCE and five entries. Selectors 4
        // to 7 give a new instance, a builder, the default and the parser, and others give null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new TextRecord2();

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
            return ProtoMessage2.parserFor(TextRecord2.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new TextRecord2();
        ProtoMessage2.registerDefaultInstance(TextRecord2.class, DEFAULT_INSTANCE);
    }
}
