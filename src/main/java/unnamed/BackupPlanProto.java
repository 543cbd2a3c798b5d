/*
 * Holds a name, a ProtoList of steps and a private status_ int, with a registered default instance
 * and the common opcode switch.
 */
package unnamed;

public final class BackupPlanProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupPlanProto DEFAULT_INSTANCE = new BackupPlanProto();
    
    static {
        registerDefaultInstance(BackupPlanProto.class, BackupPlanProto.DEFAULT_INSTANCE);
    }
    
    public String name_;
    public ProtoList steps_;
    private int status_;
    
    /**
     * name_ starts empty and steps_ starts as the shared EmptyProtoList.EMPTY, so neither is null
     * on a new object; status_ stays 0.
     */
    private BackupPlanProto() {
        this.name_ = "";
        this.steps_ = EmptyProtoList.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here, and its three entries are passed along with the default
            // instance.
            case 2: {
                final Object[] initFields = { "", "", "" };
                o2 = new RawMessageInfo(BackupPlanProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupPlanProto();
            }
            case 4: {
                return new MessageBuilder(BackupPlanProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupPlanProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupPlanProto.class);
            }
            // Opcodes outside 3 to 7 get null.
            default: {
                return null;
            }
        }
    }
}
