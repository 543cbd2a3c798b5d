package unnamed;

public final class SelectorRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final SelectorRecord DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoList items = EmptyProtoList.EMPTY;
    public String label_ = "";
    public String text_ = "";

    /** As app content metadata: the target platform identifiers (Label3), the app's name and version. */
    public java.util.List<Label3> getTargetIdentifiersList() {
        return (java.util.List<Label3>) items;
    }

    public String getAppName() {
        return label_;
    }

    public String getAppVersion() {
        return text_;
    }

    private SelectorRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new SelectorRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[5];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = Label3.class;
            aobj[4] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(SelectorRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new SelectorRecord();
        ProtoMessage2.registerDefaultInstance(SelectorRecord.class, DEFAULT_INSTANCE);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SelectorRecord> {
        Builder() {
            super(SelectorRecord.DEFAULT_INSTANCE);
        }
    }
}
