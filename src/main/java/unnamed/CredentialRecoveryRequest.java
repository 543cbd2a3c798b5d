/*
 * Protocol-buffer message with one repeated byte field, entries. Its single default instance is
 * created and registered when the class loads, and dynamicMethod hands the message runtime its
 * field info, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class CredentialRecoveryRequest extends Message2 implements ProtoMessageOrBuilder {
    public static final CredentialRecoveryRequest DEFAULT_INSTANCE;
    public ByteList entries;

    static {
        CredentialRecoveryRequest credentialRecoveryRequest = new CredentialRecoveryRequest();
        DEFAULT_INSTANCE = credentialRecoveryRequest;
        Message2.registerDefaultInstance(CredentialRecoveryRequest.class, credentialRecoveryRequest);
    }

    private CredentialRecoveryRequest() {
        // A new message starts with the shared empty list instead of null, so readers can iterate
        // entries without checking.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifts the request code down by one, so that codes 3 to 7 map to field info, new
        // instance, builder, default instance and parser in that order; any other code returns
        // null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return Message2.parserFor(CredentialRecoveryRequest.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new CredentialRecoveryRequest();
        }
        Object[] objArr = new Object[1];
        objArr[0] = "";
        CredentialRecoveryRequest credentialRecoveryRequest = DEFAULT_INSTANCE;
        return new RawMessageInfo(credentialRecoveryRequest, "", objArr);
    }
}
