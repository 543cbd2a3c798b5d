// Stand-in for the desugar library's j$.util.concurrent.atomic.DesugarAtomicReference: hands on to java.util.concurrent.atomic.AtomicReference.
package j$.util.concurrent.atomic;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.UnaryOperator;

public final class DesugarAtomicReference {
    private DesugarAtomicReference() {}

    public static <V> V updateAndGet(AtomicReference<V> reference, UnaryOperator<V> update) { return reference.updateAndGet(update); }
}
