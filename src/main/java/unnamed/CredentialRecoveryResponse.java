/*
 * Protocol-buffer message with no fields, used as the recovery reply. Its default instance is
 * created and registered at class load. dynamicMethod answers the same codes as the request type,
 * except that its field info carries no object array.
 */
package unnamed;

public final class CredentialRecoveryResponse extends Message2 implements ProtoMessageOrBuilder {
    public static final CredentialRecoveryResponse DEFAULT_INSTANCE;

    static {
        CredentialRecoveryResponse credentialRecoveryResponse = new CredentialRecoveryResponse(0);
        DEFAULT_INSTANCE = credentialRecoveryResponse;
        Message2.registerDefaultInstance(CredentialRecoveryResponse.class, credentialRecoveryResponse);
    }

    private CredentialRecoveryResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2;
        // Codes 3 to 7, shifted by one, select field info, new instance, builder, default instance
        // and parser; all others return null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 == 3) {
                obj2 = new CredentialRecoveryResponse(0);
                return obj2;
            } else if (i2 == 4) {
                obj2 = new ProtoBuilder(DEFAULT_INSTANCE);
                return obj2;
            } else if (i2 == 5) {
                obj2 = DEFAULT_INSTANCE;
                return obj2;
            } else if (i2 == 6) {
                obj2 = Message2.parserFor(CredentialRecoveryResponse.class);
                return obj2;
            } else {
                return null;
            }
        }
        CredentialRecoveryResponse credentialRecoveryResponse = DEFAULT_INSTANCE;
        obj2 = new RawMessageInfo(credentialRecoveryResponse, "", null);
        return obj2;
    }

    /**
     * The int argument is ignored; this public constructor lets the class and the message runtime
     * create empty instances while the no-argument one stays private.
     */
    public CredentialRecoveryResponse(int i) {
    }
}
