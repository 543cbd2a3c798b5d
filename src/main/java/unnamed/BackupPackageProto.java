/*
 * Holds a count, a BackupItem info_, a second BackupItem handshakeData_ and bitField0_, all public
 * and read directly by callers. It has a registered default instance and the common opcode switch.
 */
package unnamed;

public final class BackupPackageProto extends ProtoMessage2 implements MessageOrBuilder
{
    /**
     * Created through the int constructor, which sets nothing. In the default instance, info_ and
     * handshakeData_ are therefore null and count_ is 0.
     */
    public static final BackupPackageProto DEFAULT_INSTANCE = new BackupPackageProto(0);
    
    static {
        registerDefaultInstance(BackupPackageProto.class, BackupPackageProto.DEFAULT_INSTANCE);
    }
    
    public int count_;
    public BackupItem info_;
    
    private BackupPackageProto() {
    }

    public BackupPackageProto(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                final Object[] initFields = { "", "" };
                o2 = new RawMessageInfo(BackupPackageProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                // Opcode 4 also uses the int constructor, so new objects start with exactly the
                // same field values as the default instance.
                return new BackupPackageProto(0);
            }
            case 4: {
                return new MessageBuilder(BackupPackageProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupPackageProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupPackageProto.class);
            }
            default: {
                return null;
            }
        }
    }

    public static final BackupPackageProto defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public BackupItem handshakeData_;
    public int bitField0_;
}
