/*
 * Message pairing a label string with an inner ValueWrapper, and registering one default instance
 * with ProtoMessage2 at class load.
 */
package unnamed;

public final class NestedRecord2 extends ProtoMessage2 implements MessageOrBuilder
{

    public static final NestedRecord2 DEFAULT_INSTANCE;
    public int bitField0;
    public ValueWrapper inner;
    public String label_ = "";

    private NestedRecord2()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector 3 yields message info built from DEFAULT_INSTANCE and three entries. Selectors
        // 4, 5, 6 and 7 yield a new instance, a builder, the default and the parser.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new NestedRecord2();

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
            return ProtoMessage2.parserFor(NestedRecord2.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new NestedRecord2();
        ProtoMessage2.registerDefaultInstance(NestedRecord2.class, DEFAULT_INSTANCE);
    }
}
