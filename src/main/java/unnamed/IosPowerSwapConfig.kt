package unnamed

/**
 * Which iPhone USB versions (UsbDevice.getVersion) need no power-role swap to source while the data
 * role is being swapped; a comma-separated flag, empty (every version swaps) unless set.
 */
class IosPowerSwapConfig(val supportedVersions: List<String>) {
    companion object {
        private val supportedVersionsFlag = Flag("Usb__ios_power_swap_supported_versions", "")

        @JvmStatic
        fun get(): IosPowerSwapConfig =
            IosPowerSwapConfig(
                supportedVersionsFlag.get().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            )
    }
}
