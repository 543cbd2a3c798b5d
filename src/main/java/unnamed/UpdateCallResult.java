/*
 * Result codes for an update call, from success to timeout.
 */
package unnamed;

public enum UpdateCallResult {
   SUCCESS,
   UN_AUTHORIZED,
   UNKNOWN_ERROR,
   CANNOT_BIND,
   TIMEOUT;

   static {
      EnumUtil.enumEntries(values());
   }
}
