/*
 * Acts as a two-argument callback that returns a new count for a key. When the recorded count
 * (null counts as 0) is below total, it credits the category's progress with amount divided by the
 * shortfall and returns total. Otherwise it returns the recorded count unchanged.
 */
package unnamed;

public final class ProgressRecorder implements Function22 {
   public final int total;
   public final ImportProgressManager settings;
   public final ResourceType category;
   public final double amount;

   public ProgressRecorder(int total, ImportProgressManager settings, ResourceType category, double amount) {
      super();
      this.total = total;
      this.settings = settings;
      this.category = category;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object key, Object value) {
      ResourceType type = (ResourceType) key;
      Integer recorded = (Integer) value;
      type.getClass();
      int done;
      if (recorded != null) {
         done = recorded;
      } else {
         done = 0;
      }

      int remaining = this.total - done;
      Integer result;
      if (remaining > 0) {
         // For example, total 10, recorded 4 and amount 3.0 records 0.5 and returns 10.
         this.settings.progressFor(this.category).recordAmount(this.amount / (double)remaining);
         result = this.total;
      } else {
         result = done;
      }

      return result;
   }
}
