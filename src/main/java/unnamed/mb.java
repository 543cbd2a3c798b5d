package unnamed;

/**
 * R8 merged two roles under this name: an activity-result launcher (b starts the given input, as
 * RestoreAnytimeLauncher uses it) and an activity-result callback (a receives a result, as
 * ResultDispatcher implements it). Each implementer provides the role it plays; the other throws.
 */
public interface mb {
    default void a(Object result) {
        throw new UnsupportedOperationException("not a result callback: " + getClass().getName());
    }

    default void b(Object input) {
        throw new UnsupportedOperationException("not a launcher: " + getClass().getName());
    }
}
