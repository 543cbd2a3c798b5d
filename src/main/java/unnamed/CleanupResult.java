/*
 * Outcomes of a pass from best to worst; AppDataHelperImpl maps their ordinals to stored statuses,
 * so the order matters.
 */
package unnamed;

public enum CleanupResult {
   SUCCESS,
   PARTIAL,
   FAIL,
   /** Nothing is left to do: the worker's periodic work is cancelled. */
   SHOULD_CANCEL;
}
