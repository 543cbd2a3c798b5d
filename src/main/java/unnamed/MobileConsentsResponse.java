// Written for the build: the mobile consents response message carried by AceEligibilityData (its
// fields are not named in the code).
package unnamed;

public final class MobileConsentsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MobileConsentsResponse DEFAULT_INSTANCE = new MobileConsentsResponse();
    private int bitField0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MobileConsentsResponse.class, DEFAULT_INSTANCE);
    }

    private MobileConsentsResponse() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (index != 0) {
            int one = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                                return null;
                            }
                            return GeneratedMessageLite.K(MobileConsentsResponse.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new MobileConsentsResponse();
            }
            Object[] objects = {
                "",
                ""
            };
            MobileConsentsResponse defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
