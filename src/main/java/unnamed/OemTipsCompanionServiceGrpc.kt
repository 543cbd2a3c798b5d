package unnamed

/**
 * The OemTipsCompanionService call descriptors that [OemTipsCompanionStub] builds on first use and
 * keeps here; the stub locks on this class while it builds one.
 */
object OemTipsCompanionServiceGrpc {
    @JvmStatic @Volatile var getCompanionTipsMethod: MethodDescriptor? = null
    @JvmStatic @Volatile var isInteractiveGuidanceAvailableMethod: MethodDescriptor? = null
}
