/*
 * Holds used_ and limit_ ints plus bitField0_, with a registered default instance, a
 * defaultInstance alias and the common opcode switch.
 */
package unnamed;

public final class BackupQuotaProto extends ProtoMessage2 implements MessageOrBuilder
{
    /**
     * Both this field and opcode 4 use the int constructor, so all fields start at 0.
     */
    public static final BackupQuotaProto DEFAULT_INSTANCE = new BackupQuotaProto(0);
    
    static {
        registerDefaultInstance(BackupQuotaProto.class, BackupQuotaProto.DEFAULT_INSTANCE);
    }
    
    public int used_;
    public int limit_;
    
    private BackupQuotaProto() {
    }

    public BackupQuotaProto(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here. FeatureFilter.FILTER_10 is the third entry, after two empty
                // strings.
                final Object[] initFields = { "", "", FeatureFilter.FILTER_10 };
                o2 = new RawMessageInfo(BackupQuotaProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupQuotaProto(0);
            }
            case 4: {
                return new MessageBuilder(BackupQuotaProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupQuotaProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupQuotaProto.class);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Assigned after the static block and points at the same object as DEFAULT_INSTANCE.
     */
    public static final BackupQuotaProto defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField0_;
}
