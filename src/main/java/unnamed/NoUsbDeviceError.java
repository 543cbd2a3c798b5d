/*
 * NoUsbDeviceError is a singleton error state: the private constructor allows only instance,
 * equals accepts any NoUsbDeviceError, and hashCode is a fixed constant.
 */
package unnamed;

public final class NoUsbDeviceError extends RestoreSetupUtils {
    public static final NoUsbDeviceError instance = new NoUsbDeviceError();

    private NoUsbDeviceError() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoUsbDeviceError);
    }

    @Override
    public final int hashCode() {
        return 625722850;
    }

    @Override
    public final String toString() {
        return "NoUsbDeviceError";
    }
}
