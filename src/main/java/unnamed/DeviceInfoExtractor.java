/*
 * Fills a SnapshotRecord with the build ID, model, device name, brand, version name of the
 * context's package and a free-storage figure. On userdebug builds, unless skipTestingOverride is
 * set, the model and device name become fixed testing values and the build ID goes through
 * StringUtils2.shorten. Free storage is Long.MAX_VALUE for app-install transfers; otherwise it is
 * the data partition's available bytes minus a fixed and a proportional reserve, clamped at zero.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

public final class DeviceInfoExtractor {
    /**
     * Bytes held back from the available storage before free space is reported.
     */
    private final long reservedBytes;
    /**
     * Share of available storage held back; it is multiplied by the available bytes and truncated
     * to a long.
     */
    private final double reservedFraction;
    /**
     * When true, userdebug builds report their real build ID, model and device name.
     */
    private final boolean skipTestingOverride;
    private final Logger3 logger;

    public DeviceInfoExtractor(long reservedBytes, double reservedFraction, boolean skipTestingOverride) {
        this.reservedBytes = reservedBytes;
        this.reservedFraction = reservedFraction;
        this.skipTestingOverride = skipTestingOverride;
        this.logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/common/DeviceInfoExtractor");
    }

    public final SnapshotRecord getDeviceInfo(Context context, boolean isAppInstall) {
        String variableName;
        String model;
        DeviceInfoExtractor deviceInfoExtractor = this;
        MessageBuilder messageBuilder = SnapshotRecord.DEFAULT_INSTANCE.createBuilder();
        messageBuilder.getClass();
        if (StringUtils2.areEqual(Build.TYPE, "userdebug") && !deviceInfoExtractor.skipTestingOverride) {
            String str = Build.ID;
            str.getClass();
            FlowFactories.setBuildId(StringUtils2.shorten(str, 4), messageBuilder);
            model = "Testing Model";
            FlowFactories.setModel(model, messageBuilder);
            FlowFactories.setDeviceName("Testing Device", messageBuilder);
        } else {
            String str2 = Build.ID;
            str2.getClass();
            FlowFactories.setBuildId(str2, messageBuilder);
            String model2 = Build.MODEL;
            model2.getClass();
            FlowFactories.setModel(model2, messageBuilder);
            try {
                // The global device_name setting may be null. getClass() then throws
                // NullPointerException, which the catch below handles like any other failure.
                variableName = Settings.Global.getString(context.getContentResolver(), "device_name");
                variableName.getClass();
            } catch (Exception exc) {
                ((LogBuilder) ((LogBuilder) deviceInfoExtractor.logger.atWarning()).withCause(exc).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/DeviceInfoExtractor", "getDeviceInfo$<anonymous>", 44, "DeviceInfoExtractor.kt")).log("Failed to get device name");
                // Falls back to whatever deviceName the builder's message already holds.
                variableName = ((SnapshotRecord) messageBuilder.instance).deviceName;
                variableName.getClass();
            }
            FlowFactories.setDeviceName(variableName, messageBuilder);
        }
        String str3 = Build.BRAND;
        str3.getClass();
        // Brand is written directly: copyOnWrite runs before the builder's instance is touched,
        // and presence bit 4 is set together with the field.
        messageBuilder.copyOnWrite();
        SnapshotRecord messageType = (SnapshotRecord) messageBuilder.instance;
        messageType.bitField0_ |= 4;
        messageType.brand = str3;
        String versionName;
        try {
            // Reads the version name of the context's own package; NameNotFoundException is
            // rethrown unchecked through sneakyThrow.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // A null version name leaves the field and its presence bit 16 unset.
        if (versionName != null) {
            messageBuilder.copyOnWrite();
            SnapshotRecord messageType2 = (SnapshotRecord) messageBuilder.instance;
            messageType2.bitField0_ |= 16;
            messageType2.appVersionName = versionName;
        }
        if (isAppInstall) {
            // App-install transfers skip the disk query and report unlimited space.
            FlowFactories.setFreeStorageBytes(Long.MAX_VALUE, messageBuilder);
            ((LogBuilder) deviceInfoExtractor.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/DeviceInfoExtractor", "getDeviceInfo$<anonymous>", 60, "DeviceInfoExtractor.kt")).log("Setting free storage bytes to Long.MAX_VALUE because it is a Restore Anytime transfer");
        } else {
            long availableBytes = new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
            long reserved = deviceInfoExtractor.reservedBytes;
            double fraction = deviceInfoExtractor.reservedFraction;
            // Free space is available bytes minus the truncated fraction of them plus the reserved
            // bytes. For example, 10000 available, fraction 0.1 and 500 reserved give 10000 -
            // (1000 + 500) = 8500.
            long freeBytes = availableBytes - (((long) (fraction * availableBytes)) + reserved);
            // A reserve above what is available would go negative; for example, 400 available with
            // 500 reserved gives -140, so the result is clamped to zero.
            if (freeBytes < 0) {
                ((LogBuilder) deviceInfoExtractor.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/DeviceInfoExtractor", "getFreeStorageBytes", 76, "DeviceInfoExtractor.kt")).logWithLong("User have too less storage left to restore availableBytes %s", availableBytes);
                freeBytes = 0;
            }
            FlowFactories.setFreeStorageBytes(freeBytes, messageBuilder);
        }
        return FlowFactories.build(messageBuilder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
