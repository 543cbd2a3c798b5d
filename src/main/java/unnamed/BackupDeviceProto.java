/*
 * Carries a device id string, a PairingRecord and an int type as public fields. It has one
 * registered shared default instance and the opcode switch used to create and describe the
 * message.
 */
package unnamed;

public final class BackupDeviceProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupDeviceProto DEFAULT_INSTANCE = new BackupDeviceProto();
    
    static {
        registerDefaultInstance(BackupDeviceProto.class, BackupDeviceProto.DEFAULT_INSTANCE);
    }
    
    public String deviceId_;
    public PairingRecord details_;
    public int type_;
    
    /**
     * Only deviceId_ gets a value here. details_ stays null, and type_ and bitField stay 0, so
     * code must null-check details_ before using it.
     */
    private BackupDeviceProto() {
        this.deviceId_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here, and the three-entry array is rebuilt on each call.
            case 2: {
                final Object[] initFields = { "", "", "" };
                o2 = new RawMessageInfo(BackupDeviceProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupDeviceProto();
            }
            case 4: {
                return new MessageBuilder(BackupDeviceProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupDeviceProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupDeviceProto.class);
            }
            default: {
                return null;
            }
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
}
