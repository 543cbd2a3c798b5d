/*
 * A message carrying a request id, backup settings and an audit token. dynamicMethod uses the
 * shared i - 1 dispatch: 2 gives info, 3 an instance, 4 a builder, 5 the default and 6 a parser,
 * with null for anything else.
 */
package unnamed;

public final class DisablePhotosBackupRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Created before the static block, so registration receives a non-null instance.
     */
    public static final DisablePhotosBackupRequest defaultInstance = new DisablePhotosBackupRequest(0);
    public int bitField0_;
    public int requestId_;
    public BackupSettings settings_;

    static {
        ProtoMessage2.registerDefaultInstance(DisablePhotosBackupRequest.class, defaultInstance);
    }

    private DisablePhotosBackupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new DisablePhotosBackupRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DisablePhotosBackupRequest.class);
            default:
                return null;
        }
    }

    public DisablePhotosBackupRequest(int i) {
    }

    /** The audit token that ties this settings change to the user's consent. */
    public AuditToken auditToken_;

    /**
     * Presence of the token is tracked by the field being non-null, not by a bit in bitField0_.
     */
    public boolean hasAuditToken() {
        return auditToken_ != null;
    }

    public AuditToken getAuditToken() {
        // When no token is set, this returns AuditToken.DEFAULT_INSTANCE instead of the null
        // field.
        return auditToken_ == null ? AuditToken.DEFAULT_INSTANCE : auditToken_;
    }
}
