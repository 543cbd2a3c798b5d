package unnamed;

/**
 * The target side's Smart Device controller. The first commit shows only its logger, through which
 * TransferCallback logs a successful direct-transfer start.
 */
public final class SmartDeviceTargetController {
    public static final GoogleClassNameLogger LOGGER =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceTargetController");

    private SmartDeviceTargetController() {}
}
