/*
 * A message with an account key, enabled and notify flags, a mode, backup settings and an audit
 * token, and with the shared i - 1 dispatch in dynamicMethod. Message-typed fields signal presence
 * by being non-null, and their getters return that type's default instance when unset.
 */
package unnamed;

public final class EnablePhotosBackupRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final EnablePhotosBackupRequest defaultInstance = new EnablePhotosBackupRequest(0);
    public DeviceAccountKey account_;
    public int bitField0_;
    public boolean enabled_;
    public int mode_;
    public boolean notifyForEnabled_;
    public BackupSettings settings_;

    static {
        ProtoMessage2.registerDefaultInstance(EnablePhotosBackupRequest.class, defaultInstance);
    }

    private EnablePhotosBackupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new EnablePhotosBackupRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EnablePhotosBackupRequest.class);
            default:
                return null;
        }
    }

    public EnablePhotosBackupRequest(int i) {
    }

    public boolean hasAccount() {
        return account_ != null;
    }

    public DeviceAccountKey getAccount() {
        // Example: on a fresh instance account_ is null, so this returns
        // DeviceAccountKey.defaultInstance, whose name and id are empty strings.
        return account_ == null ? DeviceAccountKey.defaultInstance : account_;
    }

    public int getMode() {
        // mode_ has no presence accessor, so an unset mode reads as 0.
        return mode_;
    }

    /** The audit token that ties this settings change to the user's consent. */
    public AuditToken auditToken_;

    public boolean hasAuditToken() {
        return auditToken_ != null;
    }

    public AuditToken getAuditToken() {
        return auditToken_ == null ? AuditToken.DEFAULT_INSTANCE : auditToken_;
    }
}
