package unnamed;

/**
 * A singleton key that carries no data; use INSTANCE, since the constructor is private.
 */
public final class EmptyKeyOne extends RestoreSetupUtils {
    public static final EmptyKeyOne INSTANCE = new EmptyKeyOne();

    private EmptyKeyOne() {
        super((byte[]) null);
    }
}
