/*
 * Holds twelve small coroutine bodies in one class, chosen by caseId and acting on a single target
 * object. invoke makes a fresh instance with the same target and case and starts it at stage 0.
 * invokeSuspend then switches on caseId, sets stage to 1 and makes one call that may suspend. On
 * resume it returns Unit, the delivered value, or a status built from it. The cases cover a
 * delegated function, a startup task, a fetch, an event emit, consent setup, four capability
 * handshakes, two contact queries and a session-id lookup.
 */
package unnamed;
import androidx.datastore.core.ReadMessage;
import androidx.datastore.core.EventChannel;
import androidx.datastore.core.ValueSource;
import androidx.datastore.core.CoroutineOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import java.util.Optional;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SystemAppSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * 0 until the single suspending call is made, then 1; every case treats any nonzero value as a
     * resumption.
     */
    int stage;
    /**
     * Selects the body in both invoke and invokeSuspend; it must match the type stored in target,
     * or the cast in the chosen case throws ClassCastException.
     */
    private final int caseId;
    /**
     * Typed as Object so that one field can hold every case's receiver; each case casts it back to
     * its own type.
     */
    final Object target;
    /**
     * invoke uses this overload for case 1; like every constructor here it passes arity 1 to
     * SuspendLambda and stores only caseId and the receiver.
     */
    public SystemAppSuspendLambda(StartupTask startupTask, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        target = startupTask;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each branch casts target to the type its case expects, and that cast also picks the
        // matching constructor overload.
        switch (this.caseId) {
            case 0:
                Continuation completion = (Continuation) continuation;
                SystemAppSuspendLambda systemAppSuspendLambda0 = new SystemAppSuspendLambda((Function1) this.target, completion, 0);
                return systemAppSuspendLambda0.invokeSuspend(Unit.INSTANCE);
            case 1:
                Continuation completion2 = (Continuation) continuation;
                return new SystemAppSuspendLambda((StartupTask) this.target, completion2, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                Continuation completion3 = (Continuation) continuation;
                return new SystemAppSuspendLambda((CoroutineOwner) this.target, completion3, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                Continuation continuation2 = (Continuation) continuation;
                CoroutineOwner coroutineOwner = (CoroutineOwner) target;
                return new SystemAppSuspendLambda(coroutineOwner, continuation2, 3, (byte[]) null).invokeSuspend(Unit.INSTANCE);
            case 4:
                Continuation completion5 = (Continuation) continuation;
                return new SystemAppSuspendLambda((TransferSnapshot) this.target, completion5, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                Continuation continuation6 = (Continuation) continuation;
                SystemAppFileExporter systemAppFileExporter = (SystemAppFileExporter) target;
                return new SystemAppSuspendLambda(systemAppFileExporter, continuation6, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                Continuation continuation7 = (Continuation) continuation;
                SystemAppFileImporter systemAppFileImporter = (SystemAppFileImporter) target;
                return new SystemAppSuspendLambda(systemAppFileImporter, continuation7, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                Continuation continuation8 = (Continuation) continuation;
                SystemAppProtoExporter systemAppProtoExporter = (SystemAppProtoExporter) target;
                return new SystemAppSuspendLambda(systemAppProtoExporter, continuation8, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                Continuation continuation9 = (Continuation) continuation;
                SystemAppProtoImporter systemAppProtoImporter = (SystemAppProtoImporter) target;
                return new SystemAppSuspendLambda(systemAppProtoImporter, continuation9, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                Continuation continuation10 = (Continuation) continuation;
                ContactsExporter contactsExporter = (ContactsExporter) target;
                SystemAppSuspendLambda contactIdsLambda = new SystemAppSuspendLambda(contactsExporter, continuation10, 9);
                return contactIdsLambda.invokeSuspend(Unit.INSTANCE);
            case 10:
                Continuation continuation11 = (Continuation) continuation;
                ContactsExporter contactsExporter2 = (ContactsExporter) target;
                return new SystemAppSuspendLambda(contactsExporter2, continuation11, 10, (byte[]) null).invokeSuspend(Unit.INSTANCE);
            // Any caseId outside 0–10 is rebuilt with 11, which invokeSuspend handles in its
            // default branch.
            default:
                Continuation completion10 = (Continuation) continuation;
                return new SystemAppSuspendLambda((OemImportFlowServiceImpl) target, completion10, 11).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;

        switch (this.caseId) {
            case 0:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i0 = this.stage;
                // In every case throwOnFailure runs before the stage check, so a failed resumption
                // rethrows before any value is returned.
                CollectionUtils2.throwOnFailure(obj);
                if (i0 != 0) {
                    // On resume obj already holds the function's result, which is passed through
                    // unchanged.
                    return obj;
                }
                this.stage = 1;
                obj = ((Function1) target).invoke(this);
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
            case 1:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i1 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i1 != 0) {
                    return Unit.INSTANCE;
                }
                this.stage = 1;
                // run() gets no continuation; its result is only compared with the suspended
                // marker, and Unit is returned in its place.
                Object run = ((StartupTask) target).run();
                if (run == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            case 2:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i2 != 0) {
                    return obj;
                }
                ValueSource valueSource = ((CoroutineOwner) this.target).valueSource();
                this.stage = 1;
                // fetch also receives no continuation; anything it returns other than the
                // suspended marker becomes this lambda's result.
                obj = valueSource.fetch();
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
            case 3:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i3 != 0) {
                    return obj;
                }
                EventChannel eventChannel = ((CoroutineOwner) this.target).eventChannel();
                this.stage = 1;
                // Emits a ReadMessage built with a null argument on the owner's event channel and
                // returns what emit returns, or suspends with stage 1.
                obj = eventChannel.emit(new ReadMessage(null), this);
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
            case 4:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i4 != 0) {
                    return obj;
                }
                // Stage is set before all the setup below, so if Await.await suspends, the resumed
                // call takes the stage-1 branch and returns the awaited value.
                this.stage = 1;
                TransferSnapshot snapshot = (TransferSnapshot) target;
                Optional empty = Optional.empty();
                Optional empty2 = Optional.empty();
                Optional empty3 = Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional of4 = Optional.of(new ProductSurfaces(0));
                // The property service builder needs a context, a logger and a package name; the
                // checks below throw IllegalStateException naming whichever of them is still null.
                PropertyServiceBuilder builder = new PropertyServiceBuilder();
                Context context = snapshot.context;
                builder.context = context;
                List defaults = ClearcutLogger2.defaults;
                ClearcutBuilder clearcutBuilder = new ClearcutBuilder(context, "ON_DEVICE_POLICY");
                clearcutBuilder.writer = new MetricsEventWriter((short[]) null);
                builder.clearcutLogger = clearcutBuilder.build();
                String packageName = context.getPackageName();
                // getClass() throws NullPointerException for a null package name before it reaches
                // the builder.
                packageName.getClass();
                builder.packageName = packageName;
                builder.limiter = new Limiter(16);
                if (builder.context == null) {
                    throw new IllegalStateException("context is required");
                }
                if (builder.clearcutLogger == null) {
                    throw new IllegalStateException("clearcutLogger is required");
                }
                if (builder.packageName == null) {
                    throw new IllegalStateException("packageName is required");
                }
                Optional of5 = Optional.of(new PropertyService(builder));
                // Each run of this case creates a new single-thread executor, which becomes the
                // background executor handed to ConsentManager.
                Optional of6 = Optional.of(Executors.newSingleThreadExecutor());
                empty.isPresent();
                empty3.isPresent();
                empty2.isPresent();
                of4.isPresent();
                of4.get();
                of6.isPresent();
                Executor bgExecutor = (Executor) of6.get();
                Object sharedSet = ConsentManager.sharedSet;

                // Seven consent types are mapped to handlers. The five DMA52_DATA_SHARING entries
                // get a DmaConsent and the two WORKSPACE_PROCESSING entries get a
                // WorkspaceConsent, each built with its own type.
                ConsentType consentType0 = ConsentType.DMA52_DATA_SHARING_V4;
                DmaConsent dmaConsent0 = new DmaConsent(consentType0);
                ConsentType consentType1 = ConsentType.DMA52_DATA_SHARING_V4_PROD;
                DmaConsent dmaConsent1 = new DmaConsent(consentType1);
                ConsentType consentType2 = ConsentType.DMA52_DATA_SHARING_V5;
                DmaConsent dmaConsent2 = new DmaConsent(consentType2);
                ConsentType consentType3 = ConsentType.DMA52_DATA_SHARING_V6;
                DmaConsent dmaConsent3 = new DmaConsent(consentType3);
                ConsentType consentType4 = ConsentType.DMA52_DATA_SHARING_V7;
                DmaConsent dmaConsent4 = new DmaConsent(consentType4);
                ConsentType consentType5 = ConsentType.WORKSPACE_PROCESSING_USER_CONSENT;
                WorkspaceConsent workspaceConsent0 = new WorkspaceConsent(consentType5);
                ConsentType consentType6 = ConsentType.WORKSPACE_PROCESSING_USER_CONSENT_V2;
                WorkspaceConsent workspaceConsent1 = new WorkspaceConsent(consentType6);
                ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(4);
                mapBuilder.put(consentType0, dmaConsent0);
                mapBuilder.put(consentType1, dmaConsent1);
                mapBuilder.put(consentType2, dmaConsent2);
                mapBuilder.put(consentType3, dmaConsent3);
                mapBuilder.put(consentType4, dmaConsent4);
                mapBuilder.put(consentType5, workspaceConsent0);
                mapBuilder.put(consentType6, workspaceConsent1);
                ImmutableMap sharedMap = mapBuilder.build(true);
                // The manager receives the handler map, the background executor and the optional
                // PropertyService; it is then wrapped in a MetricsEventWriter for the initializer.
                ConsentManager consentManager = new ConsentManager(sharedMap, bgExecutor, of5);
                MetricsEventWriter metricsEventWriter = new MetricsEventWriter((Object) consentManager, (short[]) null);

                TaskFuture taskFuture = TaskFutureHolder.taskFuture;
                // The initializer runs with the snapshot's own executor and dispatcher, next to
                // the shared context and the writer built above.
                Object taskWaiter = snapshot.executor;
                Object defaultDispatcher = snapshot.dispatcher;
                ConsentInitializer consentInitializer = new ConsentInitializer(context, (Executor) taskWaiter, (CoroutineContext) defaultDispatcher, metricsEventWriter);
                // Runs the initializer in its own scope and waits for the resulting future.
                // guess: the scope job is a plain Job() (JobImpl), not a SupervisorJob
                CoroutineScope initScope = CoroutineScopeKt.CoroutineScope(consentInitializer.coroutineContext.plus(new JobImpl(null)));
                return Await.await(StringUtils2.launchFuture(initScope, new ConsentInitializerLambda(consentInitializer, initScope, null, 1)), this);

            case 5:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                // At stage 0 a handshake request is built and sent. On resume, or when handshake
                // returns at once, obj is the HandshakeResponse and control goes to the status
                // conversion below.
                if (i5 == 0) {
                    LogApi logApi5 = (LogApi) SystemAppFileExporter.logger.atLevel()
                            .withSource("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileExporter",
                            "memoizedCheckCapabilityFunc$<anonymous>", 160, "SystemAppFileExporter.kt");
                    SystemAppFileExporter systemAppFileExporter = (SystemAppFileExporter) this.target;
                    SystemAppItemType appIdentifier = systemAppFileExporter.appIdentifier;
                    logApi5.log("[%s] checkCapability called", SystemAppItemTypesKt.toDataType(appIdentifier).name());
                    SourceClientImpl client = systemAppFileExporter.getClient();
                    HandshakeRequest handshakeRequest = HandshakeRequest.DEFAULT_INSTANCE;
                    MessageBuilder requestBuilder = handshakeRequest.newBuilder();
                    requestBuilder.getClass();
                    UUID sessionId = systemAppFileExporter.sessionId;
                    // A null sessionId goes to throwMissingField with the field name before the id
                    // is turned into a ByteString.
                    if (sessionId == null) {
                        StringUtils2.throwMissingField("sessionId");
                        sessionId = null;
                    }
                    // The request starts from the default instance's builder and gets the session
                    // id as bytes and then the app identifier.
                    IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId), requestBuilder);

                    IndexResponseWrapper.setAppIdentifier(appIdentifier, requestBuilder);

                    HandshakeRequest build = IndexResponseWrapper.build(requestBuilder);
                    // Stage becomes 1 before handshake, so a suspended call resumes directly at
                    // the conversion.
                    this.stage = 1;
                    obj = client.handshake(build, this);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
                // The client is fetched again here, so the source id comes from the client that
                // exists at conversion time.
                SystemAppFileExporter systemAppFileExporter2 = (SystemAppFileExporter) this.target;
                // The exporter cases tag the status with the client's source id; cases 6 and 8 use
                // the target package instead.
                return MigrationDataUtil.toSupportStatus((HandshakeResponse) obj, systemAppFileExporter2.getClient().getSourceId());
            case 6:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                // This is the import-side twin of case 5. It uses HandshakeRequest and tags
                // the status with the client's targetPackage.
                if (i6 == 0) {
                    LogApi logApi6 = (LogApi) SystemAppFileImporter.LOGGER.atLevel()
                            .withSource("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileImporter",
                            "memoizedCheckCapabilityFunc$<anonymous>", 68, "SystemAppFileImporter.kt");
                    SystemAppFileImporter systemAppFileImporter3 = (SystemAppFileImporter) this.target;
                    // For this importer the app identifier comes from getResultCode(), and the
                    // client from client().
                    SystemAppItemType appIdentifier2 = systemAppFileImporter3.getResultCode();
                    logApi6.log("[%s] checkCapability called", SystemAppItemTypesKt.toDataType(appIdentifier2).name());
                    TargetClientImpl client2 = systemAppFileImporter3.client();
                    HandshakeRequest handshakeRequest2 = HandshakeRequest.DEFAULT_INSTANCE;
                    MessageBuilder newBuilder = handshakeRequest2.newBuilder();
                    newBuilder.getClass();
                    UUID sessionId2 = systemAppFileImporter3.sessionId;
                    if (sessionId2 == null) {
                        StringUtils2.throwMissingField("sessionId");
                        sessionId2 = null;
                    }
                    IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId2), newBuilder);

                    IndexResponseWrapper.setAppIdentifier(appIdentifier2, newBuilder);

                    HandshakeRequest wrapper = IndexResponseWrapper.build(newBuilder);
                    this.stage = 1;
                    // Goes through the importer's TargetClientImpl, not the SourceClientImpl used
                    // in case 5.
                    obj = client2.handshake(wrapper, this);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
                SystemAppFileImporter systemAppFileImporter4 = (SystemAppFileImporter) this.target;
                // The status is tagged with the client's targetPackage.
                return MigrationDataUtil.toSupportStatus((HandshakeResponse) obj, systemAppFileImporter4.client().getTargetPackage());
            case 7:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i7 == 0) {
                    LogApi logApi7 = (LogApi) SystemAppProtoExporter.logger.atLevel()
                            .withSource("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                            "memoizedCheckCapabilityFunc$<anonymous>", 50, "SystemAppProtoExporter.kt");
                    SystemAppProtoExporter systemAppProtoExporter = (SystemAppProtoExporter) this.target;
                    // Same handshake as case 5, but the app identifier comes from this exporter's
                    // getType().
                    SystemAppItemType category = systemAppProtoExporter.getType();
                    logApi7.log("[%s] checkCapability called", SystemAppItemTypesKt.toDataType(category).name());
                    SourceClientImpl exporter = systemAppProtoExporter.getClient();
                    HandshakeRequest handshakeRequest3 = HandshakeRequest.DEFAULT_INSTANCE;
                    MessageBuilder newBuilder2 = handshakeRequest3.newBuilder();
                    newBuilder2.getClass();
                    UUID sessionId3 = systemAppProtoExporter.sessionId;
                    if (sessionId3 == null) {
                        StringUtils2.throwMissingField("sessionId");
                        sessionId3 = null;
                    }
                    IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId3), newBuilder2);

                    IndexResponseWrapper.setAppIdentifier(category, newBuilder2);

                    HandshakeRequest build = IndexResponseWrapper.build(newBuilder2);
                    this.stage = 1;
                    obj = exporter.handshake(build, this);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
                SystemAppProtoExporter systemAppProtoExporter2 = (SystemAppProtoExporter) this.target;
                return MigrationDataUtil.toSupportStatus((HandshakeResponse) obj, systemAppProtoExporter2.getClient().getSourceId());
            case 8:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i8 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i8 == 0) {
                    LogApi logApi8 = (LogApi) SystemAppProtoImporter.logger.atLevel()
                            .withSource("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                            "memoizedCheckCapabilityFunc$<anonymous>", 73, "SystemAppProtoImporter.kt");
                    SystemAppProtoImporter systemAppProtoImporter3 = (SystemAppProtoImporter) this.target;
                    // Mirrors case 7 on the import side: the type comes from getType() and the
                    // request goes through the importer's TargetClientImpl.
                    SystemAppItemType category2 = systemAppProtoImporter3.getType();
                    logApi8.log("[%s] checkCapability called", SystemAppItemTypesKt.toDataType(category2).name());
                    TargetClientImpl importer = systemAppProtoImporter3.getClient();
                    HandshakeRequest handshakeRequest4 = HandshakeRequest.DEFAULT_INSTANCE;
                    MessageBuilder newBuilder3 = handshakeRequest4.newBuilder();
                    newBuilder3.getClass();
                    UUID sessionId4 = systemAppProtoImporter3.sessionId;
                    if (sessionId4 == null) {
                        StringUtils2.throwMissingField("sessionId");
                        sessionId4 = null;
                    }
                    IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId4), newBuilder3);

                    IndexResponseWrapper.setAppIdentifier(category2, newBuilder3);

                    HandshakeRequest wrapper2 = IndexResponseWrapper.build(newBuilder3);
                    this.stage = 1;
                    obj = importer.handshake(wrapper2, this);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
                SystemAppProtoImporter systemAppProtoImporter4 = (SystemAppProtoImporter) this.target;
                // As in case 6, the status is tagged with the client's target package.
                return MigrationDataUtil.toSupportStatus((HandshakeResponse) obj, systemAppProtoImporter4.getClient().getTargetPackage());
            case 9:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i9 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i9 != 0) {
                    return obj;
                }
                ((LogApi) ContactsExporter.logger.atLevel()
                        .withSource("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter",
                        "getMemoizedContactIds$<anonymous>", 289, "ContactsExporter.kt"))
                        .log("Fetching contact IDs from provider");
                ContactsExporter contactsExporter = (ContactsExporter) this.target;
                // The query runs on the shared ContactIdsData.EMPTY helper with the exporter's
                // resolver; its result, delivered now or on resume, is returned unchanged.
                MigrationHelpers contactIdsHelpers = ContactIdsData.EMPTY;
                this.stage = 1;
                obj = contactIdsHelpers.queryDeletedRawContacts(contactsExporter.resolver, this);
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
            case 10:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i10 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i10 != 0) {
                    return obj;
                }
                ((LogApi) ContactsExporter.logger.atLevel()
                        .withSource("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter",
                        "resetForExportingRestart$<anonymous>", 308, "ContactsExporter.kt"))
                        .log("Fetching contact IDs from provider (post-reset)");
                // Identical to case 9 apart from the log message: the same query runs on the same
                // resolver.
                ContactsExporter contactsExporter0 = (ContactsExporter) this.target;
                MigrationHelpers contactIdsHelpers2 = ContactIdsData.EMPTY;
                this.stage = 1;
                obj = contactIdsHelpers2.queryDeletedRawContacts(contactsExporter0.resolver, this);
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
            default:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i11 = this.stage;
                CollectionUtils2.throwOnFailure(obj);
                if (i11 != 0) {
                    return obj;
                }
                this.stage = 1;
                // Returns getSuwSessionId's result directly, or through the stage-1 branch once it
                // resumes.
                obj = ((OemImportFlowServiceImpl) target).getSuwSessionId(this);
                if (obj != obj2) {
                    return obj;
                }
                return obj2;
        }
    }

    /**
     * invoke uses this overload for case 2.
     */
    public SystemAppSuspendLambda(CoroutineOwner coroutineOwner, Continuation completion6, int caseId) {
        super(1, completion6);
        this.caseId = caseId;
        target = coroutineOwner;
    }

    /**
     * The byte[] marker is ignored and only gives a distinct signature; invoke uses this overload
     * for case 3.
     */
    public SystemAppSuspendLambda(CoroutineOwner completion4, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        target = completion4;
    }

    public SystemAppSuspendLambda(SystemAppFileExporter completion, Continuation completion2, int caseId) {
        super(1, completion2);
        this.caseId = caseId;
        target = completion;
    }

    public SystemAppSuspendLambda(SystemAppFileImporter completion, Continuation completion2, int caseId) {
        super(1, completion2);
        this.caseId = caseId;
        target = completion;
    }

    public SystemAppSuspendLambda(SystemAppProtoExporter completion, Continuation completion2, int caseId) {
        super(1, completion2);
        this.caseId = caseId;
        target = completion;
    }

    public SystemAppSuspendLambda(SystemAppProtoImporter completion, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        target = completion;
    }

    public SystemAppSuspendLambda(ContactsExporter contactsExporter, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        target = contactsExporter;
    }

    /**
     * Behaves like the three-argument ContactsExporter overload and ignores the marker; invoke
     * uses it for case 10.
     */
    public SystemAppSuspendLambda(ContactsExporter contactsExporter, Continuation continuation, int caseId, byte[] marker) {
        super(1, continuation);
        this.caseId = caseId;
        target = contactsExporter;
    }

    /**
     * Receiver for case 4: the snapshot supplies the context, executor and dispatcher used by the
     * consent setup.
     */
    public SystemAppSuspendLambda(TransferSnapshot snapshot, Continuation completion4, int caseId) {
        super(1, completion4);
        this.caseId = caseId;
        target = snapshot;
    }

    /**
     * Receiver for the default case; invoke always passes caseId 11 to this overload.
     */
    public SystemAppSuspendLambda(OemImportFlowServiceImpl oemImportFlowServiceImpl, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.target = oemImportFlowServiceImpl;
    }

    /**
     * Wraps any Function1 for case 0, which calls it with this instance as the continuation.
     */
    public SystemAppSuspendLambda(Function1 suspendLambda, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.target = suspendLambda;
    }
}
