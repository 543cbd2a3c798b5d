package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin predicate lambda handed to java.util.function code (removeIf, Stream.filter): test runs
 * the function on the item and answers its Boolean. The kind only tells the lambda sites apart
 * (2 and 3 Preconditions' key and result filters, 4 AppDetailsHelper's key count, 8 PackageMapper's
 * mapping removal); each site's function decides.
 */
public final class RemovalPredicate implements Predicate {
    private final Function1 function;
    private final int kind;

    public RemovalPredicate(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return ((Boolean) this.function.invoke(item)).booleanValue();
    }
}
