/*
 * Shared singleton IndexedLambda built with index 2.
 */
package unnamed;

public final class SetupDefaults {
   public static final IndexedLambda INSTANCE = new IndexedLambda(2);
}
