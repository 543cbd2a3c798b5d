/*
 * Carries a status, error code, retry count, duration and a text message. dynamicMethod maps codes
 * to a descriptor, a new instance, a builder, the default or a parser, and a default instance is
 * registered at class load.
 */
package unnamed;

public final class ResultRecord extends ProtoMessage2 implements MessageOrBuilder {
    public int retryCount;
    public int durationMillis;
    public int status;
    public int errorCode;
    public String message;
    public static final ResultRecord DEFAULT_INSTANCE;

    private ResultRecord() {
        // message starts non-null, so readers of DEFAULT_INSTANCE get a string rather than null.
        this.message = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(ResultRecord.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new ResultRecord();
        }
        // There are five entries, all strings; this descriptor names no other class.
        Object[] objArr = new Object[5];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new ResultRecord();
        ProtoMessage2.registerDefaultInstance(ResultRecord.class, DEFAULT_INSTANCE);
    }
}
