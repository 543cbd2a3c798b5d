/*
 * Creates a new DeviceInfoExtractor on every get(), reading the reserved bytes, reserved fraction
 * and testing-override flag from three injected providers at that moment.
 */
package unnamed;

public final class DeviceInfoExtractorFactory implements InstanceFactory {
    private final Provider2 longProvider;
    private final Provider2 doubleProvider;
    private final Provider2 booleanProvider;

    public DeviceInfoExtractorFactory(Provider2 longProvider, Provider2 doubleProvider, Provider2 booleanProvider) {
        this.longProvider = longProvider;
        this.doubleProvider = doubleProvider;
        this.booleanProvider = booleanProvider;
    }

    @Override
    public final DeviceInfoExtractor get() {
        // Each provider is cast to a specific supplier type, so wiring in any other Provider2
        // implementation fails here with ClassCastException.
        long reservedBytes = ((DeviceLongSupplier2) this.longProvider).loadLong();
        double deviceReservedFraction = ((DeviceDoubleSupplier) this.doubleProvider).loadDouble();
        boolean overrideSnapshotValues = ((BooleanFlagResolver) this.booleanProvider).resolve();
        return new DeviceInfoExtractor(reservedBytes, deviceReservedFraction, overrideSnapshotValues);
    }
}
