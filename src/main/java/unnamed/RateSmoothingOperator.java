/*
 * Moves a long rate toward the value held in a shared LongRef: 5% of the gap when rising toward it
 * and 1% otherwise. A zero rate starts directly from the target.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import java.util.function.LongUnaryOperator;

public final class RateSmoothingOperator implements LongUnaryOperator {
   public final Ref.LongRef target;

   public RateSmoothingOperator(Ref.LongRef target) {
      super();
      this.target = target;
   }

   @Override
   public final long applyAsLong(long rate) {
      long result;
      if (rate == 0L) {
         result = this.target.element;
      } else {
         double factor;
         // The target is read from the LongRef on every call, so an update made by another holder
         // of the reference applies from the next call. For example, rate 1000 and target 2000
         // give 1050.
         if (this.target.element > rate) {
            factor = 0.05;
         } else {
            factor = 0.01;
         }

         long targetRate = this.target.element;
         result = StringUtils2.o((double)rate + factor * (double)(targetRate - rate));
      }

      return result;
   }
}
