package unnamed;

public final class RestoreStateMessage extends ProtoMessage2 implements MessageView {
    public static final RestoreStateMessage DEFAULT_INSTANCE;
    public boolean enabled_;
    public String name_ = "";
    public int version_;

    static {
        RestoreStateMessage restoreStateMessage = new RestoreStateMessage();
        DEFAULT_INSTANCE = restoreStateMessage;
        ProtoMessage2.registerDefaultInstance(RestoreStateMessage.class, restoreStateMessage);
    }

    private RestoreStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RestoreStateMessage();
            case 4:
                return new MessageBuilder<RestoreStateMessage>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(RestoreStateMessage.class);
            default:
                return null;
        }
    }

    public static final RestoreStateMessage defaultInstance = DEFAULT_INSTANCE;

    /** The setting's name, as the setup companion's checklist matches it. */
    public String getName() {
        return name_;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /** The landing survey's view of an item: its id is the name, and an enabled item was clicked. */
    public String getItemId() {
        return name_;
    }

    public boolean getClicked() {
        return enabled_;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<RestoreStateMessage> {
        Builder() {
            super(RestoreStateMessage.DEFAULT_INSTANCE);
        }
    }
}
