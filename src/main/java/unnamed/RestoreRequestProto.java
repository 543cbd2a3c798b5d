/*
 * Holds an options_ value typed Object together with an int optionsCase_. It has a registered
 * default instance and the common opcode switch, whose message info lists
 * RestoreOptionProto.class.
 */
package unnamed;

public final class RestoreRequestProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreRequestProto DEFAULT_INSTANCE = new RestoreRequestProto();
    
    static {
        registerDefaultInstance(RestoreRequestProto.class, RestoreRequestProto.DEFAULT_INSTANCE);
    }
    
    public Object options_;
    public int optionsCase_;
    
    /**
     * Sets options_ to null and optionsCase_ to 0 together, so a new object holds no options
     * value. Code that reads options_ must cast it and allow for null.
     */
    private RestoreRequestProto() {
        this.options_ = null;
        this.optionsCase_ = 0;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here, with RestoreOptionProto.class as the last of three entries.
                final Object[] initFields = { "", "", RestoreOptionProto.class };
                o2 = new RawMessageInfo(RestoreRequestProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreRequestProto();
            }
            case 4: {
                return new MessageBuilder(RestoreRequestProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreRequestProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreRequestProto.class);
            }
            default: {
                return null;
            }
        }
    }
}
