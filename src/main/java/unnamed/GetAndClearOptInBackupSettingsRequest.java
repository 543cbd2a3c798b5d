/*
 * A message with no fields and no builder helper. dynamicMethod maps i - 1 to field-less info (2),
 * a new instance (3), a builder (4), the default (5) or a parser (6), and returns null for
 * anything else.
 */
package unnamed;

public final class GetAndClearOptInBackupSettingsRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Created ahead of the static block so that registration sees a non-null instance.
     */
    public static final GetAndClearOptInBackupSettingsRequest defaultInstance = new GetAndClearOptInBackupSettingsRequest(0);

    static {
        ProtoMessage2.registerDefaultInstance(GetAndClearOptInBackupSettingsRequest.class, defaultInstance);
    }

    private GetAndClearOptInBackupSettingsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The object table is null because there are no fields to describe.
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new GetAndClearOptInBackupSettingsRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetAndClearOptInBackupSettingsRequest.class);
            default:
                return null;
        }
    }

    public GetAndClearOptInBackupSettingsRequest(int i) {
    }
}
