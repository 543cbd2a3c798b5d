package unnamed;

/**
 * A shared lambda object chosen by index (SetupDefaults.INSTANCE is index 2, SetupLimits.INSTANCE index 4);
 * the proactive assistance graph hands it to its PrefsProvider. No file shows what an index computes,
 * so it only keeps its index.
 */
public final class IndexedLambda {
   public final int index;

   public IndexedLambda(int index) {
      this.index = index;
   }
}
