/*
 * A message holding an account id and presence bits. dynamicMethod maps i - 1 to message info (2),
 * a new instance (3), a builder (4), the default (5) or a parser (6), and returns null otherwise.
 */
package unnamed;

public final class ClearOptInBackupSettingsRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Built through the int constructor, which, like the private one, sets no state.
     */
    public static final ClearOptInBackupSettingsRequest defaultInstance = new ClearOptInBackupSettingsRequest(0);
    public int bitField0_;
    public int accountId_;

    static {
        ProtoMessage2.registerDefaultInstance(ClearOptInBackupSettingsRequest.class, defaultInstance);
    }

    private ClearOptInBackupSettingsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ClearOptInBackupSettingsRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClearOptInBackupSettingsRequest.class);
            default:
                return null;
        }
    }

    public ClearOptInBackupSettingsRequest(int i) {
    }
}
