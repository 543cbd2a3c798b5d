package unnamed;

/** The account that Photos backup was turned on for, as the stored Photos backup settings keep it. */
public final class AccountSettings extends ProtoMessage2 implements MessageOrBuilder {
    public static final AccountSettings DEFAULT_INSTANCE;

    static {
        AccountSettings instance = new AccountSettings();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AccountSettings.class, instance);
    }

    private AccountSettings() {
    }

    public int bitField0;
    public String accountName = "";
    public String deviceId = "";

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AccountSettings();
            case 4 -> new Builder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AccountSettings.class);
            default -> null;
        };
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<AccountSettings> {
        Builder() {
            super(AccountSettings.DEFAULT_INSTANCE);
        }

        public String getAccountName() {
            return instance.accountName;
        }

        public void setAccountName(String value) {
            copyOnWrite();
            instance.accountName = value;
            instance.bitField0 |= 1;
        }

        public String getDeviceId() {
            return instance.deviceId;
        }

        public void setDeviceId(String value) {
            copyOnWrite();
            instance.deviceId = value;
            instance.bitField0 |= 2;
        }
    }
}
