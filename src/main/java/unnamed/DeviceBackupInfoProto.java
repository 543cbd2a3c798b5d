/*
 * Describes a device backup with a name, model, size, version, encryption and completion flags,
 * and a ProtoList of accounts. Besides the registered default instance and the opcode switch, it
 * exposes a Builder subclass of ProtoBuilder. Each Builder is seeded with DEFAULT_INSTANCE and is
 * reached through the static builder(), since the Builder constructor is package-private.
 */
package unnamed;

public final class DeviceBackupInfoProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final DeviceBackupInfoProto DEFAULT_INSTANCE = new DeviceBackupInfoProto();
    
    static {
        registerDefaultInstance(DeviceBackupInfoProto.class, DeviceBackupInfoProto.DEFAULT_INSTANCE);
    }
    
    public ProtoList accounts_;
    public boolean complete_;
    public String deviceName_;
    public boolean encrypted_;
    public String model_;
    public long size_;
    public int version_;
    
    /**
     * Strings start empty and accounts_ starts as the shared EmptyProtoList.EMPTY, so none is
     * null; size_, version_ and the flags start at 0 or false.
     */
    private DeviceBackupInfoProto() {
        this.deviceName_ = "";
        this.model_ = "";
        this.accounts_ = EmptyProtoList.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here. RestoreResultProto.class sits seventh among the eight
                // entries.
                final Object[] initFields = { "", "", "", "", "", "", RestoreResultProto.class, "" };
                o2 = new RawMessageInfo(DeviceBackupInfoProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new DeviceBackupInfoProto();
            }
            case 4: {
                return new MessageBuilder(DeviceBackupInfoProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return DeviceBackupInfoProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(DeviceBackupInfoProto.class);
            }
            default: {
                return null;
            }
        }
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DeviceBackupInfoProto> {
        /**
         * Package-private, so code outside the unnamed package must go through builder(). Every
         * Builder starts from the same DEFAULT_INSTANCE.
         */
        Builder() {
            super(DeviceBackupInfoProto.DEFAULT_INSTANCE);
        }
    }
}
