/*
 * Moves a long rate part of the way toward target, using upSmoothing when rising and downSmoothing
 * when falling or equal. A zero rate starts directly from target.
 */
package unnamed;

import java.util.function.LongUnaryOperator;

public final class ThrottledRateOperator implements LongUnaryOperator {
   public final double target;
   public final ImportProgressManager settings;

   public ThrottledRateOperator(double target, ImportProgressManager settings) {
      super();
      this.target = target;
      this.settings = settings;
   }

   @Override
   public final long applyAsLong(long rate) {
      long result;
      if (rate == 0L) {
         result = StringUtils2.o(this.target);
      } else {
         double factor;
         if (this.target > (double)rate) {
            factor = this.settings.upSmoothing;
         } else {
            factor = this.settings.downSmoothing;
         }

         // For example, rate 100, target 200 and upSmoothing 0.1 give 100 + 0.1 × 100 = 110, which
         // is passed to StringUtils2.o.
         result = StringUtils2.o((double)rate + factor * (this.target - (double)rate));
      }

      return result;
   }
}
