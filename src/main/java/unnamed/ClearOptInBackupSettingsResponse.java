/*
 * A message with no fields. dynamicMethod maps i - 1 to field-less message info (2), a fresh
 * instance (3), a builder (4), the default (5) or a parser (6), and returns null otherwise.
 * builder() returns a ProtoBuilder seeded with the default instance.
 */
package unnamed;

public final class ClearOptInBackupSettingsResponse extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Assigned before the static block runs, because static initializers run in source order and
     * registration needs a non-null instance.
     */
    public static final ClearOptInBackupSettingsResponse defaultInstance = new ClearOptInBackupSettingsResponse(0);

    static {
        ProtoMessage2.registerDefaultInstance(ClearOptInBackupSettingsResponse.class, defaultInstance);
    }

    private ClearOptInBackupSettingsResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The object table is null because the message declares no fields to describe.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ClearOptInBackupSettingsResponse(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClearOptInBackupSettingsResponse.class);
            default:
                return null;
        }
    }

    public ClearOptInBackupSettingsResponse(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ClearOptInBackupSettingsResponse> {
        Builder() {
            super(ClearOptInBackupSettingsResponse.defaultInstance);
        }
    }
}
