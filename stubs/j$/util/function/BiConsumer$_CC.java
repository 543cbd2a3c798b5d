// Stand-in for the desugar library's j$.util.function.BiConsumer$_CC: the body of BiConsumer's default andThen.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class BiConsumer$_CC {
    private BiConsumer$_CC() {}

    public static <T, U> BiConsumer<T, U> $default$andThen(BiConsumer<T, U> self, BiConsumer<? super T, ? super U> after) {
        Objects.requireNonNull(after);
        return (t, u) -> {
            self.accept(t, u);
            after.accept(t, u);
        };
    }
}
