package unnamed;

/**
 * How a list differ compares lists: the executor that runs the comparison of a new list with the
 * old one, and the item matcher that tells same items and same contents apart. SharedExecutorProvider
 * builds it.
 */
public final class ModelFactory {
    /** The executor (a java.util.concurrent.Executor) that the differ hands each comparison to. */
    public final Object executor;
    /** The ItemMatcher that compares old and new items. */
    public final Object itemMatcher;

    public ModelFactory(Object executor, Object itemMatcher, char[] unused) {
        this.executor = executor;
        this.itemMatcher = itemMatcher;
    }
}
