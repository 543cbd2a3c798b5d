/*
 * Checked base exception for provider failures, built from a message, a cause, or both.
 */
package unnamed;

public class ProviderException extends Exception {
    public ProviderException(String str) {
        super(str);
    }

    public ProviderException(String str, Throwable th) {
        super(str, th);
    }

    public ProviderException(Throwable th) {
        super(th);
    }
}
