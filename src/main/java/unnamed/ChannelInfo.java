/*
 * Message type with string name and description, an int version and three further public fields;
 * dynamicMethod answers request codes with message info, a new instance, a builder, the shared
 * default or a parser, and the static block registers that default when the class loads.
 */
package unnamed;

public final class ChannelInfo extends GeneratedMessageLite implements MessageLite {
    public static final ChannelInfo DEFAULT_INSTANCE;
    public String name_ = "";
    public String description_ = "";
    public int version_;

    private ChannelInfo() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Codes are shifted by one, so a code of 3 lands on case 2; any code outside 3 to 7
        // returns null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ChannelInfo();
            case 4:
                return new MessageBuilder<ChannelInfo>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelInfo.class, DEFAULT_INSTANCE = new ChannelInfo());
    }

    // Fields that the callers read and write under these names.
    public boolean enabled;
    public String password = "";
    public boolean keepAlive;
}
