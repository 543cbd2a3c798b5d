package unnamed;

public final class SmartDeviceModuleHelper {
    /**
     * Logger for this class, which declares nothing else.
     */
    public static final pkf LOG = pkf.i("com/google/android/apps/pixelmigrate/component/SmartDeviceModuleHelper");
}
