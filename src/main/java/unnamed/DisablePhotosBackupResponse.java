/*
 * A message with no fields. dynamicMethod maps i - 1 to field-less info (2), a new instance (3), a
 * builder (4), the default (5) or a parser (6), and returns null otherwise. builder() returns a
 * ProtoBuilder seeded with the default instance.
 */
package unnamed;

public final class DisablePhotosBackupResponse extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Assigned before the static block runs, because static initializers run in source order and
     * registration needs this instance.
     */
    public static final DisablePhotosBackupResponse defaultInstance = new DisablePhotosBackupResponse(0);

    static {
        ProtoMessage2.registerDefaultInstance(DisablePhotosBackupResponse.class, defaultInstance);
    }

    private DisablePhotosBackupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The object table is null because there are no fields to describe.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new DisablePhotosBackupResponse(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DisablePhotosBackupResponse.class);
            default:
                return null;
        }
    }

    public DisablePhotosBackupResponse(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DisablePhotosBackupResponse> {
        Builder() {
            super(DisablePhotosBackupResponse.defaultInstance);
        }
    }
}
