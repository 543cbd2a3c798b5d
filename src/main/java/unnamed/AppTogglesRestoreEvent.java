package unnamed;

/** The stats event of a restore of the previous app toggles consents: its outcome, where it ran and why it failed. */
public final class AppTogglesRestoreEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final AppTogglesRestoreEvent DEFAULT_INSTANCE;

    static {
        AppTogglesRestoreEvent instance = new AppTogglesRestoreEvent();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AppTogglesRestoreEvent.class, instance);
    }

    private AppTogglesRestoreEvent() {
    }

    public int bitField0;
    public int status;
    public int integrationLevel;
    public int statusCode;
    public boolean attempted;
    public String exceptionType = "";
    public long wizardType;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AppTogglesRestoreEvent();
            case 4 -> new Builder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AppTogglesRestoreEvent.class);
            default -> null;
        };
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<AppTogglesRestoreEvent> {
        Builder() {
            super(AppTogglesRestoreEvent.DEFAULT_INSTANCE);
        }
    }
}
