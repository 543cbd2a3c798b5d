package unnamed

/**
 * The OemAppDataService call descriptors that [OemAppDataStub] builds on first use and keeps
 * here; the stub locks on this class while it builds one.
 */
object OemAppDataServiceGrpc {
    @JvmStatic @Volatile var handshakeMethod: MethodDescriptor? = null
    @JvmStatic @Volatile var importAppDataMethod: MethodDescriptor? = null
    @JvmStatic @Volatile var importAppDataDoneMethod: MethodDescriptor? = null
}
