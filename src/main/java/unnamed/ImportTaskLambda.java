/*
 * Runs one of nine single-argument suspending tasks chosen by caseId, each handing two stored
 * values to one collaborator. The tasks are: file-data import and completion on an
 * ImportControllerImpl (0, 2, 3), a DataProcessor request (1), backup extraction into a producer
 * channel (4), a timed request built from an AppMatcherImpl (5), a two-step export completion (6),
 * and two runner imports (7, 8). invoke builds a fresh instance for the same caseId and runs
 * invokeSuspend with Unit. The fields arg1, receiver and arg2 change roles between constructors,
 * so each case reads and casts them in its own order, and a mismatch fails with
 * ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

public final class ImportTaskLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Resume point: 0 before the first suspending call, 1 after it, and 2 after a second call,
     * which only case 6 makes.
     */
    int label;
    /**
     * arg1 usually holds the object whose method is called. In case 1 the DataProcessor sits in
     * receiver and the request in arg1, and case 4 keeps its String identifier in receiver. Cases
     * 2 and 6 put their name or type in arg2 and their status in receiver.
     */
    final Object arg1;
    final Object receiver;
    final Object arg2;
    private final int caseId;

    /**
     * Case 0: at run time key must be a FileKey and result a FileData, because invokeSuspend casts
     * them to read packageName and to pass the data on.
     */
    public ImportTaskLambda(ImportControllerImpl $receiver, ResourceKey key, SizedContent result, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = $receiver;
        this.receiver = key;
        this.arg2 = result;
    }

    /**
     * Case 3: the node's resource type and the status are passed to resourceHolder.importDone.
     */
    public ImportTaskLambda(ImportControllerImpl $receiver, ResourceNode node, CompletionStatus status, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = $receiver;
        this.receiver = node;
        this.arg2 = status;
    }

    /**
     * Case 2: key is the package name passed to importFileDataDone.
     */
    public ImportTaskLambda(ImportControllerImpl $receiver, String key, CompletionStatus status, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = $receiver;
        this.arg2 = key;
        this.receiver = status;
    }

    /**
     * Case 6: the exporter, the resource type used by selectExporter, and the status handed to the
     * selected step.
     */
    public ImportTaskLambda(OsMigrationExporter $receiver, ResourceType type, OsMigrationStatus status, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = $receiver;
        this.arg2 = type;
        this.receiver = status;
    }

    /**
     * Case 8 constructor, which invoke's default branch calls with a null byte[]. For this case
     * invokeSuspend casts runner to ProtoImporter and result to ByteContent.
     */
    public ImportTaskLambda(ImportRunner runner, SizedContent result, Function1 transform, Continuation completion, int i, byte[] unused) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = runner;
        this.receiver = result;
        this.arg2 = transform;
    }

    /**
     * Case 7: invokeSuspend casts result to FileData before calling runImport.
     */
    public ImportTaskLambda(ImportRunner runner, SizedContent result, Function1 transform, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = runner;
        this.receiver = result;
        this.arg2 = transform;
    }

    /**
     * Case 1: processor goes into receiver and request into arg1.
     */
    public ImportTaskLambda(DataProcessor processor, DataRequest request, Function2 callback, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.receiver = processor;
        this.arg1 = request;
        this.arg2 = callback;
    }

    /**
     * Case 4: identifier names the backup, reader performs the extraction, and the SendChannel of
     * action is passed on to it.
     */
    public ImportTaskLambda(String identifier, TransportDataReader reader, ProducerScope action, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.receiver = identifier;
        this.arg1 = reader;
        this.arg2 = action;
    }

    /**
     * Case 5: the endpoint map and message bytes go into a SuspendForegroundTask that runs under
     * the matcher's connection timeout.
     */
    public ImportTaskLambda(AppMatcherImpl matcher, HashMap endpoints, byte[] message, Continuation completion, int i) {
        super(1, completion);
        this.caseId = i;
        this.arg1 = matcher;
        this.receiver = endpoints;
        this.arg2 = message;
    }

    /**
     * Creates a new instance bound to the given continuation with the same stored values and
     * caseId, then starts it with Unit, so every call begins at label 0. Any caseId outside 0 to 7
     * is rebuilt as case 8.
     */
    @Override
    public final Object invoke(Object continuation) {
        Object a1;
        Object a2;
        Object recv;
        Object result;
        switch (caseId) {
            case 1:
                Continuation nextCont = (Continuation) continuation;
                a1 = this.receiver;
                recv = this.arg1;
                a2 = this.arg2;
                DataRequest req = (DataRequest) recv;
                result = new ImportTaskLambda((DataProcessor) a1, req, (Function2) a2, nextCont, 1).invokeSuspend(Unit.INSTANCE);
                break;
            case 0:
                Continuation nextCont0 = (Continuation) continuation;
                a1 = this.arg1;
                recv = this.receiver;
                a2 = this.arg2;
                result = new ImportTaskLambda((ImportControllerImpl) a1, (ResourceKey) recv, (SizedContent) a2, nextCont0, 0).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                Continuation nextCont2 = (Continuation) continuation;
                a1 = this.arg1;
                a2 = this.arg2;
                recv = this.receiver;
                CompletionStatus status = (CompletionStatus) recv;
                String name = (String) a2;
                result = new ImportTaskLambda((ImportControllerImpl) a1, name, status, nextCont2, 2).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                Continuation nextCont3 = (Continuation) continuation;
                a1 = this.arg1;
                recv = this.receiver;
                a2 = this.arg2;
                CompletionStatus status2 = (CompletionStatus) a2;
                ResourceNode node = (ResourceNode) recv;
                result = new ImportTaskLambda((ImportControllerImpl) a1, node, status2, nextCont3, 3).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                Continuation nextCont4 = (Continuation) continuation;
                a1 = this.receiver;
                recv = this.arg1;
                a2 = this.arg2;
                TransportDataReader reader = (TransportDataReader) recv;
                result = new ImportTaskLambda((String) a1, reader, (ProducerScope) a2, nextCont4, 4).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                Continuation nextCont5 = (Continuation) continuation;
                a1 = this.arg1;
                recv = this.receiver;
                a2 = this.arg2;
                byte[] msg = (byte[]) a2;
                HashMap epsMap = (HashMap) recv;
                result = new ImportTaskLambda((AppMatcherImpl) a1, epsMap, msg, nextCont5, 5).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                Continuation nextCont6 = (Continuation) continuation;
                a1 = this.arg1;
                a2 = this.arg2;
                recv = this.receiver;
                OsMigrationStatus st = (OsMigrationStatus) recv;
                ResourceType t = (ResourceType) a2;
                result = new ImportTaskLambda((OsMigrationExporter) a1, t, st, nextCont6, 6).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                Continuation nextCont7 = (Continuation) continuation;
                a1 = this.arg1;
                recv = this.receiver;
                a2 = this.arg2;
                ImportRunner runner7 = (ImportRunner) a1;
                SizedContent cont7 = (SizedContent) recv;
                Function1 fn = (Function1) a2;
                result = new ImportTaskLambda(runner7, cont7, fn, nextCont7, 7).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                Continuation nextCont8 = (Continuation) continuation;
                a1 = this.arg1;
                recv = this.receiver;
                a2 = this.arg2;
                ImportRunner runner8 = (ImportRunner) a1;
                SizedContent cont8 = (SizedContent) recv;
                Function1 fn8 = (Function1) a2;
                result = new ImportTaskLambda(runner8, cont8, fn8, nextCont8, 8, (byte[]) null).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object ret;
        switch (caseId) {
            case 1:
                int curLabel1 = this.label;
                // throwOnFailure rethrows the exception when the coroutine is resumed with a
                // failure, so an error from the awaited call surfaces here. Each case does this
                // before it reads label.
                ResultKt.throwOnFailure(result);
                ret = result;
                // Case 1 returns whatever execute returns, either at once or, after a resume with
                // label 1, the resumed value.
                if (curLabel1 == 0) {
                    Object proc = this.receiver;
                    Object req = this.arg1;
                    Object cb = this.arg2;
                    this.label = 1;
                    Object execRet = ((DataProcessor) proc).execute((DataRequest) req, (Function2) cb, this);
                    ret = execRet;
                    if (ret == suspendMarker) {
                        return suspendMarker;
                    }
                }
                break;
            case 0:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel0 = this.label;
                ResultKt.throwOnFailure(result);
                if (curLabel0 == 0) {
                    Object ctrl = this.arg1;
                    // Case 0 reads packageName from the key and then awaits importFileData; that
                    // call's value is discarded and Unit is returned.
                    String name = ((FileKey) this.receiver).packageName;
                    Object data = this.arg2;
                    this.label = 1;
                    Object importRet = ((ImportControllerImpl) ctrl).appDataChecker.importFileData(name, (FileData) data, this);
                    if (importRet == suspendMarker) {
                        return suspendMarker;
                    }
                }
                ret = Unit.INSTANCE;
                break;
            case 2:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel2 = this.label;
                ResultKt.throwOnFailure(result);
                if (curLabel2 == 0) {
                    Object ctrl2 = this.arg1;
                    Object updated = this.receiver;
                    Object nameS = this.arg2;
                    String name2 = (String) nameS;
                    this.label = 1;
                    // Case 2 awaits importFileDataDone for the package name and status, then
                    // returns Unit.
                    Object importDoneRet = ((ImportControllerImpl) ctrl2).appDataChecker.importFileDataDone(name2, (CompletionStatus) updated, this);
                    if (importDoneRet == suspendMarker) {
                        return suspendMarker;
                    }
                }
                ret = Unit.INSTANCE;
                break;
            case 3:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel3 = this.label;
                ResultKt.throwOnFailure(result);
                ret = result;
                if (curLabel3 == 0) {
                    Object ctrl3 = this.arg1;
                    ResourceNode node = (ResourceNode) this.receiver;
                    // Case 3 returns importDone's own result rather than Unit, like case 1.
                    ResourceType type = node.getResourceType();
                    Object status = this.arg2;
                    this.label = 1;
                    Object handleRet = ((ImportControllerImpl) ctrl3).resourceHolder.importDone(type, (CompletionStatus) status, this);
                    ret = handleRet;
                    if (ret == suspendMarker) {
                        return suspendMarker;
                    }
                }
                break;
            case 4:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel4 = this.label;
                ResultKt.throwOnFailure(result);
                if (curLabel4 == 0) {
                    // After the prepare message naming the identifier, executeBackupWithTiming
                    // receives the identifier and the producer's SendChannel; the task returns
                    // Unit once that call completes.
                    LogBuilder locWrapped = (LogBuilder) TransportDataReader.LOGGER.c().l("com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl", "extractBackupFiles$<anonymous>$<anonymous>$<anonymous>", 312, "TransportDataReader.kt");
                    Object label = this.receiver;
                    locWrapped.y("prepareForExtractBackupFiles for %s", label);
                    Object manager = this.arg1;
                    SendChannel fullLabel = ((ProducerScope) this.arg2).getChannel();
                    this.label = 1;
                    Object execBackup = ((TransportDataReader) manager).executeBackupWithTiming((String) label, fullLabel, this);
                    if (execBackup == suspendMarker) {
                        return suspendMarker;
                    }
                }
                ret = Unit.INSTANCE;
                break;
            case 5:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel5 = this.label;
                ResultKt.throwOnFailure(result);
                ret = result;
                if (curLabel5 == 0) {
                    Object matcher = this.arg1;
                    Object map = this.receiver;
                    Object payload = this.arg2;
                    this.label = 1;
                    // The task carries the matcher, its base endpoint, the endpoint map and the
                    // message, together with a null continuation and the argument 13. withTimeout
                    // runs it for getConnectionTimeoutMs milliseconds and throws
                    // TimeoutCancellationException if it takes longer; otherwise the task's result
                    // is returned.
                    SuspendForegroundTask taskParams = new SuspendForegroundTask((AppMatcherImpl) matcher, ((AppMatcherImpl) matcher).getBaseEndpoint(), (Map) map, (byte[]) payload, (Continuation) null, 13);
                    Object runRet = TimeoutKt.withTimeout(((AppMatcherImpl) matcher).getConnectionTimeoutMs(), taskParams, this);
                    ret = runRet;
                    if (ret == suspendMarker) {
                        return suspendMarker;
                    }
                }
                break;
            case 6:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel6 = this.label;
                ResultKt.throwOnFailure(result);
                Object stepRet;
                // Case 6 has two suspension points. Trace: label 0 calls selectExporter, and if
                // that call parks, the resume arrives with label 1 and the step is taken from
                // result. A null step makes the task return null without calling exportItemsDone.
                // Otherwise label becomes 2 and exportItemsDone runs with the stored status, and a
                // resume with label 2 goes straight to Unit.
                if (curLabel6 == 0) {
                    Object exporter = this.arg1;
                    Object s = this.arg2;
                    this.label = 1;
                    ResourceType t = (ResourceType) s;
                    Object repoRet = ((OsMigrationExporter) exporter).selectExporter(t, this);
                    if (repoRet == suspendMarker) {
                        return suspendMarker;
                    }
                    stepRet = repoRet;
                } else if (curLabel6 == 1) {
                    stepRet = result;
                } else {
                    return Unit.INSTANCE;
                }
                ExportStep step = (ExportStep) stepRet;
                if (step == null) {
                    return null;
                }
                Object stat = this.receiver;
                this.label = 2;
                Object execRet6 = step.exportItemsDone((OsMigrationStatus) stat, this);
                if (execRet6 == suspendMarker) {
                    return suspendMarker;
                }
                return Unit.INSTANCE;
            case 7:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel7 = this.label;
                ResultKt.throwOnFailure(result);
                if (curLabel7 == 0) {
                    Object runner = this.arg1;
                    Object fileData = this.receiver;
                    Object lambdaCallback = this.arg2;
                    this.label = 1;
                    // Case 7 passes the data, cast to FileData, and the stored callback to
                    // runImport, then returns Unit.
                    Object importRet2 = ((ImportRunner) runner).runImport((FileData) fileData, (Function1) lambdaCallback, this);
                    if (importRet2 == suspendMarker) {
                        return suspendMarker;
                    }
                }
                ret = Unit.INSTANCE;
                break;
            default:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int curLabel8 = this.label;
                ResultKt.throwOnFailure(result);
                if (curLabel8 == 0) {
                    Object importer = this.arg1;
                    Object src = this.receiver;
                    Object dest = this.arg2;
                    this.label = 1;
                    // For case 8, arg1 must be a ProtoImporter and receiver a ByteContent.
                    // importProtoData receives the stored callback, and the task then returns
                    // Unit.
                    Object callLogRet = ((ProtoImporter) importer).importProtoData((ByteContent) src, (Function1) dest, this);
                    if (callLogRet == suspendMarker) {
                        return suspendMarker;
                    }
                }
                ret = Unit.INSTANCE;
                break;
        }
        return ret;
    }
}
