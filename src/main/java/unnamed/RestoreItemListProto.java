/*
 * Wraps one ProtoList of items under a registered default instance, with the common opcode switch.
 * Its message info array lists RestoreSettingsProto2.class.
 */
package unnamed;

public final class RestoreItemListProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreItemListProto DEFAULT_INSTANCE = new RestoreItemListProto();
    
    static {
        registerDefaultInstance(RestoreItemListProto.class, RestoreItemListProto.DEFAULT_INSTANCE);
    }
    
    public ProtoList items_;
    
    private RestoreItemListProto() {
        // items_ starts as the shared EmptyProtoList.EMPTY, so a new object never holds a null
        // list.
        this.items_ = EmptyProtoList.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here. RestoreSettingsProto2.class follows a single empty string.
                final Object[] initFields = { "", RestoreSettingsProto2.class };
                o2 = new RawMessageInfo(RestoreItemListProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            // Opcode 4 returns a fresh object with the same starting state as the default
            // instance.
            case 3: {
                return new RestoreItemListProto();
            }
            case 4: {
                return new MessageBuilder(RestoreItemListProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreItemListProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreItemListProto.class);
            }
            // Other opcodes return null.
            default: {
                return null;
            }
        }
    }
}
