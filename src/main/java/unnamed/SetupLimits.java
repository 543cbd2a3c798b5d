/*
 * Shared singleton IndexedLambda built with index 4.
 */
package unnamed;

public final class SetupLimits {
   public static final IndexedLambda INSTANCE = new IndexedLambda(4);
}
