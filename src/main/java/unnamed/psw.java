package unnamed;

/**
 * Holder of the extension that ConstantProvider's default case keys its ktd on (psw.d).
 */
// guess: no file shows the extension's number or value type; 0 and a null default stand for them
public final class psw {
    public static final GeneratedExtension d = new GeneratedExtension(0, null);

    private psw() {}
}
