// Stand-in for the desugar library's j$.lang.Iterable$_EL: Iterable's default forEach, handed on to java.lang.Iterable.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_EL {
    private Iterable$_EL() {}

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) { iterable.forEach(action); }
}
