package unnamed;

/**
 * A singleton key that carries no data; use INSTANCE, since the constructor is private.
 */
public final class EmptyKeyTwo extends RestoreSetupUtils {
    public static final EmptyKeyTwo INSTANCE = new EmptyKeyTwo();

    private EmptyKeyTwo() {
        super((byte[]) null);
    }
}
