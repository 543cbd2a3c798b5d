/*
 * Setup exception with the message "reason: " followed by the given text, or "null" when the text
 * is null, and no cause.
 */
package unnamed;

public final class ReasonException extends SetupException2 {
    public ReasonException(String str) {
        super("reason: ".concat(String.valueOf(str)), null);
    }
}
