/*
 * Checked exception carrying a short text that names which binding step failed.
 */
package unnamed;

public final class ServiceBindingException extends Exception {
   public ServiceBindingException(String message) {
      super(message);
   }
}
