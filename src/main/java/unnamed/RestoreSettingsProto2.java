/*
 * Holds a name, a priority and a private retryCount_, registered under one default instance with
 * the common opcode switch. RestoreItemListProto lists this class in its message info.
 */
package unnamed;

public final class RestoreSettingsProto2 extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreSettingsProto2 DEFAULT_INSTANCE = new RestoreSettingsProto2();
    
    static {
        registerDefaultInstance(RestoreSettingsProto2.class, RestoreSettingsProto2.DEFAULT_INSTANCE);
    }
    
    public String name_;
    public int priority_;
    private int retryCount_;
    
    private RestoreSettingsProto2() {
        // name_ starts empty rather than null; priority_ and retryCount_ start at 0.
        this.name_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here with a fresh three-entry array.
                final Object[] initFields = { "", "", "" };
                o2 = new RawMessageInfo(RestoreSettingsProto2.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreSettingsProto2();
            }
            case 4: {
                return new MessageBuilder(RestoreSettingsProto2.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreSettingsProto2.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreSettingsProto2.class);
            }
            // Opcodes outside 3 to 7 return null.
            default: {
                return null;
            }
        }
    }
}
