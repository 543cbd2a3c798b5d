package unnamed

/** The target's USB state before accessory mode is set up: no accessory is expected yet. */
object AccessoryModeDisabledStatus : RestoreSetupUtils(null as ByteArray?) {
    override fun toString(): String = "AccessoryModeDisabledStatus"
}

/** The USB connection-state producer's flow of states (its flowSupplier's flow). */
@Suppress("UNCHECKED_CAST")
val Holder.usbConnectionStates: kotlinx.coroutines.flow.Flow<CustomD2DProtos>
    get() = flowSupplier.get() as kotlinx.coroutines.flow.Flow<CustomD2DProtos>
