/*
 * Holds a long timestamp_ and an int version_, built through the int constructor, with a
 * registered default instance and the common opcode switch.
 */
package unnamed;

public final class BackupTimestampProto extends ProtoMessage2 implements MessageOrBuilder
{
    /**
     * The int constructor sets nothing, so timestamp_ and version_ start at 0 here and in every
     * object made by opcode 4.
     */
    public static final BackupTimestampProto DEFAULT_INSTANCE = new BackupTimestampProto(0);
    
    static {
        registerDefaultInstance(BackupTimestampProto.class, BackupTimestampProto.DEFAULT_INSTANCE);
    }
    
    public long timestamp_;
    public int version_;
    
    private BackupTimestampProto() {
    }

    public BackupTimestampProto(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here with a two-entry array that is rebuilt on each call.
                final Object[] initFields = { "", "" };
                o2 = new RawMessageInfo(BackupTimestampProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupTimestampProto(0);
            }
            case 4: {
                return new MessageBuilder(BackupTimestampProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupTimestampProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupTimestampProto.class);
            }
            // Opcodes outside 3 to 7 return null.
            default: {
                return null;
            }
        }
    }
}
