package unnamed

/** The proto dump logger of builds that do not dump: it writes nothing. */
class NoopProtoStore : ProtoFileDumpLogger {
    override fun logAll(protoName: String?, protos: MutableList<Any?>?) {}

    override fun logData(protoName: String?, protoData: ByteArray?, fileDescriptorSupplier: Supplier3<*>?) {}
}
