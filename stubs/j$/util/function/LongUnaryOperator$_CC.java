// Stand-in for the desugar library's j$.util.function.LongUnaryOperator$_CC: the bodies of LongUnaryOperator's default methods.
package j$.util.function;

import java.util.Objects;
import java.util.function.LongUnaryOperator;

public final class LongUnaryOperator$_CC {
    private LongUnaryOperator$_CC() {}

    public static LongUnaryOperator $default$andThen(LongUnaryOperator self, LongUnaryOperator after) {
        Objects.requireNonNull(after);
        return t -> after.applyAsLong(self.applyAsLong(t));
    }

    public static LongUnaryOperator $default$compose(LongUnaryOperator self, LongUnaryOperator before) {
        Objects.requireNonNull(before);
        return v -> self.applyAsLong(before.applyAsLong(v));
    }
}
