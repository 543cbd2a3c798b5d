/*
 * Keeps an import pace, starting at initialPace, that is updated from a rolling window of up to
 * windowSize readings. Each reading takes the window element at index count/2 as a target. It
 * passes that target to StringUtils2.d, with a band of gain times the current pace on either side.
 * Until the window fills, the gain is smoothing times warmupFactor. Both methods synchronize on
 * the instance, so getPace never sees a partly applied update.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

public final class ImportPaceTracker {
   private static final Logger3 logger = Logger3.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportPaceTracker");
   public final double initialPace;
   private final double smoothing;
   private final int windowSize;
   private final double warmupFactor;
   private final ArrayDeque readings;
   private double pace;

   public ImportPaceTracker(double initialPace, double smoothing, int windowSize, double warmupFactor) {
      super();
      this.initialPace = initialPace;
      this.smoothing = smoothing;
      this.windowSize = windowSize;
      this.warmupFactor = warmupFactor;
      this.readings = new ArrayDeque(this.windowSize);
      this.pace = this.initialPace;
   }

   public final synchronized double getPace() {
      return this.pace;
   }

   public final synchronized void addReading(double valueMbPerSec) {
      ArrayDeque rolling = this.readings;
      // The oldest reading is evicted once windowSize readings are held, so the window never grows
      // past windowSize.
      if (rolling.size() == this.windowSize) {
         rolling.removeFirst();
      }

      rolling.addLast(valueMbPerSec);
      int count = rolling.size();
      Object median = CollectionUtils2.az(rolling).get(count / 2);
      median.getClass();
      double target = ((Number)median).doubleValue();
      double upSmoothing = this.smoothing;
      // With pace 10, smoothing 0.2 and a full window, the band is 8 to 12. Before the window
      // fills, a warmupFactor of 2 widens it to 6 to 14.
      double gain = count < this.windowSize ? upSmoothing * this.warmupFactor : upSmoothing;
      double stepSize = gain * this.pace;
      double floor = this.pace - stepSize;
      double ceiling = this.pace + stepSize;
      this.pace = StringUtils2.d(target, floor, ceiling);
      ((LogBuilder) ((LogBuilder) ImportPaceTracker.logger.c()).g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportPaceTracker", "addImportPaceReading", 50, "ImportPaceTracker.kt")).ab(this.pace, count);
   }
}
