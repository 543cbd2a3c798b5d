/*
 * Message with two int paging fields and an order_ field of type EnumVerifier, registered through
 * ProtoMessage2 with a shared default instance when the class loads.
 */
package unnamed;

public final class PagingConfigMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PagingConfigMessage DEFAULT_INSTANCE = new PagingConfigMessage();

    static {
        ProtoMessage2.registerDefaultInstance(PagingConfigMessage.class, DEFAULT_INSTANCE);
    }

    private PagingConfigMessage() {
        // order_ is seeded from ConfigSource.DEFAULT_VERIFIER rather than left null, so the
        // default instance already carries a verifier.
        this.order_ = ConfigSource.DEFAULT_VERIFIER;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", ""};
                break;
            default:
                objArr = null;
                break;
        }
        // Example: i of 7 gives i2 6 and returns the ProtoMessage2 parser for this class; i of 1
        // or 2 falls to default and returns null.
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PagingConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(PagingConfigMessage.class);
            default:
                return null;
        }
    }

    public int pageSize;
    public int pageCount;
    public EnumVerifier order_;
}
