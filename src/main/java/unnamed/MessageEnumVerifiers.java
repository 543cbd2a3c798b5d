package unnamed;

/**
 * Enum verifiers that experiment and permission messages list in their info. This runtime keeps
 * every enum number a field holds, so each accepts every number (as {@link EnumVerifiers}).
 */
public final class MessageEnumVerifiers {
    public static final NumberVerifier r = MessageEnumVerifiers::known;
    public static final NumberVerifier s = MessageEnumVerifiers::known;
    public static final NumberVerifier t = MessageEnumVerifiers::known;
    public static final NumberVerifier u = MessageEnumVerifiers::known;

    private MessageEnumVerifiers() {
    }

    private static boolean known(int number) {
        return true;
    }
}
