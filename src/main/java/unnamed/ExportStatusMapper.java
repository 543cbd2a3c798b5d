package unnamed;

/**
 * The method descriptors of the OEM import flow service (its gRPC companion), each built once, and
 * the service descriptor that OemImportFlowServiceBase builds from them. The four methods are
 * named after the calls their handlers make (startDataMigration, startDataTransfer,
 * finalizeDataMigration, cancelDataMigration); the Java names are the ones the service base reads.
 */
public final class ExportStatusMapper {
    public static final String SERVICE_NAME = "com.google.android.libraries.restore.osmigration.oemimportflow.OemImportFlowService";

    public static volatile GrpcServiceDescriptor descriptor = null;
    private static volatile ServiceHandle startImportMethod = null;
    private static volatile ServiceHandle cancelImportMethod = null;
    private static volatile ServiceHandle getImportStateMethod = null;
    private static volatile ServiceHandle listImportsMethod = null;

    private ExportStatusMapper() {
    }

    private static ServiceHandle build(MethodType type, String methodName, GeneratedMessageLite request, GeneratedMessageLite response) {
        ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
        newBuilder.methodType = type;
        newBuilder.fullMethodName = ServiceHandle.fullMethodName(SERVICE_NAME, methodName);
        newBuilder.validate();
        newBuilder.requestMarshaller = new ProtoMarshaller(request);
        newBuilder.responseMarshaller = new ProtoMarshaller(response);
        return newBuilder.build();
    }

    /** StartDataMigration: server streaming; the controller's states (Registry) flow back. */
    public static ServiceHandle startImportMethod() {
        ServiceHandle serviceHandle = startImportMethod;
        if (serviceHandle == null) {
            synchronized (ExportStatusMapper.class) {
                serviceHandle = startImportMethod;
                if (serviceHandle == null) {
                    serviceHandle = build(MethodType.SERVER_STREAMING, "StartDataMigration", ImportRequest.DEFAULT_INSTANCE, Registry.DEFAULT_INSTANCE);
                    startImportMethod = serviceHandle;
                }
            }
        }
        return serviceHandle;
    }

    /** StartDataTransfer: the user's selection in, an empty answer out (handled by listImports). */
    public static ServiceHandle cancelImportMethod() {
        ServiceHandle serviceHandle = cancelImportMethod;
        if (serviceHandle == null) {
            synchronized (ExportStatusMapper.class) {
                serviceHandle = cancelImportMethod;
                if (serviceHandle == null) {
                    serviceHandle = build(MethodType.UNARY, "StartDataTransfer", ImportResultList.DEFAULT_INSTANCE, DataTransferResponse.DEFAULT_INSTANCE);
                    cancelImportMethod = serviceHandle;
                }
            }
        }
        return serviceHandle;
    }

    /** FinalizeDataMigration (handled by getImportState). */
    public static ServiceHandle getImportStateMethod() {
        ServiceHandle serviceHandle = getImportStateMethod;
        if (serviceHandle == null) {
            synchronized (ExportStatusMapper.class) {
                serviceHandle = getImportStateMethod;
                if (serviceHandle == null) {
                    serviceHandle = build(MethodType.UNARY, "FinalizeDataMigration", Pulse.DEFAULT_INSTANCE, Cancellation2.DEFAULT_INSTANCE);
                    getImportStateMethod = serviceHandle;
                }
            }
        }
        return serviceHandle;
    }

    /** CancelDataMigration (handled by cancelImport). */
    public static ServiceHandle listImportsMethod() {
        ServiceHandle serviceHandle = listImportsMethod;
        if (serviceHandle == null) {
            synchronized (ExportStatusMapper.class) {
                serviceHandle = listImportsMethod;
                if (serviceHandle == null) {
                    serviceHandle = build(MethodType.UNARY, "CancelDataMigration", Ticket.DEFAULT_INSTANCE, Envelope2.DEFAULT_INSTANCE);
                    listImportsMethod = serviceHandle;
                }
            }
        }
        return serviceHandle;
    }
}
