/*
 * Holds done_ and total_ counts with a message_ string, registered under one default instance. Two
 * getters return message_ and total_ unchanged.
 */
package unnamed;

public final class BackupProgressProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupProgressProto DEFAULT_INSTANCE = new BackupProgressProto();
    
    static {
        registerDefaultInstance(BackupProgressProto.class, BackupProgressProto.DEFAULT_INSTANCE);
    }
    
    public int done_;
    public String message_;
    public int total_;
    
    private BackupProgressProto() {
        // message_ starts empty, never null; done_ and total_ start at 0.
        this.message_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                // Opcode 3 lands here. FeatureFilter.FILTER_7 follows three empty strings in the
                // array.
                final Object[] initFields = { "", "", "", FeatureFilter.FILTER_7 };
                o2 = new RawMessageInfo(BackupProgressProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new BackupProgressProto();
            }
            case 4: {
                return new MessageBuilder(BackupProgressProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupProgressProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupProgressProto.class);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The same object as DEFAULT_INSTANCE, assigned after the static block has registered it.
     */
    public static final BackupProgressProto defaultInstance = DEFAULT_INSTANCE;

    /** The flavor name. */
    public final String getMessage() {
        // Returns the field as it is, which on a fresh object is an empty string.
        return message_;
    }

    /** The flavor's data category number. */
    public final int getTotal() {
        // Returns total_ directly, which is 0 on a fresh object.
        return total_;
    }
}
