/*
 * Holds only a static logger tagged with this component's class path.
 */
package unnamed;

public final class SmartDeviceModuleHelper {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/component/SmartDeviceModuleHelper");
}
