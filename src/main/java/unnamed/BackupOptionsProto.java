/*
 * Carries a FileIdentifier named extras_, an int type_ and bitField0_. Its registered default
 * instance is reachable as DEFAULT_INSTANCE or defaultInstance, and it has the common opcode
 * switch.
 */
package unnamed;

public final class BackupOptionsProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupOptionsProto DEFAULT_INSTANCE = new BackupOptionsProto();
    
    static {
        registerDefaultInstance(BackupOptionsProto.class, BackupOptionsProto.DEFAULT_INSTANCE);
    }
    
    public FileIdentifier extras_;
    public int type_;
    
    /**
     * extras_ starts as FileIdentifier.EMPTY, so it is never null on a new object; type_ and
     * bitField0_ start at 0.
     */
    private BackupOptionsProto() {
        this.extras_ = FileIdentifier.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here with a two-entry array; opcode 4 lands on the next case.
            case 2: {
                final Object[] initFields = { "", "" };
                o2 = new RawMessageInfo(BackupOptionsProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupOptionsProto();
            }
            case 4: {
                return new MessageBuilder(BackupOptionsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupOptionsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupOptionsProto.class);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Declared after the static block, so it is assigned after registration and is the same object
     * as DEFAULT_INSTANCE.
     */
    public static final BackupOptionsProto defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField0_;
}
