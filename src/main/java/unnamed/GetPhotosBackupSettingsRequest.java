/*
 * A message with no fields. dynamicMethod maps i - 1 to field-less info (2), a new instance (3), a
 * builder (4), the default (5) or a parser (6), and returns null otherwise. builder() hands out a
 * ProtoBuilder seeded with the default instance.
 */
package unnamed;

public final class GetPhotosBackupSettingsRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Assigned before the static block, because static initializers run in source order and
     * registration needs it.
     */
    public static final GetPhotosBackupSettingsRequest defaultInstance = new GetPhotosBackupSettingsRequest(0);

    static {
        ProtoMessage2.registerDefaultInstance(GetPhotosBackupSettingsRequest.class, defaultInstance);
    }

    private GetPhotosBackupSettingsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The object table is null because the message has no fields.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new GetPhotosBackupSettingsRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetPhotosBackupSettingsRequest.class);
            default:
                return null;
        }
    }

    public GetPhotosBackupSettingsRequest(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<GetPhotosBackupSettingsRequest> {
        Builder() {
            super(GetPhotosBackupSettingsRequest.defaultInstance);
        }
    }
}
