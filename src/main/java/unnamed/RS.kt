package unnamed

/**
 * What a WhatsApp restore-state query answers: whether the source's WhatsApp data can be restored
 * on this device. CapabilitiesChecker counts SUPPORTED and SUPPORTED_UNKNOWN_TARGET_SUPPORT as
 * supported, UNSUPPORTED and UNKNOWN as not.
 */
enum class RS {
    UNKNOWN,
    SUPPORTED,
    UNSUPPORTED,
    SUPPORTED_UNKNOWN_TARGET_SUPPORT,
}
