/*
 * Creates a new ModelBaseRemainingTimePredictor on each get(). The listener and the three default
 * speeds are read from their providers at that moment, in the usb, wifiLan, wifiAware order the
 * constructor expects. The model provider is passed through unresolved, so the predictor queries
 * it on every prediction.
 */
package unnamed;

public final class ModelBaseRemainingTimePredictorFactory implements Provider {
    private final Provider2 modelProvider;
    private final Provider2 listenerProvider;
    private final Provider2 usbSpeedProvider;
    private final Provider2 wifiLanSpeedProvider;
    private final Provider2 wifiAwareSpeedProvider;

    public ModelBaseRemainingTimePredictorFactory(Provider2 modelProvider, Provider2 listenerProvider, Provider2 usbSpeedProvider, Provider2 wifiLanSpeedProvider, Provider2 wifiAwareSpeedProvider) {
        this.modelProvider = modelProvider;
        this.listenerProvider = listenerProvider;
        this.usbSpeedProvider = usbSpeedProvider;
        this.wifiLanSpeedProvider = wifiLanSpeedProvider;
        this.wifiAwareSpeedProvider = wifiAwareSpeedProvider;
    }

    @Override
    public final ModelBaseRemainingTimePredictor get() {
        EventLogger3 predictionListener = (EventLogger3)listenerProvider.get();
        // Each speed provider is cast to DeviceLongSupplier2, so it has to be one.
        long usbDefaultSpeed = ((DeviceLongSupplier2)usbSpeedProvider).loadLong();
        long wifiLanDefaultSpeed = ((DeviceLongSupplier2)wifiLanSpeedProvider).loadLong();
        long wifiAwareDefaultSpeed = ((DeviceLongSupplier2)wifiAwareSpeedProvider).loadLong();
        return new ModelBaseRemainingTimePredictor(modelProvider, predictionListener, usbDefaultSpeed, wifiLanDefaultSpeed, wifiAwareDefaultSpeed);
    }
}
