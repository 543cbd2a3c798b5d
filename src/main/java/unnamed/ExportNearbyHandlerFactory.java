package unnamed;

// guess: the export nearby handler's injected parts, which ExportServicePeer's start of the data transfer
// (SuspendTaskWorker kind 1) reads through the export controller's factory holder (ExportControllerImpl.config,
// ExportControllerImplFactory's appContextHolderInstance). No file shows its construction.
public final class ExportNearbyHandlerFactory {
    public final Object contextProvider;
    public final javax.inject.Provider scopeProvider;
    public final Object clientFactoryProvider;
    public final javax.inject.Provider eventLoggerProvider;
    public final Object timeoutFlag;
    public final Object highThroughputFlag;
    public final Object ncmTransferFlag;
    public final Object ncmAdvertisingFlag;

    public ExportNearbyHandlerFactory(InstanceProvider contextProvider, javax.inject.Provider scopeProvider,
            ClientFactoryProvider clientFactoryProvider, javax.inject.Provider eventLoggerProvider, TimeoutFlag timeoutFlag,
            HighThroughputFlag highThroughputFlag, NcmTransferFlag ncmTransferFlag, NcmAdvertisingFlag ncmAdvertisingFlag) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.timeoutFlag = timeoutFlag;
        this.highThroughputFlag = highThroughputFlag;
        this.ncmTransferFlag = ncmTransferFlag;
        this.ncmAdvertisingFlag = ncmAdvertisingFlag;
    }
}
