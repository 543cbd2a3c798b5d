package unnamed;

/** Another name of {@link GeneratedMessageLite}, the message base, with the static helpers its callers name. */
public abstract class LiteMessage extends GeneratedMessageLite {

    /** A parsed or built message is always initialized: this runtime has no required fields. */
    public static <T extends GeneratedMessageLite> T checkInitialized(T message) {
        return message;
    }

    public static <L extends java.util.List<?>> L mutablePrimitiveCopy(L list) {
        return mutableCopy(list);
    }
}
