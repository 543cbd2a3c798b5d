/*
 * Returns the larger of the input Double and floor. A null input fails at getClass with a
 * NullPointerException.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class FloorOperator implements UnaryOperator {
   final double floor;

   public FloorOperator(double floor) {
      super();
      this.floor = floor;
   }

   @Override
   public final Object apply(Object value) {
      Double rate = (Double) value;
      rate.getClass();
      return Math.max(rate.doubleValue(), this.floor);
   }
}
