/*
 * Outcomes a request to pause app updates can report.
 */
package unnamed;

public enum PauseResult {
   SUCCESS,
   UN_AUTHORIZED,
   RATE_LIMIT_REACHED,
   PAUSE_ALREADY_CALLED,
   UNKNOWN_ERROR,
   CANNOT_BIND,
   TIMEOUT;

   static {
      EnumUtil.enumEntries(values());
   }
}
