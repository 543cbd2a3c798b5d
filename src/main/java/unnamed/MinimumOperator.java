/*
 * Returns the larger of the input Double and minimum. A null input fails at getClass with a
 * NullPointerException.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class MinimumOperator implements UnaryOperator {
   public final double minimum;

   public MinimumOperator(double minimum) {
      super();
      this.minimum = minimum;
   }

   @Override
   public final Object apply(Object value) {
      Double rate = (Double) value;
      rate.getClass();
      return Math.max(rate.doubleValue(), this.minimum);
   }
}
