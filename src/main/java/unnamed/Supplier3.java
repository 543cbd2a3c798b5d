package unnamed;

/**
 * Supplies one value; see {@link AppScope}. It is Kotlin's Function0 too. Some suppliers write invoke() or call() instead;
 * run() asks for the value and drops it.
 */
public interface Supplier3<T> extends AppScope<T>, kotlin.jvm.functions.Function0<T> {
    @Override
    default T provide() {
        return invoke();
    }

    default T invoke() {
        return call();
    }

    default T call() {
        return get();
    }

    default void run() {
        get();
    }
}
