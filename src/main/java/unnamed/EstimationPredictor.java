package unnamed;

/** Predicts the time a transfer has left; the migration state asks it once it is ready. */
public interface EstimationPredictor {
    /** Whether the predictor has seen enough of the transfer to give an estimate. */
    boolean isReady();

    /** The predicted time left, in seconds. */
    long getEstimatedSeconds();

    /** Tells the predictor that the transfer's links (USB, Wi-Fi) changed. */
    void onConnectionStatusChanged(UsbWifiConnectionState status);
}
