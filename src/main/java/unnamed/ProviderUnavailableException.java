/*
 * Keeps the underlying cause and puts the ProviderInfo's text into the message.
 */
package unnamed;

import android.content.pm.ProviderInfo;

public final class ProviderUnavailableException extends ProviderException {
    public ProviderUnavailableException(ProviderInfo providerInfo, Throwable cause) {
        super("Provider exists, but could not be obtained: " + providerInfo.toString(), cause);
    }
}
