/*
 * Holds a token_ string and a private flags_ int. It has a registered default instance and the
 * common opcode switch for creating and describing the message.
 */
package unnamed;

public final class BackupTokenProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupTokenProto DEFAULT_INSTANCE = new BackupTokenProto();
    
    static {
        registerDefaultInstance(BackupTokenProto.class, BackupTokenProto.DEFAULT_INSTANCE);
    }
    
    private int flags_;
    public String token_;
    
    private BackupTokenProto() {
        // token_ starts empty, never null, and flags_ starts at 0.
        this.token_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here, and its two entries are rebuilt on each call.
                final Object[] initFields = { "", "" };
                o2 = new RawMessageInfo(BackupTokenProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupTokenProto();
            }
            case 4: {
                return new MessageBuilder(BackupTokenProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupTokenProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupTokenProto.class);
            }
            // Opcodes whose value minus one falls outside 2 to 6 return null.
            default: {
                return null;
            }
        }
    }
}
