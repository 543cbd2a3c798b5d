/*
 * Checked ProviderException subtype taking either a message or a cause.
 */
package unnamed;

public class ProviderFailureException extends ProviderException {
    public ProviderFailureException(String str) {
        super(str);
    }

    public ProviderFailureException(Throwable th) {
        super(th);
    }
}
