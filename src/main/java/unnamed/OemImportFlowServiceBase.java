/*
 * Serves four import-flow calls over gRPC with Kotlin coroutines: startImport returns a Flow of
 * streamed replies, and cancelImport, getImportState and listImports each return an Object.
 * getServiceDescriptor builds the service descriptor once, caches it in a static field of
 * ExportStatusMapper that every instance shares, then pairs each method with a handler bound to
 * this object and the stub's coroutine context and returns the definition. Each handler body here
 * throws as written (throw null raises a NullPointerException), so requests are answered only by
 * overriding them.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.HashMap;

public class OemImportFlowServiceBase extends ServiceStub {
    /**
     * The no-argument form passes an empty coroutine context, which adds no elements of its own.
     */
    public OemImportFlowServiceBase() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    public Flow startImport(ImportRequest importRequest) {
        throw null;
    }

    public Object cancelImport(Ticket ticket) {
        throw null;
    }

    public Object getImportState(Pulse pulse) {
        throw null;
    }

    public Object listImports(ImportResultList importResultList) {
        throw null;
    }

    @Override
    public final RequestParams2 getServiceDescriptor() {
        // Lazily builds the shared service descriptor.
        GrpcServiceDescriptor serviceDescriptor = ExportStatusMapper.descriptor;
        // The unlocked read skips the lock once the descriptor exists; the second read under the
        // class lock keeps two threads from each building and storing one.
        if (serviceDescriptor == null) {
            synchronized (ExportStatusMapper.class) {
              serviceDescriptor = ExportStatusMapper.descriptor;
              if (serviceDescriptor == null) {
                RequestParams2 makeServiceDescriptor =
                    new RequestParams2("com.google.android.libraries.restore.osmigration.oemimportflow.OemImportFlowService");
                makeServiceDescriptor.addMethod(ExportStatusMapper.startImportMethod());
                makeServiceDescriptor.addMethod(ExportStatusMapper.cancelImportMethod());
                makeServiceDescriptor.addMethod(ExportStatusMapper.getImportStateMethod());
                makeServiceDescriptor.addMethod(ExportStatusMapper.listImportsMethod());
                GrpcServiceDescriptor serviceDescriptor2 = new GrpcServiceDescriptor(makeServiceDescriptor);
                // The descriptor is stored only after all four methods have been added.
                ExportStatusMapper.descriptor = serviceDescriptor2;
                serviceDescriptor = serviceDescriptor2;
              }
            }
        }
        // The handler map is new on every call, while the descriptor stays shared.
        HashMap hashMap = new HashMap();
        CoroutineContext coroutineContextHolder = this.dispatcher;
        ServiceHandle startImportMethod = ExportStatusMapper.startImportMethod();
        // This adapter is bound to this service and is wrapped by startImport's handler below.
        MigrationFunctionAdapter lambdaClass = new MigrationFunctionAdapter(this, 3, (short[]) null);
        GrpcMethodType methodType = GrpcMethodType.SERVER_STREAMING;
        GrpcMethodType methodType2 = startImportMethod.type;
        // startImport must be server streaming; any other type fails at once with an
        // IllegalArgumentException, before any handler is put in the map.
        if (methodType2 != methodType) {
            throw new IllegalArgumentException("Expected a server streaming method descriptor but got " + startImportMethod.toString());
        }
        String str = serviceDescriptor.a;
        ContextUtils.putMethod(ServerCalls.ap(coroutineContextHolder, startImportMethod, new TaskFunction(startImportMethod, lambdaClass, 17)), str, hashMap);
        // The other three methods go through the same registration helper, each with its own
        // dispatcher bound to this service, and all four use the same context.
        ContextUtils.putMethod(ServerCalls.aq(coroutineContextHolder, ExportStatusMapper.cancelImportMethod(), new ReferenceDispatcher(this, 15, (short[][][]) null)), str, hashMap);
        ContextUtils.putMethod(ServerCalls.aq(coroutineContextHolder, ExportStatusMapper.getImportStateMethod(), new ReferenceDispatcher(this, 16, (int[][][]) null)), str, hashMap);
        ContextUtils.putMethod(ServerCalls.aq(coroutineContextHolder, ExportStatusMapper.listImportsMethod(), new ReferenceDispatcher(this, 17, (boolean[][][]) null)), str, hashMap);
        // The result combines the shared descriptor with this call's handler map.
        return ContextUtils.buildDefinition(str, serviceDescriptor, hashMap);
    }

    /**
     * Passes the given context to the stub instead of the empty one.
     */
    public OemImportFlowServiceBase(CoroutineContext coroutineContextHolder) {
        super(coroutineContextHolder);
    }
}
