package unnamed;

import java.util.function.LongUnaryOperator;

public final class RateSmoothingOperator implements LongUnaryOperator {
   public final TargetRate target;

   public RateSmoothingOperator(TargetRate target) {
      super();
      this.target = target;
   }

   @Override
   public final long applyAsLong(long rate) {
      long result;
      if (rate == 0L) {
         result = this.target.rate;
      } else {
         double factor;
         if (this.target.rate > rate) {
            factor = 0.05;
         } else {
            factor = 0.01;
         }

         long targetRate = this.target.rate;
         result = StringUtils2.o((double)rate + factor * (double)(targetRate - rate));
      }

      return result;
   }
}
