/*
 * Wraps a single ProtoList of items behind a registered default instance. The opcode switch yields
 * metadata, new objects, a builder, the default instance or a parser.
 */
package unnamed;

public final class BackupItemListProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupItemListProto DEFAULT_INSTANCE = new BackupItemListProto();
    
    static {
        registerDefaultInstance(BackupItemListProto.class, BackupItemListProto.DEFAULT_INSTANCE);
    }
    
    public ProtoList items_;
    
    /**
     * items_ starts as the shared EmptyProtoList.EMPTY, so every new instance begins with the same
     * list object instead of null.
     */
    private BackupItemListProto() {
        this.items_ = EmptyProtoList.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            // Opcode 3 lands here, and a one-entry array is passed along with the default
            // instance.
            case 2: {
                final Object[] initFields = { "" };
                o2 = new RawMessageInfo(BackupItemListProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupItemListProto();
            }
            case 4: {
                return new MessageBuilder(BackupItemListProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupItemListProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupItemListProto.class);
            }
            default: {
                return null;
            }
        }
    }
}
