/*
 * Holds an enabled flag, a name and a private retryCount_. It has a registered default instance
 * and the common opcode switch for creating and describing the message.
 */
package unnamed;

public final class BackupSettingsProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupSettingsProto DEFAULT_INSTANCE = new BackupSettingsProto();
    
    static {
        registerDefaultInstance(BackupSettingsProto.class, BackupSettingsProto.DEFAULT_INSTANCE);
    }
    
    public boolean enabled_;
    public String name_;
    private int retryCount_;
    
    /**
     * name_ starts empty instead of null; enabled_ is false and retryCount_ is 0.
     */
    private BackupSettingsProto() {
        this.name_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here and gets a fresh three-entry array on each call.
            case 2: {
                final Object[] initFields = { "", "", "" };
                o2 = new RawMessageInfo(BackupSettingsProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupSettingsProto();
            }
            case 4: {
                return new MessageBuilder(BackupSettingsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupSettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupSettingsProto.class);
            }
            // Opcodes whose value minus one is not 2 to 6, such as 1 or 10, return null.
            default: {
                return null;
            }
        }
    }
}
