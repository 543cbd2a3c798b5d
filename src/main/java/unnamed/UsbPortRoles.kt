package unnamed

import android.hardware.usb.UsbPort
import android.hardware.usb.UsbPortStatus
import kotlinx.coroutines.delay

/** A USB port's current power role, as its status reports it (UsbPortStatus.POWER_ROLE_*). */
@JvmInline
value class UsbPowerRole(val value: Int)

/** The port's power role while a partner is connected; null when nothing is connected. */
val UsbPort.role: UsbPowerRole?
    get() = status?.takeIf { it.isConnected }?.let { UsbPowerRole(it.currentPowerRole) }

/** Makes this device the USB host on the port, with the given power role. */
fun UsbPort.setRole(powerRole: Int) {
    setRoles(powerRole, UsbPortStatus.DATA_ROLE_HOST)
}

/**
 * Waits until the connected port reports a power role, checking every 100 ms for at most a
 * second; a port that reports none by then is left as it is.
 */
suspend fun UsbPort.awaitPowerRole() {
    repeat(10) {
        if ((role?.value ?: UsbPortStatus.POWER_ROLE_NONE) != UsbPortStatus.POWER_ROLE_NONE) {
            return
        }
        delay(100)
    }
}
