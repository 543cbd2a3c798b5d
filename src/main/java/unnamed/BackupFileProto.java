/*
 * Carries a file path with int checksum and size fields. It is registered with one shared default
 * instance and served through the common opcode switch.
 */
package unnamed;

public final class BackupFileProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupFileProto DEFAULT_INSTANCE = new BackupFileProto();
    
    static {
        registerDefaultInstance(BackupFileProto.class, BackupFileProto.DEFAULT_INSTANCE);
    }
    
    public int checksum_;
    public String path_;
    public int size_;
    
    /**
     * path_ starts as an empty string rather than null, and checksum_ and size_ stay 0.
     */
    private BackupFileProto() {
        this.path_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here. FeatureFilter.FILTER_12 is passed as the fourth entry, after
            // three empty strings.
            case 2: {
                final Object[] initFields = { "", "", "", FeatureFilter.FILTER_12 };
                o2 = new RawMessageInfo(BackupFileProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupFileProto();
            }
            case 4: {
                return new MessageBuilder(BackupFileProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupFileProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupFileProto.class);
            }
            // Opcodes outside 3 to 7 return null, so a caller can't assume a result.
            default: {
                return null;
            }
        }
    }
}
