/*
 * Adapts a predicate over path strings into one over PathEntry objects: test reads each entry's
 * originalPath and hands it to the wrapped predicate, while and, or and negate use the j$ default
 * combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ContentPredicate implements Predicate {
    public final Predicate delegate;

    public ContentPredicate(Predicate p) {
        this.delegate = p;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object entry) {
        PathEntry pathEntry = (PathEntry) entry;
        String path = pathEntry.originalPath;

        return this.delegate.test(path);
    }
}
