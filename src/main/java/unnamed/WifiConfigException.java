/*
 * Unchecked argument error carrying a WifiConfigError, which the import loop uses as the
 * ignored-item category.
 */
package unnamed;

public class WifiConfigException extends IllegalArgumentException {
    public final WifiConfigError reason;

    public WifiConfigException(WifiConfigError reason, String message) {
        super(message);
        this.reason = reason;
    }
}
