package unnamed;

/** A transfer controller that stops its session when the device's battery runs critically low. */
public interface BatteryAwareController {
    void onDeviceCriticalLowBattery();
}
