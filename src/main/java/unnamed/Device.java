/*
 * Message type with int fields and an Object field, plus the caller-facing fields version, flags,
 * infoCase and clientInfo. Its message info references two EnumVerifiers entries and the Account2
 * class.
 */
package unnamed;

public final class Device extends ProtoMessage2 implements MessageOrBuilder {
    public static final Device DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Object d;
    public int e;
    public int f;

    static {
        Device defaultInstance = new Device();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Device.class, defaultInstance);
    }

    private Device() {
        // c starts at 0. Since only this private constructor exists, every Device,
        // DEFAULT_INSTANCE included, starts with infoCase 0 and clientInfo null.
        this.c = 0;
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", EnumVerifiers.deviceVerifier, "", EnumVerifiers.commonVerifier, Account2.class });
            case 3:
                return new Device();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Device.class);
        }
        return null;
    }

    // Fields that the callers read and write under these names.
    public int version;
    public int flags;
    /**
     * infoCase and clientInfo are separate fields, and nothing in this class updates one when the
     * other changes.
     */
    public int infoCase;
    // Set with infoCase 3 (the handshake's client version).
    public ClientVersionInfo clientInfo;
}
