/*
 * Message of two strings, key_ and value_, plus packageName and appName fields that callers set
 * directly. All four start empty rather than null.
 */
package unnamed;

public final class TextPair extends ProtoMessage2 implements MessageOrBuilder
{

    public static final TextPair DEFAULT_INSTANCE;
    public int bitField0;
    public String key_ = "";
    public String value_ = "";

    private TextPair()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector 4 gives a new TextPair and 6 the shared default. Because of the minus-one
        // shift, selectors 1 and 2 fall to the default branch and return null.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new TextPair();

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
            return ProtoMessage2.parserFor(TextPair.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new TextPair();
        ProtoMessage2.registerDefaultInstance(TextPair.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public String packageName = "";
    public String appName = "";
}
