/*
 * Exception naming an authority that no provider matches, keeping the underlying cause. A null
 * authority appears as the text null.
 */
package unnamed;

public final class UnknownAuthorityException extends ProviderException {
    public UnknownAuthorityException(String str, Throwable th) {
        super("No provider matches authority: ".concat(String.valueOf(str)), th);
    }
}
