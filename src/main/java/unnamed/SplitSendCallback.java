package unnamed;

import android.os.Bundle;

/**
 * Hears how the Play Store took an APK split that the service was asked to send (ApkFlavorHandler,
 * under the P2P restore client flag): a reply with an ERROR key or a failed call is logged.
 */
// guess: written from its one caller; nothing shows a retry on this path
public final class SplitSendCallback implements FutureCallback<Object> {
    private final TransferredApkSplitToPlaySender sender;
    private final String filePath;

    public SplitSendCallback(TransferredApkSplitToPlaySender sender, String filePath) {
        this.sender = sender;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof Bundle && ((Bundle) result).containsKey("ERROR")) {
            TransferredApkSplitToPlaySender.logger.d().v("Play Store failed to take split " + filePath + ": " + ((Bundle) result).getString("ERROR"));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        TransferredApkSplitToPlaySender.logger.d().k(t).v("Failed to send split " + filePath);
    }
}
