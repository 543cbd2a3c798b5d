/*
 * Declares Context-based reads of a transfer medium descriptor, four timing values, a payload size
 * limit and four on/off switches.
 */
package unnamed;

import android.content.Context;

public interface WifiTransferConfig {
    MediumDescriptor getMediumDescriptor(Context context);

    long getTransferTimeoutMillis(Context context);

    long getConnectTimeoutMillis(Context context);

    long getMaxPayloadBytes(Context context);

    long getMinIntervalMillis(Context context);

    long getMaxIntervalMillis(Context context);

    boolean isTransferEnabled(Context context);

    boolean isAlternateFlowEnabled(Context context);

    boolean isVerboseLoggingEnabled(Context context);

    boolean isSkipPromptEnabled(Context context);
}
