/*
 * Message holding a name, a millisecond timestamp and a TextPair window. It also has sizeBytes,
 * appInfo and appIdentifier fields that callers read and write directly.
 */
package unnamed;

public final class TimedRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final TimedRecord DEFAULT_INSTANCE;
    public int bitField0;
    public String name_ = "";
    public long timestampMillis;
    /**
     * Null until set; the default instance has no window.
     */
    public TextPair window;

    private TimedRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Only selectors 3 to 7 match after subtracting one: info, a new instance, a builder
        // seeded from DEFAULT_INSTANCE, the default itself and the parser.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new TimedRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[4];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(TimedRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new TimedRecord();
        ProtoMessage2.registerDefaultInstance(TimedRecord.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public long sizeBytes;
    public TextPair appInfo;
    public AppIdentifier appIdentifier;
}
