/*
 * Pairs an int code_ with a label_ string. It has a registered default instance and the common
 * opcode switch, which returns metadata, instances, a builder or a parser.
 */
package unnamed;

public final class BackupStateProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupStateProto DEFAULT_INSTANCE = new BackupStateProto();
    
    static {
        registerDefaultInstance(BackupStateProto.class, BackupStateProto.DEFAULT_INSTANCE);
    }
    
    public int code_;
    public String label_;
    
    private BackupStateProto() {
        // label_ starts empty, not null, and code_ starts at 0.
        this.label_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here with a two-entry array.
            case 2: {
                final Object[] initFields = { "", "" };
                o2 = new RawMessageInfo(BackupStateProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupStateProto();
            }
            case 4: {
                return new MessageBuilder(BackupStateProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupStateProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupStateProto.class);
            }
            // Other opcodes, for example 2, fall through to null.
            default: {
                return null;
            }
        }
    }
}
