/*
 * Long operator that moves its input a small step toward smoothing.element, which is read from the given
 * Ref.LongRef on each call.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import j$.util.function.LongUnaryOperator$_CC;

import java.util.function.LongUnaryOperator;

public final class SmoothingOperator implements LongUnaryOperator {
    public final Ref.LongRef target;

    public SmoothingOperator(Ref.LongRef target) {
        this.target = target;
    }

    @Override
    public final LongUnaryOperator andThen(LongUnaryOperator operator) {
        return LongUnaryOperator$_CC.$default$andThen(this, operator);
    }

    @Override
    public final long applyAsLong(long input) {
        Ref.LongRef smoothing = this.target;
        // A zero input jumps straight to smoothing.element instead of easing toward it.
        if (input == 0) {
            return smoothing.element;
        }
        long targetValue = smoothing.element;
        // Moves toward the target faster when rising than when falling.
        double lerpFactor = (targetValue > input ? 0.05 : 0.01) * (targetValue - input);
        return MathKt.roundToLong(input + lerpFactor);
    }

    @Override
    public final LongUnaryOperator compose(LongUnaryOperator operator) {
        return LongUnaryOperator$_CC.$default$compose(this, operator);
    }
}
