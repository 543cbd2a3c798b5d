// Stand-in for the desugar library's j$.lang.Iterable$_CC: the body of Iterable's default forEach, for classes that implement it.
package j$.lang;

import java.util.Objects;
import java.util.function.Consumer;

public final class Iterable$_CC {
    private Iterable$_CC() {}

    public static <T> void $default$forEach(Iterable<T> iterable, Consumer<? super T> action) {
        Objects.requireNonNull(action);
        for (T each : iterable) {
            action.accept(each);
        }
    }
}
