/*
 * Message type with two int fields, limit_ and used_. The default comes from the int constructor
 * in the static block. a(int, Object) returns the default, a builder, a new instance or a
 * RawMessageInfo that names ContactField.quotaVerifier.
 */
package unnamed;

public final class QuotaInfo
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final QuotaInfo DEFAULT_INSTANCE;

    public int limit_;

    public int used_;

    static {
        QuotaInfo defaultInstance = new QuotaInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(QuotaInfo.class, defaultInstance);
    }

    private QuotaInfo() {
    }

    /**
     * The argument is ignored, so limit_ and used_ both begin at zero.
     */
    public QuotaInfo(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // quotaVerifier is the third entry, after two strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ContactField.quotaVerifier
                });
            case 3:
                return new QuotaInfo(0);
            case 6:
                return K(QuotaInfo.class);
            default:
                return null;
        }
    }
}
