/*
 * Message class whose a method answers numbered requests from its qpt base, backed by a shared
 * DEFAULT_INSTANCE that the static block passes to qpt.O when the class loads.
 */
package unnamed;

public final class RestoreSettingsProto extends qpt implements MessageLiteOrBuilder {
    public static final RestoreSettingsProto DEFAULT_INSTANCE = new RestoreSettingsProto(0);
    public int bitField0;
    public TransferMessage mode;
    public RestoreInfo status;
    public boolean enabled;
    public int count;
    public long timestamp;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is passed
        // in.
        qpt.O(RestoreSettingsProto.class, DEFAULT_INSTANCE);
    }

    private RestoreSettingsProto() {
    }

    // Answers the lite runtime's requests: message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int method, Object arg) {
        // method is shifted down by one before the checks, so method 3 yields the message info, 4
        // a new instance, 5 a qpn builder over DEFAULT_INSTANCE, 6 DEFAULT_INSTANCE and 7 qpt.K
        // for this class; any other value gives null.
        int methodIndex = method - 1;
        Object result;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        result = methodIndex != 6 ? null : qpt.K(RestoreSettingsProto.class);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new qpn<>(DEFAULT_INSTANCE);
                }
            } else {
                result = new RestoreSettingsProto(0);
            }
        } else {
            Object[] objects = {"", "", "", "", "", ""};
            RestoreSettingsProto defaultInstance = DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return result;
    }

    /**
     * The int argument is ignored; this is the constructor used for DEFAULT_INSTANCE and for fresh
     * instances.
     */
    public RestoreSettingsProto(int value) {
    }

    // Fields that the callers read and write under these names.
    public RestoreInfo restoreInfo;
    public RestoreStateMessage restoreState;
}
