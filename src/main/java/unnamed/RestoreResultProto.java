/*
 * Holds a detail_ value typed Object with an int detailCase_, under a registered default instance
 * and the common opcode switch. Its message info lists the TimestampRecord, BackupSettingsProto
 * and RestoreDetailProto classes.
 */
package unnamed;

public final class RestoreResultProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreResultProto DEFAULT_INSTANCE = new RestoreResultProto();
    
    static {
        registerDefaultInstance(RestoreResultProto.class, RestoreResultProto.DEFAULT_INSTANCE);
    }
    
    /** detailCase_ of the screenshot entry (the third detail kind, as FilterPredicate reads it). */
    public static final int HASH_ALGO_FIELD_NUMBER = 3;

    public Object detail_;
    public int detailCase_;
    
    /**
     * detail_ is null and detailCase_ is 0 on every new object, so code reading detail_ must cast
     * it and allow for null.
     */
    private RestoreResultProto() {
        this.detail_ = null;
        this.detailCase_ = 0;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here, and the three classes follow two empty strings.
                final Object[] initFields = { "", "", TimestampRecord.class, BackupSettingsProto.class, RestoreDetailProto.class };
                o2 = new RawMessageInfo(RestoreResultProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreResultProto();
            }
            case 4: {
                return new MessageBuilder(RestoreResultProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreResultProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreResultProto.class);
            }
            // Any other opcode returns null.
            default: {
                return null;
            }
        }
    }
}
